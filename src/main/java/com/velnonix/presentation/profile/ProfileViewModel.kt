/*
 * Loads the user's ProfileInfo through UserManager and exposes it as read-only LiveData, keeping
 * the first list element. Subscriptions are collected and disposed when the view model is cleared.
 */
package com.velnonix.presentation.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velnonix.domain.UserManager
import com.velnonix.entity.ProfileInfo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import org.koin.core.KoinComponent
import org.koin.core.scope.Scope

class ProfileViewModel : ViewModel(), KoinComponent {

    private val _profileInfo: MutableLiveData<ProfileInfo> = MutableLiveData()
    val profileInfo: LiveData<ProfileInfo>
        get() = _profileInfo

    private val rootScope: Scope = getKoin().rootScope
    /**
     * Resolved from Koin's root scope on first use, inside getProfileInfo.
     */
    private val userManager by lazy { rootScope.get<UserManager>() }

    private val compositeDisposable = CompositeDisposable()

    // Loads only when nothing is cached yet, unless forced
    fun getProfileInfo(force: Boolean = false) {
        if (profileInfo.value == null || force)
            // An empty list leaves the value unchanged and errors are ignored. A second call made
            // before the first result arrives starts another subscription.
            compositeDisposable += userManager.getProfileInfo().subscribe({ it ->
                if (it.isNotEmpty())
                    _profileInfo.value = it[0]
            }, { })
    }

    override fun onCleared() {
        compositeDisposable.dispose()
    }

}
