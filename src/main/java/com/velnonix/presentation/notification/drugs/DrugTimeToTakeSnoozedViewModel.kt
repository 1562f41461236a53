/*
 * Sends a status for one drug reminder to the server and, when the call succeeds with action "2",
 * schedules a snoozed local alarm. The drug list comes once from remote config and is also used to
 * find the drug for the alarm. Server results are published through `result`, and every
 * subscription is held so it can be disposed when the view model is cleared.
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
import org.koin.core.inject
import org.koin.core.KoinComponent

class DrugTimeToTakeSnoozedViewModel : ViewModel(), KoinComponent {

    private val remoteConfig: RemoteConfig by inject()
    private val apiManager: APIManager by inject()
    private val compositeDisposable = CompositeDisposable()


    /**
     * The `liveData` builder runs its block only once an observer is active, so the value stays
     * null until something observes it.
     */
    val drugsList: LiveData<List<Drug>> = liveData { emit(remoteConfig.getDrugsList()) }


    private val _result = MutableLiveData<Result<*, Error>>()
    val result: LiveData<Result<*, Error>> get() = _result


    fun takeAction(id: String, action: String, timeId: String, count: Int, snoozeCount: Int) {
        // `parseInt` throws on a non-numeric time id before any request starts; every emitted
        // result is published, and errors from the stream are only logged, so no result reaches
        // observers.
        compositeDisposable += apiManager.drugAlertTime(
            drugId = id,
            status = action,
            timeId = Integer.parseInt(timeId)
        )
            .subscribe({
                _result.value = it
                if (it is Success<*>) setLocalAlarm(action, count, id, snoozeCount)
            }, { it.printStackTraceDebugOnly() })
    }


    /**
     * Each snooze raises the count by one, so 1 becomes 2; if the list is not loaded or holds no
     * matching drug, `return` skips the alarm.
     */
    private fun setLocalAlarm(action: String, count: Int, id: String, snoozeCount: Int) {
        // Action "2" reschedules the local alarm for the matching drug
        when (action) {
            "2" -> DrugAlarm.snoozeAlarm(
                snoozeCount = snoozeCount + 1,
                count = count,
                drug = drugsList.value?.firstOrNull {
                    it.id.toString() == id
                } ?: return
            )
        }

    }


    override fun onCleared() {
        // Disposing cancels unfinished requests so their callbacks stop touching state after the
        // view model is cleared.
        compositeDisposable.dispose()
    }

}
