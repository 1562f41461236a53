/*
 * Holds the meal-details result for one screen and keeps it across configuration changes.
 * getMealDetails subscribes to the injected ListingManager's stream and publishes each emitted
 * Result into LiveData, while stream errors are only printed. Subscriptions are gathered in a
 * CompositeDisposable and disposed in onCleared.
 */
package com.velnonix.presentation.list.meals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velnonix.domain.ListingManager
import com.velnonix.entity.remote.MealDetailsData
import com.velnonix.entity.result.Error
import com.velnonix.entity.result.Result
import com.velnonix.mazbootx.printStackTraceDebugOnly
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import org.koin.core.KoinComponent
import org.koin.core.inject

class MealDetailsViewModel : ViewModel(), KoinComponent {

    private val listingManager: ListingManager by inject()

    private val compositeDisposable = CompositeDisposable()

    private val _result = MutableLiveData<Result<MealDetailsData, Error>>()
    val result: LiveData<Result<MealDetailsData, Error>>
        get() = _result

    fun getMealDetails(id: Int, force: Boolean = false) {
        // A repeat call is skipped once a value exists, unless force is true. For example, a
        // rotation calling again reuses the held result. The id is not compared here.
        if (result.value == null || force) {
            val disposable = listingManager.getMealDetails(id).subscribe({
                // Assigning value uses LiveData's setValue, which only accepts calls on the main
                // thread.
                _result.value = it
            }, {
                it.printStackTraceDebugOnly()
            })
            compositeDisposable += disposable
        }
    }

    override fun onCleared() {
        compositeDisposable.dispose()
    }
}
