/*
 * Loads home data through HomeManager and publishes each emitted result to LiveData that the
 * screen observes. Each new fetch replaces the previous subscription, and onCleared disposes
 * whatever is still running.
 */
package com.velnonix.presentation.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velnonix.domain.HomeManager
import com.velnonix.entity.remote.HomeData
import com.velnonix.entity.result.Error
import com.velnonix.entity.result.Result
import com.velnonix.mazbootx.MazbootDate
import com.velnonix.mazbootx.logger.TAG
import com.velnonix.mazbootx.logger.logD

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign

import org.koin.core.KoinComponent
import org.koin.core.inject

class HomeViewModel : ViewModel(), KoinComponent {

  private val homeManager: HomeManager by inject()
  private val compositeDisposable = CompositeDisposable()
  /**
   * Holds the latest fetch so the next call can remove it; CompositeDisposable.remove also
   * disposes it, so a stale request cannot overwrite newer data.
   */
  private var homeDataDisposable: Disposable? = null


  private val _getHomeDataThenSaveDataResult = MutableLiveData<Result<HomeData, Error>>()
  val getHomeDataThenSaveDataResult: LiveData<Result<HomeData, Error>>
    get() = _getHomeDataThenSaveDataResult



  fun getHomeDataThenSaveData(sort: String, force: Boolean = true) {

    // With force false, a fetch runs only if no result exists yet; for example, a call with force
    // false after one result has arrived does nothing.
    if (_getHomeDataThenSaveDataResult.value == null || force) {
      homeDataDisposable?.let { compositeDisposable.remove(it) }
      val disposable = homeManager.getHomeDataThenSaveData(sort)
        .doOnComplete {
          logD(TAG.HOME, "getHomeDataThenSaveData completed")
        }.subscribe {
          _getHomeDataThenSaveDataResult.value = it
        }

      compositeDisposable += disposable
      homeDataDisposable = disposable
    }
  }

  fun formatDateToString(date: Long): String {
    return MazbootDate.formatDateToString(date)
  }

   override fun onCleared() {
    logD(TAG.HOME, "home view model on cleared")
    // Once disposed, the composite stays disposed, so any subscription added to it later is
    // disposed at once.
    compositeDisposable.dispose()
  }

}
