/*
 * Sends a weight entry to the remote API and publishes the outcome through LiveData. The request's
 * subscription is held until the ViewModel is cleared.
 */
package com.velnonix.presentation.add.weight

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velnonix.domain.remote.APIManager
import com.velnonix.entity.result.Error
import com.velnonix.entity.result.Result
import com.velnonix.mazbootx.printStackTraceDebugOnly

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import org.koin.core.KoinComponent
import org.koin.core.inject

class AddWeightViewModel : ViewModel(), KoinComponent {
    private val apiManager: APIManager by inject()

    private val compositeDisposable = CompositeDisposable()

    private val _result = MutableLiveData<Result<*, Error>>()
    val result: LiveData<Result<*, Error>>
        get() = _result

    fun addWeight(weight: String, weightFraction: String) {
        // The two parts are joined with no separator, e.g. "72" and ".5" give "72.5". Errors are
        // only logged, so result is left unchanged when the request fails.
        compositeDisposable += apiManager.addWeight(weight + weightFraction)
            .subscribe({
                _result.value = it
            }, {
                it.printStackTraceDebugOnly()
            })
    }

    override fun onCleared() {
        // Disposing here stops a pending request from writing into result after the ViewModel is
        // cleared.
        compositeDisposable.dispose()
    }
}
