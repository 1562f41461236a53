/*
 * Keeps the diet result for the UI. getDiet asks APIManager for a week and day and writes each
 * emitted Result into a LiveData that observers read through dietResult. Construction fires one
 * request with both values null. Every subscription is collected so that onCleared can dispose of
 * pending calls.
 */
package com.velnonix.presentation.list.meals.nutrition_program

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velnonix.domain.remote.APIManager
import com.velnonix.entity.remote.DietData
import com.velnonix.entity.result.Error
import com.velnonix.entity.result.Result
import com.velnonix.mazbootx.printStackTraceDebugOnly
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import org.koin.core.KoinComponent
import org.koin.core.inject

class DietViewModel : ViewModel(), KoinComponent {
    private val apiManager: APIManager by inject()
    private val compositeDisposable = CompositeDisposable()

    private val _dietResult = MutableLiveData<Result<DietData, Error>>()
    val dietResult : LiveData<Result<DietData, Error>> get() = _dietResult
    var mWeek: Int? = null
    var mDay: Int? = null
    init {
        getDiet(null, null)
    }

    /**
     * The defaults are read from mWeek and mDay at call time, so setting them and then calling
     * getDiet() fetches that selection. Passing null explicitly overrides them.
     */
    fun getDiet(week: Int? = mWeek, day: Int? = mDay) {
        compositeDisposable += apiManager.getDiet(week, day).subscribe({
            _dietResult.value = it
        }, {
            // Errors are only logged and dietResult keeps its last value, so observers see no
            // change on failure.
            it.printStackTraceDebugOnly()
        })
    }

    override fun onCleared() {
        compositeDisposable.dispose()
    }
}
