/*
 * Backs an empty-stock drug alert screen. It exposes the drug list read once from remote config,
 * and sends the user's chosen action for an alert id to the API, posting the returned Result to
 * result. Every API subscription is kept in one CompositeDisposable, which is disposed when the
 * ViewModel is cleared.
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

class DrugEmptyStockViewModel : ViewModel(), KoinComponent {
    private val remoteConfig: RemoteConfig by inject()
    private val apiManager: APIManager by inject()
    private val compositeDisposable = CompositeDisposable()
    /**
     * The liveData builder runs only once the list is first observed, and it emits a single value.
     */
    val drugsList: LiveData<List<Drug>> = liveData {
        emit(remoteConfig.getDrugsList())
    }
    private val _result: MutableLiveData<Result<*, Error>> = MutableLiveData()
    val result: LiveData<Result<*, Error>>
        get() = _result

    fun takeAction(id: String, action: String) {
        // Each call adds a new subscription, so repeated taps send repeated requests.
        compositeDisposable += apiManager.drugAlertEmptyStock(
            id,
            action
        ).subscribe(
            {
                _result.value = it
            }, {
                // Errors are only logged, so result keeps its previous value and observers see
                // nothing for a failed call.
                it.printStackTraceDebugOnly()
            })

    }

    override fun onCleared() {
        compositeDisposable.dispose()
    }
}
