/*
 * Drives a challenge details screen: four public methods each start one request through the
 * injected APIManager and turn the Result stream it emits into LiveData that the screen observes.
 * Each request kind keeps its own Disposable, which is disposed before that request restarts and
 * again in onCleared. All requests share one loading flag: InProgress raises it, and Success,
 * Failure or a stream error lowers it. Details are published as bare data, while join, finish and
 * comment publish the whole Result so observers can tell success from failure.
 */
package com.velnonix.presentation.gamification.challenge_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.velnonix.domain.remote.APIManager
import com.velnonix.entity.remote.ChallengeDetailsData
import com.velnonix.entity.result.Error
import com.velnonix.entity.result.Failure
import com.velnonix.entity.result.InProgress
import com.velnonix.entity.result.Result
import com.velnonix.entity.result.Success
import com.velnonix.mazbootx.printStackTraceDebugOnly
import io.reactivex.disposables.Disposable
import org.koin.core.KoinComponent
import org.koin.core.inject

class ChallengeDetailsViewModel : ViewModel(), KoinComponent {

    /**
     * Resolved lazily from Koin on first access.
     */
    private val apiManager: APIManager by inject()

    /**
     * Each of these four holds the subscription of the latest call of one request kind, and is
     * null until that method first runs.
     */
    private var leaveCommentDisposable: Disposable? = null

    private var getChallengeDetailsDisposable: Disposable? = null

    private var finishChallengeDisposable: Disposable? = null

    private var joinChallengeDisposable: Disposable? = null


    /**
     * Shared by all four requests, so the completion of any one clears it even while another is
     * still InProgress; it holds null until setLoading first runs.
     */
    private val _liveLoading: MutableLiveData<Boolean> = MutableLiveData()
    val liveLoading: LiveData<Boolean>
        get() = _liveLoading


    private val _liveChallengeDetails: MutableLiveData<ChallengeDetailsData> = MutableLiveData()
    val liveChallengeDetails: LiveData<ChallengeDetailsData>
        get() = _liveChallengeDetails

    /**
     * Receives the Success or Failure exactly as emitted; the same holds for the join and finish
     * results below.
     */
    private val _liveLeaveCommentResult: MutableLiveData<Result<*, Error>> = MutableLiveData()
    val liveLeaveCommentResult: LiveData<Result<*, Error>>
        get() = _liveLeaveCommentResult

    private val _liveJoinChallengeResult: MutableLiveData<Result<*, Error>> = MutableLiveData()
    val liveJoinChallengeResult: LiveData<Result<*, Error>>
        get() = _liveJoinChallengeResult

    private val _liveFinishChallengeResult: MutableLiveData<Result<*, Error>> = MutableLiveData()
    val liveFinishChallengeResult: LiveData<Result<*, Error>>
        get() = _liveFinishChallengeResult


    fun finishChallenge(challengeId: Int) {
        // Disposing the previous subscription first stops a finish call that is still running from
        // publishing its result after a newer one has started.
        finishChallengeDisposable?.dispose()

        finishChallengeDisposable = apiManager
            .finishChallenge(challengeId)
            .subscribe({
                if (it is Success) {
                    _liveFinishChallengeResult.value = it
                    setLoading(false)
                } else if (it is Failure) {
                    _liveFinishChallengeResult.value = it
                    setLoading(false)
                } else if (it == InProgress) {
                    setLoading(true)
                }
            }, {
                // Stream errors, unlike Failure results, are only logged and clear loading; the
                // result LiveData is left unchanged, so its observers get no outcome for this
                // call.
                it.printStackTraceDebugOnly()
                setLoading(false)
            })
    }

    fun getChallengeDetails(challengeId: Int) {
        getChallengeDetailsDisposable?.dispose()

        getChallengeDetailsDisposable = apiManager
            .getChallengeDetails(challengeId)
            .subscribe({
                if (it is Success) {
                    _liveChallengeDetails.value = it.data
                    setLoading(false)
                } else if (it is Failure) {
                    setLoading(false)
                } else if (it == InProgress) {
                    setLoading(true)
                }
            }, {
                it.printStackTraceDebugOnly()
                setLoading(false)
            })
    }

    fun joinChallenge(challengeId: Int) {
        joinChallengeDisposable?.dispose()

        joinChallengeDisposable = apiManager
            .joinChallenge(challengeId)
            .subscribe({
                if (it is Success) {
                    _liveJoinChallengeResult.value = it
                    setLoading(false)
                } else if (it is Failure) {
                    _liveJoinChallengeResult.value = it
                    setLoading(false)
                } else if (it == InProgress) {
                    setLoading(true)
                }
            }, {
                it.printStackTraceDebugOnly()
                setLoading(false)
            })
    }

    /**
     * The comment text goes to the API as given; no trimming or empty check happens here.
     */
    fun leaveComment(challengeId: Int, comment: String) {
        leaveCommentDisposable?.dispose()

        leaveCommentDisposable = apiManager
            .leaveComment(challengeId, comment)
            .subscribe({
                if (it is Success) {
                    _liveLeaveCommentResult.value = it
                    setLoading(false)
                } else if (it is Failure) {
                    _liveLeaveCommentResult.value = it
                    setLoading(false)
                } else if (it == InProgress) {
                    setLoading(true)
                }
            }, {
                it.printStackTraceDebugOnly()
                setLoading(false)
            })
    }

    /**
     * Writes only when the state changes, so observers are not notified again with the same value.
     * The initial value is null, so the first call always writes: null != false makes
     * setLoading(false) store false.
     */
    private fun setLoading(isLoading: Boolean) {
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

    /**
     * Disposes every request subscription so that no callback writes to LiveData after the
     * ViewModel has been cleared.
     */
    override fun onCleared() {
        getChallengeDetailsDisposable?.dispose()
        leaveCommentDisposable?.dispose()
        joinChallengeDisposable?.dispose()
        finishChallengeDisposable?.dispose()
    }

}
