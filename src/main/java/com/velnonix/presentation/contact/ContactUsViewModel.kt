/*
 * Sends the bound contact text through APIManager when contactUs is called and publishes the
 * response as LiveData. The request is kept in a CompositeDisposable so that onCleared can drop
 * it.
 */
package com.velnonix.presentation.contact

import androidx.databinding.ObservableField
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

class ContactUsViewModel : ViewModel(), KoinComponent {

    private val compositeDisposable = CompositeDisposable()
    private val apiManager: APIManager by inject()

    private val _contactUsResult = MutableLiveData<Result<*, Error>>()
    val contactUsResult: LiveData<Result<*, Error>> = _contactUsResult

    /**
     * Starts empty, so the non-null assertion in contactUs only fails if the binding sets null.
     */
    val content = ObservableField<String>("")

    fun contactUs() {
        compositeDisposable += apiManager
                .contactUs(
                        content.get()!!
                )
                .subscribe({
                    _contactUsResult.value = it
                }, {
                    it.printStackTraceDebugOnly()
                })
    }

    override fun onCleared() {
        compositeDisposable.dispose()
    }
}
