/*
 * Loads the e-lessons intro data and the user's first name and exposes both as LiveData for the
 * screen. Koin injects the API and user managers when they are first used. Creating the view model
 * starts the intro request at once. Its result is posted into a private mutable holder, and
 * observers read it through a read-only view. The subscription is held in a CompositeDisposable
 * until onCleared disposes it.
 */
package com.velnonix.presentation.eLessons.intro

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.toLiveData

import com.velnonix.domain.UserManager
import com.velnonix.domain.remote.APIManager
import com.velnonix.entity.remote.GetELessonsIntroResponse
import com.velnonix.entity.result.Error
import com.velnonix.entity.result.Result

import io.reactivex.disposables.CompositeDisposable

import org.koin.core.KoinComponent
import org.koin.core.inject

class ELessonsIntroViewModel : ViewModel(), KoinComponent {

    private val apiManager: APIManager by inject()
    private val userManager: UserManager by inject()
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    private val _eLessonsData: MutableLiveData<Result<GetELessonsIntroResponse.Data, Error>> = MutableLiveData()
    val eLessonsIntroData: LiveData<Result<GetELessonsIntroResponse.Data, Error>> = _eLessonsData
    private val compositeDisposable = CompositeDisposable()

    /**
     * The fetch starts at construction, so observers attached later still get the posted result
     * without calling getElessons themselves.
     */
    init {
        getELessons()
    }

    fun getUserName(): LiveData<String> {
        return userManager.getProfileInfo()
            .toFlowable()
            .toLiveData()
            .map {
                // If the profile list is empty, or userInfo or firstName is null, the mapped value
                // is an empty string rather than null.
                it.firstOrNull()?.userInfo?.firstName ?: ""
            }
    }

    fun getELessons() {
        compositeDisposable.add(
            apiManager.getELessons()
                .subscribe(
                    {
                        // postValue can be called from any thread, so delivery does not depend on
                        // which scheduler the API call emits on.
                        _eLessonsData.postValue(it)
                    },
                    {
                        it.printStackTrace()
                        // A failure only clears the loading flag, and eLessonsIntroData keeps
                        // whatever value it held before.
                        loading.postValue(false)
                    }
                )
        )
    }

    override fun onCleared() {
        // Disposing stops the pending request, so neither callback posts into LiveData after the
        // view model is cleared.
        compositeDisposable.dispose()
    }
}
