/*
 * Holds the add-glucose form state and saves it. The bound form object is mapped and inserted
 * through the repository, a glucose sync is chained after it, and the last result is published as
 * LiveData. A loading flag brackets that work. Dependencies come lazily from the Koin root scope,
 * and subscriptions go into one CompositeDisposable that is disposed when the ViewModel is
 * cleared.
 */
package com.velnonix.presentation.add.glucose

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velnonix.domain.SynManager
import com.velnonix.domain.data.repo.MazbootRepo
import com.velnonix.entity.data_binding.DataBindingAddGlucoseMeasurement
import com.velnonix.entity.mapper.map
import com.velnonix.entity.remote.AddGlucoseMeasurementData
import com.velnonix.entity.result.Result
import com.velnonix.mazbootx.MazbootDate
import com.velnonix.mazbootx.logger.TAG
import com.velnonix.mazbootx.logger.logI

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import java.util.Date

import org.koin.core.KoinComponent

class AddGlucoseMeasurementViewModel : ViewModel(), KoinComponent {

    private val repo: MazbootRepo by lazy { getKoin().rootScope.get<MazbootRepo>() }

    private val syncManager: SynManager by lazy { getKoin().rootScope.get<SynManager>() }

    private val compositeDisposable = CompositeDisposable()

    /**
     * Evaluated once at construction, which resolves the lazy repo immediately; it keeps only the
     * unit titles.
     */
    val unitsList = repo.getGlucoseMeasurementUnits().map { it.title }

    val addGlucoseMeasurement: DataBindingAddGlucoseMeasurement =
        DataBindingAddGlucoseMeasurement.newInstance()

    private val _addGlucoseMeasurementResult =
        MutableLiveData<Result<AddGlucoseMeasurementData, com.velnonix.entity.result.Error>>()
    val addGlucoseMeasurementResult: LiveData<Result<AddGlucoseMeasurementData, com.velnonix.entity.result.Error>>
        get() = _addGlucoseMeasurementResult

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    fun setTimeDate(date: Date) {
        // The millisecond time is divided by 1000 with truncation before formatting, e.g.
        // 1,700,000,000,123 ms becomes 1,700,000,000. The pattern gives weekday, day, month, year
        // and 12-hour time.
        addGlucoseMeasurement.date = MazbootDate.formatDateToString(
            date.time / 1000L,
            "EEEE - dd MMMM - yyyy - hh:mm a"
        )
    }

    fun addGlucoseMeasurement() {
        // Set before subscribing so the flag covers the whole insert-then-sync chain.
        _loading.value = true

        compositeDisposable += (repo.insertAddGlucoseMeasurement(addGlucoseMeasurement.map())
            .flatMap {
                // The sync runs for each value the insert emits, so it follows the local insert
                // rather than racing it.
                syncManager.syncAddGlucoseMeasurements()
            }.subscribe { result ->

                logI(
                    TAG.ADD_GLUCOSE_MEASUREMENT,
                    "addGlucoseMeasurement last : $result"
                )

                // These LiveData setters require the emission to arrive on the main thread, and no
                // scheduler is chosen here.
                _loading.value = false
                // The result is a list, and only its last element is published.
                _addGlucoseMeasurementResult.value = result.last()
            })
    }


    /**
     * Disposing stops any pending insert or sync from writing to LiveData after the ViewModel is
     * gone.
     */
    override fun onCleared() {
        this.compositeDisposable.dispose()
    }
}
