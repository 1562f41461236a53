/*
 * Backs the preferences screen with profile loading and logout. UserManager supplies both as Rx
 * streams, and the results are exposed through read-only LiveData views over private mutable
 * fields. Every Rx subscription goes into one CompositeDisposable, which onCleared disposes. After
 * a successful logout, a coroutine on the IO dispatcher wipes the local data before the result is
 * posted.
 */
package com.velnonix.presentation.pref

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.velnonix.domain.UserManager
import com.velnonix.domain.alarm.DrugAlarm
import com.velnonix.domain.data.mazboot_database.MazbootDatabaseImpl
import com.velnonix.domain.data.pref.Pref
import com.velnonix.domain.locale.Locale
import com.velnonix.entity.ProfileInfo
import com.velnonix.entity.result.Error
import com.velnonix.entity.result.Result
import com.velnonix.entity.result.Success
import com.velnonix.mazbootx.printStackTraceDebugOnly

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.core.KoinComponent
import org.koin.core.inject

class PrefViewModel(app: Application) : AndroidViewModel(app), KoinComponent {

  private val _profileInfo = MutableLiveData<ProfileInfo>()
  val profileInfo: LiveData<ProfileInfo> = _profileInfo

  private val _logoutResult = MutableLiveData<Result<*, Error>>()
  val logoutResult: LiveData<Result<*, Error>> = _logoutResult

  private val userManager: UserManager by inject()

  private val mazbootDatabaseImpl: MazbootDatabaseImpl by inject()

  private val pref: Pref by inject()

  val locale: Locale by inject()
  private val compositeDisposable = CompositeDisposable()

  fun getProfileInfo(force: Boolean = false) {
    // Skips the fetch when a profile is already held, unless force is true. An empty list from the
    // stream leaves the previous value in place.
    if (profileInfo.value == null || force) {
      compositeDisposable += userManager.getProfileInfo()
          .subscribe { it ->
            if (it.isNotEmpty()) _profileInfo.value = it[0]
          }
    }
  }

  fun logout() {
    compositeDisposable += userManager.logout()
        .subscribe({ result ->
          viewModelScope.launch(Dispatchers.IO) {
            if (result is Success) {
              mazbootDatabaseImpl.database.clearAllTables()
              DrugAlarm.cancelAllAlarms()
              // Keep the Firebase instance id across the preference wipe
              val prevFirebaseInstanceId = pref.getFirebaseInstanceId()
              pref.clearAll()
              pref.setFirebaseInstanceId(prevFirebaseInstanceId)
            }
            // postValue is used instead of setting value because this runs on an IO thread. The
            // result is posted after the cleanup, and it is also posted when the logout did not
            // succeed.
            _logoutResult.postValue(result as Result<*, Error>)
          }
        }, {
          // Errors from the logout stream are only logged, so logoutResult is not updated in that
          // case.
          it.printStackTraceDebugOnly()
        })
  }

  override fun onCleared() {
    compositeDisposable.dispose()
  }
}
