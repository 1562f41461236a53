/*
 * Holds the state for a challenges list screen. It loads new challenges as soon as it is created
 * and lets the screen join a challenge by id. Each request is an Rx subscription to APIManager
 * whose InProgress, Success and Failure results become LiveData updates. Both requests drive the
 * same loading flag. Their subscriptions are kept so that a repeat call or onCleared can dispose
 * them.
 */
package com.velnonix.presentation.gamification.challenges_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velnonix.domain.remote.APIManager
import com.velnonix.entity.remote.NewChallengesData
import com.velnonix.entity.result.Error
import com.velnonix.entity.result.Failure
import com.velnonix.entity.result.InProgress
import com.velnonix.entity.result.Result
import com.velnonix.entity.result.Success
import com.velnonix.mazbootx.printStackTraceDebugOnly

import io.reactivex.disposables.Disposable

import org.koin.core.KoinComponent

class ChallengesListViewModel : ViewModel(), KoinComponent {

    private val rootScope = getKoin().rootScope
    /**
     * Resolved from the Koin root scope on first use, which is the getNewChallenges call made from
     * init.
     */
    private val apiManager: APIManager by lazy { rootScope.get() }

    /**
     * Kept so that a new call or onCleared can dispose the running subscription.
     */
    private var liveNewChallengesDisposable : Disposable? = null
    private var joinChallengeDisposable : Disposable? = null

    /**
     * Shared by both requests and null until the first result arrives.
     */
    private val _liveLoading = MutableLiveData<Boolean>()
    val loading : LiveData<Boolean>
        get() = _liveLoading

    private val _liveError = MutableLiveData<Error>()
    val liveError : LiveData<Error>
        get() = _liveError

    private val _liveGetNewChallengesResult = MutableLiveData<NewChallengesData>()
    val liveGetNewChallengesResult : LiveData<NewChallengesData>
        get() = _liveGetNewChallengesResult

    private val _liveJoinChallengeResult = MutableLiveData<Result<*, Error>>()
    val liveJoinChallengeResult : LiveData<Result<*, Error>>
        get() = _liveJoinChallengeResult

    init {
        // Fetches at construction, so observers get data without the screen asking for it.
        getNewChallenges()

    }

    fun getNewChallenges() {
        // Disposing first means an earlier request still in flight can no longer write its result
        // after a newer one.
        liveNewChallengesDisposable?.dispose()
        liveNewChallengesDisposable = apiManager.getNewChallenges().subscribe({ result ->
            when {
                result is Success -> {
                    setNewChallengesResult(result)
                    setLoading(false)
                }
                result is Failure -> {
                    setError(result)
                    setLoading(false)
                }
                // InProgress is matched by equality, not by type, and any other result is ignored.
                result == InProgress -> setLoading(true)
            }
        }) { e ->
            e.printStackTraceDebugOnly()
            // A stream error only clears the loading flag and puts nothing on liveError.
            setLoading(false)
        }
    }

    fun joinChallenge(challengeId: Int) {
        joinChallengeDisposable?.dispose()
        joinChallengeDisposable = apiManager.joinChallenge(challengeId).subscribe({ result ->
            when {
                result is Success -> {
                    // Every join outcome is posted as it is, with no duplicate check, so observers
                    // see each attempt, and successes and failures share one LiveData.
                    _liveJoinChallengeResult.value = result
                    setLoading(false)
                }
                result is Failure -> {
                    _liveJoinChallengeResult.value = result
                    setLoading(false)
                }
                result == InProgress -> setLoading(true)
            }
        }) { e ->
            e.printStackTraceDebugOnly()
            setLoading(false)
        }
    }

    private fun setNewChallengesResult(success: Success<NewChallengesData>){
        // LiveData notifies observers even when the new value is equal, so equal data is skipped
        // to avoid a redundant re-render.
        if (_liveGetNewChallengesResult.value != success.data) {
            _liveGetNewChallengesResult.value = success.data
        }
    }

    private fun setError(failure: Failure<Error>){
        // A repeated equal error is not posted again, so the screen will not show it twice.
        if (_liveError.value != failure.data) {
            _liveError.value = failure.data
        }
    }

    /**
     * Writes only on a change. The value starts as null, so the first setLoading(false) writes
     * false and a second false is skipped.
     */
    private fun setLoading(isLoading: Boolean){
        if (isLoading) {
            if (_liveLoading.value != true) {
                _liveLoading.value = true
            }
        } else {
            if (_liveLoading.value != false) {
                _liveLoading.value = false
            }
        }
    }

    override fun onCleared() {
        // Disposing both subscriptions stops result callbacks after the ViewModel is gone.
        liveNewChallengesDisposable?.dispose()
        joinChallengeDisposable?.dispose()
    }
}
