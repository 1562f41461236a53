/*
 * Holds the blood pressure form state as observable strings and saves a reading when add() is
 * called. add() sets loading to true, builds an unsynced table row from the form fields, inserts
 * it through the repository and then runs the blood pressure sync. Once the sync emits, loading is
 * set to false. The repository and sync manager are injected through Koin, and subscriptions are
 * collected so onCleared can dispose them.
 */
package com.velnonix.presentation.add.blood_pressure

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velnonix.domain.SynManager
import com.velnonix.domain.data.repo.MazbootRepo
import com.velnonix.entity.AddBloodPressureTable
import com.velnonix.mazbootx.MazbootDate
import com.velnonix.mazbootx.logger.TAG
import com.velnonix.mazbootx.logger.logD
import com.velnonix.mazbootx.printStackTraceDebugOnly
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.Date
import org.koin.core.KoinComponent
import org.koin.core.inject

class AddBloodPressureViewModel : ViewModel(), KoinComponent {
    private val repo: MazbootRepo by inject()
    private val syncManager: SynManager by inject()
    private val compositeDisposable = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()

    /**
     * Starts at the current time in FULL_DATE_FORMAT; add() parses it back with the same format,
     * so both must stay in step.
     */
    val date = ObservableField<String>(
        MazbootDate.nowDate(MazbootDate.FULL_DATE_FORMAT)
    )

    val diastolic = ObservableField("")

    val systolic = ObservableField("")

    /**
     * Date.time is in milliseconds and is divided by 1000 to get seconds, so 90_500 ms becomes 90
     * s and the milliseconds are dropped.
     */
    fun setTimeDate(date: Date) {
        this.date.set(
            MazbootDate.formatDateToString(date.time / 1000, MazbootDate.FULL_DATE_FORMAT)
        )
    }

    fun add() {
        logD(TAG.ADD_BLOOD_PRESSURE, "add blood pressure")
        loading.value = true
        // The systolic and diastolic strings are parsed to Int, and the date string is turned back
        // into a timestamp in seconds.
        val addBloodPressureEntity = AddBloodPressureTable(
            systolic = systolic.get()!!.toInt(),
            diastolic = diastolic.get()!!.toInt(),
            date = MazbootDate.toTimestampInSec(date.get()!!, MazbootDate.FULL_DATE_FORMAT),
            isSynced = false
        )
        // flatMap starts the sync only after the insert emits; map then keeps the last element of
        // the sync result, and success clears loading, which the fragment treats as done.
        val disposable = repo.insertAddBloodPressure(addBloodPressureEntity)
            .flatMap {
                syncManager.syncAddBloodPressure()
            }.map { it.last() }
            .subscribe(
                { loading.value = false },
                { it.printStackTraceDebugOnly() }
            )
        // Adding the subscription to the composite lets onCleared cancel an insert or sync that is
        // still running.
        compositeDisposable += disposable
    }

    override fun onCleared() {
        compositeDisposable.dispose()
    }

}
