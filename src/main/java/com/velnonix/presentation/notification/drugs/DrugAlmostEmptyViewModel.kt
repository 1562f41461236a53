/*
 * Exposes the drug list read from remote config and two server actions for a single drug: a later
 * reminder and a stock update. Each action subscribes to an APIManager call and pushes its result
 * into its own LiveData. Errors are only printed, so observers get no value when a call fails.
 * Every subscription is kept in one CompositeDisposable, which is released when the ViewModel is
 * cleared.
 */
package com.velnonix.presentation.notification.drugs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.velnonix.domain.firebase.RemoteConfig
import com.velnonix.domain.remote.APIManager
import com.velnonix.entity.Drug
import com.velnonix.entity.result.Error
import com.velnonix.entity.result.Result
import com.velnonix.mazbootx.printStackTraceDebugOnly
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import org.koin.core.KoinComponent
import org.koin.core.inject

class DrugAlmostEmptyViewModel : ViewModel(), KoinComponent {
    private val remoteConfig: RemoteConfig by inject()
    private val apiManager: APIManager by inject()

    /**
     * Collects every request subscription so that onCleared can cancel all of them at once.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * The liveData builder runs its block when the list is first observed and emits the remote
     * config list once.
     */
    val drugsList: LiveData<List<Drug>> = liveData {
        emit(remoteConfig.getDrugsList())
    }

    private val _remindMeLaterResult = MutableLiveData<Result<*, Error>>()
    val remindMeLaterResult: LiveData<Result<*, Error>> get() = _remindMeLaterResult
    
    private val _updateStockResult = MutableLiveData<Result<*, Error>>()
    val updateStockResult: LiveData<Result<*, Error>> get() = _updateStockResult

    fun remindMeLater(drugId: String) {
        // If this call fails, the error branch only prints it and leaves remindMeLaterResult
        // unchanged.
        val disposable = apiManager.drugAlertAlmostEmptyStock(drugId)
            .subscribe(
                { _remindMeLaterResult.value = it },
                { it.printStackTraceDebugOnly() }
            )
        compositeDisposable += disposable
    }
    
    fun updateStock(drugId: String) {
        // As with remindMeLater, a failure leaves updateStockResult unchanged.
        val disposable = apiManager.updateStock(drugId)
            .subscribe(
                { _updateStockResult.value = it },
                { it.printStackTraceDebugOnly() }
            )
        compositeDisposable += disposable
    }


    override fun onCleared() {
        // Disposing cancels any request still running, so no result is set after the ViewModel is
        // gone.
        compositeDisposable.dispose()
    }
}
