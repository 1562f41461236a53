/*
 * Holds the nutrition-tips result for the screen and fetches it once as soon as the ViewModel is
 * created. The single subscription lives in a CompositeDisposable that is disposed in onCleared.
 * Errors are only logged, so observers of tipsResult see only successful emissions from the API
 * call.
 */
package com.velnonix.presentation.list.meals.nutrition_program

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velnonix.domain.remote.APIManager
import com.velnonix.entity.remote.NutritionTipData
import com.velnonix.entity.result.Error
import com.velnonix.entity.result.Result
import com.velnonix.mazbootx.printStackTraceDebugOnly

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import org.koin.core.KoinComponent
import org.koin.core.inject

class NutritionTipsViewModel : ViewModel(), KoinComponent {

    private val apiManager: APIManager by inject()
    private val compositeDisposable = CompositeDisposable()
    private val _tipsResult = MutableLiveData<Result<NutritionTipData, Error>>()
    val tipsResult: LiveData<Result<NutritionTipData, Error>>
        get() = _tipsResult

    /**
     * Starts the request on creation, so observers attaching later receive the cached value that
     * LiveData keeps.
     */
    init {
        getNutritionTips()
    }

    fun getNutritionTips() {
        // Calling getNutritionTips again adds another subscription to the same container; every
        // one is cancelled together in onCleared.
        compositeDisposable += apiManager.nutritionTips()
            .subscribe(
                {
                    // Assigning value directly requires the emission to arrive on the main thread,
                    // since LiveData rejects setValue from other threads.
                    _tipsResult.value = it
                },
                {
                    // On failure tipsResult is left unchanged, so the UI keeps whatever it last
                    // showed.
                    it.printStackTraceDebugOnly()
                }
            )
    }

    override fun onCleared() {
        compositeDisposable.dispose()
    }

}
