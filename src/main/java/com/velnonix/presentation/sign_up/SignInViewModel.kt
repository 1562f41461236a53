/*
 * Turns a finished Google sign-in task or a Facebook profile into a social id and passes it, with
 * its provider, to UserManager.signInWithSocialThenSaveData. Each emitted result is wrapped in an
 * Event and published through one LiveData that both sign-in paths share. Subscriptions go into a
 * single CompositeDisposable, which is disposed in onCleared.
 */
package com.velnonix.presentation.sign_up

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.facebook.Profile
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.velnonix.domain.UserManager
import com.velnonix.entity.data_binding.DataBindingSignIn
import com.velnonix.entity.result.Error
import com.velnonix.entity.result.Result
import com.velnonix.mazbootx.Event
import com.velnonix.mazbootx.Mazboot
import com.velnonix.mazbootx.printStackTraceDebugOnly
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import org.koin.core.KoinComponent

class SignInViewModel(app: Application) : AndroidViewModel(app), KoinComponent {

    private val mRootScope = getKoin().rootScope

    /**
     * Resolved from the Koin root scope on the first sign-in call rather than at construction.
     */
    private val userManager by lazy { mRootScope.get<UserManager>() }
    val dataBindingSignIn: DataBindingSignIn = DataBindingSignIn.newInstance()

    private val compositeDisposable = CompositeDisposable()
    private val _signInWithSocialThenSaveDataResult =
        MutableLiveData<Event<Result<Unit, Error>>>()
    val signInWithSocialThenSaveDataResult: LiveData<Event<Result<Unit, Error>>>
        get() = _signInWithSocialThenSaveDataResult

    override fun onCleared() {
        compositeDisposable.dispose()
    }

    fun signInWithGoogleThenSaveData(task: Task<GoogleSignInAccount>) {
        try {
            // For a failed task, getResult with this class rethrows the task's ApiException, which
            // is caught below.
            val account = task.getResult(ApiException::class.java)
            // If the account or its id is null, nothing is subscribed, so observers receive no
            // result at all.
            account?.id?.let { id ->
                compositeDisposable +=
                    userManager.signInWithSocialThenSaveData(id, Mazboot.Social.GOOGLE)
                        .subscribe {
                            // The value is set directly, which LiveData only allows on the main
                            // thread.
                            _signInWithSocialThenSaveDataResult.value = Event(it)
                        }

            }
        } catch (e: ApiException) {
            // The failure is only logged, so observers receive no result for it.
            e.printStackTraceDebugOnly()

        }
    }

    fun signInWithFacebookThenSaveData(profile: Profile) {

        val id = profile.id

        compositeDisposable += userManager
            .signInWithSocialThenSaveData(id, Mazboot.Social.FACEBOOK)
            .subscribe {
                // Shares the same LiveData as the Google path, so observers cannot tell which
                // provider produced a result.
                _signInWithSocialThenSaveDataResult.value = Event(it)
            }
    }


}
