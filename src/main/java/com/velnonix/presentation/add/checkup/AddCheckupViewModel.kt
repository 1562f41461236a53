/*
 * Holds the state of the add-checkup form as observable fields and sends it to the server when
 * add() is called. add() reads each field, converts it to the values the API expects, calls
 * apiManager.addCheckup and posts each emitted result to the result LiveData for observers. The
 * subscription is kept in a CompositeDisposable, which onCleared disposes. Dependencies are
 * injected lazily through Koin.
 */
package com.velnonix.presentation.add.checkup

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velnonix.domain.remote.APIManager
import com.velnonix.entity.result.Error
import com.velnonix.entity.result.Result
import com.velnonix.mazbootx.MazbootDate
import com.velnonix.mazbootx.printStackTraceDebugOnly
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.io.File
import org.koin.core.KoinComponent
import org.koin.core.inject

class AddCheckupViewModel : ViewModel(), KoinComponent {

    private val compositeDisposable = CompositeDisposable()

    private val app: Application by inject()
    private val apiManager: APIManager by inject()

    /**
     * Only the ViewModel can write results; observers see the read-only result view.
     */
    private val _result = MutableLiveData<Result<*, Error>>()
    val result: LiveData<Result<*, Error>> get() = _result

    /**
     * Starts as the current date in FULL_DATE_FORMAT, and add() parses it back with that same
     * format, so any value set here must match it.
     */
    private val date =
        ObservableField<String>(MazbootDate.nowDate(MazbootDate.FULL_DATE_FORMAT))
    fun getDate() = date

    /**
     * add() sends 0 when this text does not parse as a float, e.g. "" or "7,2" give 0f, while
     * "6.5" gives 6.5f.
     */
    private val a1c =
        ObservableField<String>("")
    fun getA1c() = a1c

    private val checkupTypeIndex =
        ObservableField<Int>(0)
    fun getCheckupTypeIndex() = checkupTypeIndex

    /**
     * The index starts at zero, but add() sends index + 1, so the first option goes out as 1.
     */
    private val labInvestigationIndex =
        ObservableField<Int>(0)
    fun getLabInvestigationIndex() = labInvestigationIndex

    /**
     * Has no initial value, so add() passes null when no photo was chosen.
     */
    private val photo = ObservableField<File>()
    fun getPhoto() = photo


    /**
     * The !! reads hold only while date, a1c and the two index fields stay non-null, and each call
     * starts a new request.
     */
    fun add() {

        // the first selectable type is sent as checkup type 2, any other as 3
        val checkupType = if (checkupTypeIndex.get()!! == 0) 2 else 3

        compositeDisposable += apiManager.addCheckup(
            checkupType,
            MazbootDate.toTimestampInSec(date.get()!!, MazbootDate.FULL_DATE_FORMAT),
            a1c.get()!!.toFloatOrNull() ?: 0f,
            labInvestigationIndex.get()!! + 1,
            photo.get()
        )
            .subscribe({
                // Every result updates result, a failed upload too: mapToResult turns network and
                // server errors into a Failure, which the screen shows. Only other errors are printed.
                _result.value = it
            }, {
                // An error here leaves result unchanged, so observers get no new value.
                it.printStackTraceDebugOnly()
            })

    }

    /**
     * Disposing here stops a pending request from writing to result after the ViewModel is gone.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
    }
}
