/*
 * Drives the add-meal screen. The bound DataBindingAddMeal collects the user's input, and
 * setTimeDate writes a formatted date into it. addMeal maps that input to a meal, compresses any
 * photo and sends the meal through APIManager. loading turns true when a send starts and false
 * when the request reports Success, Failure or an error. All request subscriptions are held in one
 * CompositeDisposable, which is disposed when the ViewModel is cleared.
 */
package com.velnonix.presentation.add.meal

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.velnonix.domain.remote.APIManager
import com.velnonix.entity.data_binding.DataBindingAddMeal
import com.velnonix.entity.mapper.map
import com.velnonix.entity.result.Failure
import com.velnonix.entity.result.Success
import com.velnonix.mazbootx.MazbootDate
import com.velnonix.mazbootx.printStackTraceDebugOnly

import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.quality

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import java.util.Date

import kotlinx.coroutines.launch

import org.koin.core.KoinComponent
import org.koin.core.inject

class AddMealViewModel : ViewModel(), KoinComponent {
    private val app: Application by inject()
    private val apiManager: APIManager by inject()

    private val compositeDisposable = CompositeDisposable()

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = _loading

    val dataBindingAddMeal: DataBindingAddMeal = DataBindingAddMeal.newInstance()

    fun setTimeDate(date: Date) {
        // Date.time is in milliseconds, and dividing by 1000 passes whole seconds, so
        // 1,700,000,000,999 becomes 1,700,000,000.
        dataBindingAddMeal.date = MazbootDate.formatDateToString(date.time / 1000, "EEEE - dd MMMM - yyyy - hh:mm a")
    }

    fun addMeal() {
        _loading.value = true
        val meal = dataBindingAddMeal.map()
        viewModelScope.launch {
            // Compress the meal photo before uploading it
            val actualImageFile = meal.mealPhoto
            // Compressor.compress is a suspending call, which is why this runs in viewModelScope.
            // A meal without a photo is sent with a null file.
            val compressedImageFile = if (actualImageFile != null)
                Compressor.compress(app, actualImageFile) {
                    quality(60)
                } else null

            compositeDisposable += apiManager.addMeal(
                    meal.mealType, meal.date, meal.mealIngredients, compressedImageFile
            ).subscribe({
                // Result types other than Success and Failure leave loading set to true.
                if (it is Success || it is Failure) {
                    _loading.value = false
                }
            }, {
                it.printStackTraceDebugOnly()
                _loading.value = false
            })
        }
    }

    override fun onCleared() {
        compositeDisposable.dispose()
    }
}
