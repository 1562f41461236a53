/*
 * Holds the add-drug form in observable fields that the view binds to, sends the entries to the
 * remote API, and schedules local reminder alarms once the server accepts them. add() reads every
 * field, with the selection fields forced non-null, and then subscribes to the API call. It
 * publishes each result through result and calls setLocalAlarm only on Success. setLocalAlarm
 * reads drugsList, so no alarm is set unless that list has already loaded. Subscriptions go into
 * compositeDisposable and are disposed in onCleared.
 */
package com.velnonix.presentation.add.drug

import androidx.databinding.ObservableField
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

class AddDrugViewModel : ViewModel(), KoinComponent {

    private val rootScope = getKoin().rootScope
    private  val remoteConfig: RemoteConfig by lazy { rootScope.get<RemoteConfig>() }
    private val apiManager: APIManager by lazy { rootScope.get<APIManager>() }
    private val compositeDisposable = CompositeDisposable()

    val drugName = ObservableField("")
    val drug = ObservableField<Drug>()
    val stockCount = ObservableField("")
    val stockType = ObservableField(1)
    val receiveDays = ObservableField(-1)
    val timesCount = ObservableField(0)

    val receiveTimesDay1 = ObservableField(-1)
    val receiveTimesDay2 = ObservableField(-1)
    val receiveTimesDay3 = ObservableField(-1)

    val receiveTimesTime1 = ObservableField("08:00")
    val receiveTimesTime2 = ObservableField("16:00")
    val receiveTimesTime3 = ObservableField("00:00")

    val note = ObservableField<String>()

    override fun onCleared() = compositeDisposable.dispose()

    /**
     * Fetched once from remote config when first observed; setLocalAlarm reads whatever value is
     * current.
     */
    val drugsList: LiveData<List<Drug>> = liveData { emit(remoteConfig.getDrugsList()) }

    private val _result = MutableLiveData<Result<*, Error>>()
    val result: LiveData<Result<*, Error>>
        get() = _result

    fun add() {
        // A drug must be selected before add() is called, or this throws.
        val drugId = drug.get()!!.id
        val stockType = stockType.get()!!
        val receiveDays = receiveDays.get()!!
        val timesCount = timesCount.get()!!
        // Empty or non-numeric stock text becomes 0, e.g. "12a" gives 0.
        val stockCount = stockCount.get()?.toIntOrNull() ?: 0
        val note = note.get()

        // Always three slots regardless of timesCount; slots the user left unset keep their
        // initial -1.
        val dayReceiveList = listOf(
            receiveTimesDay1.get()!!,
            receiveTimesDay2.get()!!,
            receiveTimesDay3.get()!!
        )
        val timeReceiveList = listOf(
            receiveTimesTime1.get()!!,
            receiveTimesTime2.get()!!,
            receiveTimesTime3.get()!!
        )

        val disposable = apiManager.addDrug(drugId,stockType, receiveDays, timesCount, stockCount, note, timeReceiveList, dayReceiveList)
        .subscribe({ result ->
            _result.value = result
            if (result is Success)
                setLocalAlarm(drugId, dayReceiveList[0],dayReceiveList[1],dayReceiveList[2])
        },{
            // Stream failures are only logged here and never reach result.
            it.printStackTraceDebugOnly()
        })

        compositeDisposable += disposable
    }

    private fun setLocalAlarm(drugId: Int, day1: Int, day2: Int, day3: Int) {
        val drugs = drugsList.value ?: return
        // Throws if the submitted drug id is absent from the loaded list.
        val drug: Drug = drugs.first { it.id == drugId }
        val times =
            listOf(receiveTimesTime1, receiveTimesTime2, receiveTimesTime3).map { it.get()!! }
        val days = listOf(day1, day2, day3)
        val timesCount = timesCount.get()!!
        val receiveDays = receiveDays.get()!!

        // A receiveDays of 1 means daily alarms, and any other value means weekly alarms. Alarm
        // ids run from 1 to timesCount, and each stored day is shifted down by one, e.g. 3 becomes
        // 2. timesCount must stay at most 3 to match the three slots.
        if (receiveDays != 1) {
            (0 until timesCount).forEach { i ->
                DrugAlarm.setRepeatingWeeklyAlarm(i + 1, days[i] - 1, times[i], drug)
            }
        } else {
            (0 until timesCount).forEach { i ->
                DrugAlarm.setRepeatingDailyAlarm(i + 1, times[i], drug)
            }
        }
    }
}
