/*
 * Fetches a consultation report and sends a doctor rating through an APIManager taken from Koin's
 * root scope. Each outcome is published as a Result on its own LiveData for the screen to observe.
 * Each kind of request keeps its own Disposable, and onCleared disposes both. Stream errors go to
 * printStackTraceDebugOnly and leave the LiveData unchanged.
 */
package com.velnonix.presentation.subscriptions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velnonix.domain.remote.APIManager
import com.velnonix.entity.remote.ConsultationReportData
import com.velnonix.entity.result.Result
import com.velnonix.mazbootx.printStackTraceDebugOnly
import io.reactivex.disposables.Disposable
import org.koin.core.KoinComponent

class ConsultationReportViewModel : ViewModel(), KoinComponent {

    private val rootScope = getKoin().rootScope

    /**
     * Lazy, so the APIManager is resolved on the first request rather than when the ViewModel is
     * built.
     */
    private val apiManager by lazy {
        rootScope.get<APIManager>()
    }

    private val _reportResult = MutableLiveData<Result<ConsultationReportData, com.velnonix.entity.result.Error>>()
    private val _rateResult = MutableLiveData<Result<*, com.velnonix.entity.result.Error>>()

    private var reportDisposable: Disposable? = null
    private var rateDisposable: Disposable? = null

    val reportResult: LiveData<Result<ConsultationReportData, com.velnonix.entity.result.Error>>
        get() = _reportResult

    val rateResult: LiveData<Result<*, com.velnonix.entity.result.Error>>
        get() = _rateResult

    fun getReport(id: Int) {
        // Disposing the earlier call first stops a late response for an older id from overwriting
        // the newer report.
        reportDisposable?.dispose()
        // Assigning value directly is allowed only on the main thread, so the stream returned here
        // must deliver its result there.
        reportDisposable = apiManager.getConsultationReport(id)
            .subscribe({ _reportResult.value = it }, { it.printStackTraceDebugOnly() })
    }

    fun rateDoctor(rate: Int, doctorId: Int) {
        // As with the report, a second rating cancels the first, and only the most recent call can
        // set rateResult.
        rateDisposable?.dispose()
        rateDisposable = apiManager.rateDoctor(rate, doctorId)
            .subscribe({ _rateResult.value = it }, { it.printStackTraceDebugOnly() })
    }

    override fun onCleared() {
        reportDisposable?.dispose()
        rateDisposable?.dispose()
        super.onCleared()
    }
}
