package com.velnonix.presentation.gamification.points_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velnonix.domain.remote.APIManager
import com.velnonix.entity.remote.PointsDetailsData
import com.velnonix.entity.result.Error
import com.velnonix.entity.result.Result
import com.velnonix.mazbootx.printStackTraceDebugOnly

import io.reactivex.disposables.Disposable

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Loading starts in init, so observers receive data without calling getPointsDetails themselves.
 */
class PointsDetailsViewModel : ViewModel(), KoinComponent {

    private var disposable: Disposable? = null // Disposable for managing subscriptions
    private val apiManager: APIManager by inject() // Inject APIManager using Koin

    // LiveData for points details with result type
    private val _livePointsDetails = MutableLiveData<Result<PointsDetailsData, Error>>()
    val livePointsDetails: LiveData<Result<PointsDetailsData, Error>> get() = _livePointsDetails

    init {
        getPointsDetails() // Initialize by getting points details
    }

    // Fetch points details from the API
    fun getPointsDetails() {
        // Dispose of the previous subscription
        disposable?.dispose()
        // Disposing first means only the latest request can update the LiveData. A late result
        // from an earlier call is dropped. Assigning value requires the main thread, so results
        // must be delivered there.
        disposable = apiManager.getPointsDetails() // Call the API
            .subscribe(
                { result ->
                    // Update the live data with the result
                    _livePointsDetails.value = result
                },
                { throwable ->
                    throwable.printStackTraceDebugOnly() // Log error details if in debug mode
                }
            )
    }

    // Dispose of the subscription when the ViewModel is cleared
    override fun onCleared() {
        // Stops a pending response from writing to a cleared ViewModel.
        disposable?.dispose()
    }
}
