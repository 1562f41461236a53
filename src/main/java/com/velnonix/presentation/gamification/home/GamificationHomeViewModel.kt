/*
 * Holds the state of the gamification home screen. On creation it requests the user's challenges
 * from APIManager and the profile from UserManager; joining a challenge and loading points happen
 * only when the screen calls joinChallenge or getPoints. Each request type keeps its own
 * Disposable, which is disposed before a repeat request and again in onCleared, so at most one
 * subscription per request type is live. Results are published through LiveData, and the challenge
 * and join requests share one loading flag.
 */
package com.velnonix.presentation.gamification.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velnonix.domain.UserManager
import com.velnonix.domain.remote.APIManager
import com.velnonix.entity.PatientPoints
import com.velnonix.entity.ProfileInfo
import com.velnonix.entity.remote.MyChallengesData
import com.velnonix.entity.result.Failure
import com.velnonix.entity.result.InProgress
import com.velnonix.entity.result.Result
import com.velnonix.entity.result.Success
import com.velnonix.mazbootx.printStackTraceDebugOnly

import io.reactivex.disposables.Disposable

import org.koin.core.KoinComponent

class GamificationHomeViewModel : ViewModel(), KoinComponent {
  /**
   * Resolved lazily from Koin's root scope on first use, which happens during init through
   * getMyChallenges.
   */
  private val apiManager: APIManager by lazy { getKoin().rootScope.get() }
  private val userManager: UserManager by lazy { getKoin().rootScope.get() }

  private val _liveLoading = MutableLiveData<Boolean>()
  private val _liveMyChallenges = MutableLiveData<MyChallengesData>()
  private val _liveProfileInfo = MutableLiveData<ProfileInfo>()
  val liveLoading: LiveData<Boolean>
    get() = _liveLoading
  val liveMyChallenges: LiveData<MyChallengesData>
    get() = _liveMyChallenges
  val liveProfileInfo: LiveData<ProfileInfo>
    get() = _liveProfileInfo

  val _liveJoinChallengeResult = MutableLiveData<Result<*, *>>()
  val liveJoinChallengeResult: LiveData<Result<*, *>> get() =  _liveJoinChallengeResult

  private val _livePoints = MutableLiveData<PatientPoints>()
  val livePoints: LiveData<PatientPoints> get() = _livePoints

  /**
   * One slot per request type. Disposing and replacing it drops any results the earlier stream had
   * not yet delivered.
   */
  private var getMyChallengesDisposable: Disposable? = null
  private var getMyProfileInfoDisposable: Disposable? = null

  private var joinChallengeDisposable: Disposable? = null
  private var getPointsDisposable: Disposable? = null
  override fun onCleared() {
    joinChallengeDisposable?.dispose()
    getPointsDisposable?.dispose()
    getMyChallengesDisposable?.dispose()
    getMyProfileInfoDisposable?.dispose()
  }


  /**
   * Runs after the property initialisers above, so the LiveData fields and disposable slots exist
   * before the first requests start.
   */
  init {
    getMyChallenges()
    getMyProfileInfo()
  }

  fun joinChallenge(challengeId: Int) {
    joinChallengeDisposable?.dispose()
    joinChallengeDisposable = apiManager.joinChallenge(challengeId)
       .subscribe({ it ->
         when (it) {
           is Success -> {
             _liveJoinChallengeResult.value = it
             setLoading(false)
           }

           is Failure -> {
             _liveJoinChallengeResult.value = it
             setLoading(false)
           }

           // InProgress is matched as a single value rather than by type, and it only turns
           // loading on. Success and Failure both publish the whole result to observers of
           // liveJoinChallengeResult.
           InProgress -> {
             setLoading(true)
           }
         }
       }, {
         it.printStackTraceDebugOnly()
         setLoading(false)
       })
  }

  fun getMyChallenges() {
    getMyChallengesDisposable?.dispose()
    // Loading is turned on before subscribing, so it shows even if the stream never emits
    // InProgress. A Failure only clears it and keeps the last challenges that were published.
    setLoading(true)
    getMyChallengesDisposable = apiManager.getMyChallenges()
       .subscribe({ it ->
         when (it) {
           is Success -> {
             _liveMyChallenges.value = it.data
             setLoading(false)
           }

           is Failure -> {
             setLoading(false)
           }

           InProgress -> {
             setLoading(true)
           }
         }
       }, {
         it.printStackTraceDebugOnly()
         setLoading(false)
       })
  }

  fun getMyProfileInfo() {
    getMyProfileInfoDisposable?.dispose()
    getMyProfileInfoDisposable = userManager.getProfileInfo().subscribe({
      // An empty list is ignored and leaves any earlier profile in place; only the first entry is
      // used.
      if (it.isNotEmpty()) {
        _liveProfileInfo.value = it[0]
      }
    }, {it.printStackTraceDebugOnly()})
  }

  private fun setLoading(isLoading: Boolean) {
    if (isLoading) {
      // Writes only on a change. If the value is null or false, setLoading(true) emits true; a
      // second call emits nothing, so observers are not notified again.
      if (_liveLoading.value != true) _liveLoading.value = true
    } else {
      if (_liveLoading.value != false) _liveLoading.value = false
    }
  }

  fun getPoints() {
    getPointsDisposable?.dispose()
    // Only a Success updates the points; Failure and InProgress are dropped. Since init does not
    // call this, points stay empty until the screen asks for them.
    getPointsDisposable = apiManager.getProfile().subscribe({
      if (it is Success) {
        _livePoints.value = it.data.points
      }
    },{it.printStackTraceDebugOnly()})
  }
}
