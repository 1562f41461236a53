/*
 * Supplies the subscription confirmation screen with the current user's first name, user name and
 * stored auth token. Both profile reads take the first entry of the profile info and pick one
 * field. The first name is exposed as LiveData that stays silent on error. The user name is pushed
 * to a callback whose subscription is kept so it can be disposed later.
 */
package com.velnonix.presentation.subscriptions

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.ViewModel
import com.velnonix.domain.UserManager
import com.velnonix.domain.data.pref.Pref
import com.velnonix.domain.remote.APIManager
import com.velnonix.mazbootx.printStackTraceDebugOnly
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import org.koin.core.KoinComponent
import org.koin.core.inject

class SubscriptionConfirmationViewModel : ViewModel(), KoinComponent {
    private val userManager: UserManager by inject()
    private val pref: Pref by inject()
    private val apiManager: APIManager by inject()
    private var userIdDisposable: Disposable? = null

    /**
     * @return The first name of the current logged in user.
     */
    fun getUserName(): LiveData<String> = LiveDataReactiveStreams
            .fromPublisher(userManager.getProfileInfo().map { it.first() }
                    .map { it.userInfo.firstName }
                    .toFlowable()
                    .doOnError { it.printStackTraceDebugOnly() }
                    .onErrorResumeNext(Flowable.empty<String>())
            )

    fun userId(callback: (String) -> Unit) {
        // Disposing the earlier subscription first means repeated calls leave only the latest
        // callback active; on error the callback is never invoked.
        userIdDisposable?.dispose()
        userIdDisposable = userManager.getProfileInfo().map { it.first() }
                .map { it.userInfo.userName }
                .subscribe({ callback(it) }, { it.printStackTraceDebugOnly() })
    }

    fun getAuth(): String = pref.getMazbootToken()

    override fun onCleared() {
        // Stops a pending user name lookup from calling back after the view model is cleared.
        userIdDisposable?.dispose()
    }
}
