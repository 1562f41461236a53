/*
 * Sends the answer values to the API through apiManager and publishes the outcome in the result
 * LiveData. When the API reports Success, the chain switches to
 * userManager.updatePatientInfoAndUserInfo(), and whatever that emits is published instead of the
 * answer result.
 */
package com.velnonix.presentation.questions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velnonix.domain.UserManager
import com.velnonix.domain.remote.APIManager
import com.velnonix.entity.remote.ProfileData
import com.velnonix.entity.result.Error
import com.velnonix.entity.result.Result
import com.velnonix.entity.result.Success
import com.velnonix.mazbootx.printStackTraceDebugOnly

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable

import org.koin.core.KoinComponent
import org.koin.core.inject

class QuestionsViewModel : ViewModel(), KoinComponent {
	
	/**
	 * Only successful emissions are posted here; a stream error goes to printStackTraceDebugOnly
	 * and leaves the previous value in place.
	 */
	val result: MutableLiveData<Result<*, Error>> = MutableLiveData()
	private val apiManager: APIManager by inject()
	private val userManager: UserManager by inject()
	
	private var disposable: Disposable? = null
	
	fun answerQuestions(
		height: Int?, isSmoker: Int?, havePressure: Int?, cityId: Int?,
		areaId: Int?, visitDoctor: String?, glucoseMeter: Int?, medicalInsurance: Int?,
		statin: Int?, cvdhist: Int?, anticoag: Int?,
	) {
		// Disposing the earlier chain means only the latest submission can write to result, so the
		// first response of two quick calls is dropped.
		disposable?.dispose()
		disposable = apiManager.answerQuestions(
			height, isSmoker, havePressure, cityId,
			areaId, visitDoctor, glucoseMeter, medicalInsurance,
			statin, cvdhist, anticoag
		).flatMap { result ->
			// On success the cached patient and user info is refreshed before publishing
			if (result is Success) userManager.updatePatientInfoAndUserInfo()
			else Flowable.just(result)
		}
			.subscribe({ result.value = it }, { it.printStackTraceDebugOnly() })
	}
	
	/**
	 * Stops the chain from setting result after the ViewModel has been cleared.
	 */
	override fun onCleared() {
		disposable?.dispose()
	}
}
