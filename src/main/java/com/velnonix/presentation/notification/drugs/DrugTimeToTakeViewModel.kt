/*
 * Handles a user's response to a drug reminder: takeAction sends the drug id, action and time id
 * to the server and publishes each successful or failed result through result. After a Success
 * whose action is "2", it schedules a snooze alarm for the matching drug in drugsList. drugsList
 * comes from remote config through a liveData builder, so it has a value only once something has
 * observed it. Pending requests are held in one CompositeDisposable and cancelled when the
 * ViewModel is cleared.
 */
package com.velnonix.presentation.notification.drugs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.velnonix.domain.alarm.DrugAlarm
import com.velnonix.domain.firebase.RemoteConfig
import com.velnonix.domain.remote.APIManager
import com.velnonix.entity.Drug
import com.velnonix.entity.result.Error
import com.velnonix.entity.result.Result
import com.velnonix.entity.result.Success
import com.velnonix.mazbootx.printStackTraceDebugOnly
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import org.koin.core.KoinComponent

class DrugTimeToTakeViewModel : ViewModel(), KoinComponent {

    private val remoteConfig: RemoteConfig by lazy {
        getKoin().rootScope.get<RemoteConfig>()
    }

    private val apiManager: APIManager by lazy {
        getKoin().rootScope.get<APIManager>()
    }

    private val compositeDisposable = CompositeDisposable()

    /**
     * The builder runs only while observed, so drugsList.value stays null until a screen observes
     * this LiveData.
     */
    val drugsList: LiveData<List<Drug>> = liveData { emit(remoteConfig.getDrugsList()) }

    private val _result = MutableLiveData<Result<*, Error>>()
    val result: LiveData<Result<*, Error>>
        get() = _result

    /**
     * timeId.toInt() throws NumberFormatException synchronously for non-numeric input, before any
     * request is made.
     */
    fun takeAction(id: String, action: String, timeId: String, count: Int, snoozeCount: Int) {
        compositeDisposable += apiManager.drugAlertTime(
            drugId = id,
            status = action,
            timeId = timeId.toInt()
        ).subscribe({
            // Both Success and Error results reach observers; only Success goes on to set an
            // alarm.
            _result.value = it

            if (it is Success) {
                setLocalAlarm(action, count, id, snoozeCount)
            }
        }) {
            // Stream errors are only printed, so result is not updated when the call itself fails.
            it.printStackTraceDebugOnly()
        }
    }

    private fun setLocalAlarm(
        action: String,
        count: Int,
        id: String,
        snoozeCount: Int
    ) {
        when (action) {
            "2" -> {
                // The next snooze number is passed, e.g. snoozeCount 2 schedules snooze 3; if the
                // list is not loaded or no drug id matches, the method returns without an alarm.
                DrugAlarm.snoozeAlarm(
                    snoozeCount + 1,
                    count,
                    drugsList.value?.firstOrNull { it.id.toString() == id } ?: return
                )
            }

            else -> {}
        }
    }

    override fun onCleared() {
        // Disposing cancels in-flight requests so their callbacks never write to a cleared
        // ViewModel.
        compositeDisposable.dispose()
    }

}
