/*
 * Holds the user's profile for the edit screen. It fetches the profile from an injected
 * UserManager stream and publishes the first list element through LiveData. Subscriptions are
 * collected so they end with the view model.
 */
package com.velnonix.presentation.profile.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velnonix.domain.UserManager
import com.velnonix.entity.ProfileInfo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import org.koin.core.KoinComponent

class EditProfileViewModel : ViewModel(), KoinComponent {
    /**
     * Resolved lazily from Koin's root scope on first use, which is the first getProfileInfo call
     * that passes the cache check.
     */
    private val userManager: UserManager by getKoin().rootScope.inject()

    private val compositeDisposable = CompositeDisposable()

    private val _profileInfo = MutableLiveData<ProfileInfo>()
    val profileInfo: LiveData<ProfileInfo>
        get() = _profileInfo

    // Loads only when nothing is cached yet, unless forced
    fun getProfileInfo(force: Boolean = false) {
        if (profileInfo.value == null || force) {
            compositeDisposable += userManager.getProfileInfo().subscribe { list ->
                if (list.isNotEmpty()) {
                    // An empty list leaves the previous value in place, so a forced reload that
                    // returns nothing keeps the old profile.
                    _profileInfo.value = list[0]
                }
            }
        }
    }

    override fun onCleared() {
        // Disposing ends any pending load, so its callback cannot write to the LiveData after the
        // view model is cleared.
        compositeDisposable.dispose()
    }
}
