/*
 * Loads the glucose overview for one measurement id and deletes that measurement, exposing each
 * outcome through its own LiveData. The load stores the id, so a delete only does something after
 * a load has run. Every subscription goes into one CompositeDisposable, which is cleared when the
 * ViewModel is cleared.
 */
package com.velnonix.presentation.list.glucose

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velnonix.domain.ListingManager
import com.velnonix.domain.remote.APIManager
import com.velnonix.entity.remote.GlucoseOverviewDataList
import com.velnonix.entity.result.Error
import com.velnonix.entity.result.Result
import com.velnonix.mazbootx.printStackTraceDebugOnly

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import org.koin.core.KoinComponent
import org.koin.core.inject

class GlucoseOverviewViewModel : ViewModel(), KoinComponent {

    private val compositeDisposable = CompositeDisposable()
    private val listingManager: ListingManager by inject()
    private val apiManager: APIManager by inject()

    /**
     * Set only by getGlucoseMeasurementOverview; while it is null, deleteGlucoseMeasurement does
     * nothing.
     */
    var id: Int? = null

    private val _glucoseMeasurementOverview =
        MutableLiveData<Result<GlucoseOverviewDataList, Error>>()
    val glucoseMeasurementOverview: LiveData<Result<GlucoseOverviewDataList, Error>>
        get() = _glucoseMeasurementOverview

    private val _deleteResult = MutableLiveData<Result<*, Error>>()
    val deleteResult: LiveData<Result<*, Error>>
        get() = _deleteResult


    fun getGlucoseMeasurementOverview(id: Int) {
        this.id = id
        // Errors are only printed, so on failure the LiveData keeps its previous value and
        // observers get nothing.
        compositeDisposable +=
            listingManager
                .getGlucoseMeasurementOverview(id)
                .subscribe(
                    { _glucoseMeasurementOverview.value = it },
                    { it.printStackTraceDebugOnly() }
                )
    }

    fun deleteGlucoseMeasurement() {
        // Uses the id from the last load, not one passed in.
        id?.let {
            compositeDisposable +=
                apiManager
                    .deleteGlucoseMeasurement(it)
                    .subscribe(
                        { _deleteResult.value = it },
                        { it.printStackTraceDebugOnly() }
                    )
        }
    }

    override fun onCleared() {
        // Disposes pending requests so no result is written after the ViewModel is gone.
        compositeDisposable.clear()
    }

}
