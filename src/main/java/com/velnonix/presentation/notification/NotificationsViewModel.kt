/*
 * Loads notifications page by page for a screen. It takes the next page number from the pagination
 * of the data it already holds, stores each fetched page in the local repo, and falls back to the
 * stored copy of a page when the request fails. One Rx chain feeds three LiveData streams: the
 * latest raw result, the merged data and a loading flag. Each call disposes the previous request,
 * so only one is live at a time.
 */
package com.velnonix.presentation.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velnonix.domain.data.repo.MazbootRepo
import com.velnonix.domain.remote.APIManager
import com.velnonix.entity.NotificationsDataTable
import com.velnonix.entity.remote.NotificationsData
import com.velnonix.entity.remote.plus
import com.velnonix.entity.result.Error
import com.velnonix.entity.result.InProgress
import com.velnonix.entity.result.Result
import com.velnonix.entity.result.Success
import com.velnonix.entity.result.doOnFailure
import com.velnonix.entity.result.doOnSuccess

import io.reactivex.Single
import io.reactivex.disposables.Disposable

import com.velnonix.mazbootx.printStackTraceDebugOnly

import org.koin.core.KoinComponent
import org.koin.core.inject

class NotificationsViewModel : ViewModel(), KoinComponent {

    private val apiManager: APIManager by inject()
    private val repo: MazbootRepo by inject()

    private var notificationsDisposable: Disposable? = null
    private val _lastNotificationsResult = MutableLiveData<Result<NotificationsData, Error>?>()
    val lastNotificationsResult: LiveData<Result<NotificationsData, Error>?> get() = _lastNotificationsResult

    private val _notificationData = MutableLiveData<NotificationsData?>()
    val notificationData: LiveData<NotificationsData?> get() = _notificationData

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    fun getNotifications(reset: Boolean) {
        // This cancels any request still running, so an older page can't be merged after a reset
        // or a newer call.
        notificationsDisposable?.dispose()
        if (reset) {
            _lastNotificationsResult.value = null
            _notificationData.value = null
        }
        // Example: currentPage 2 with lastPage 5 gives page 3. With no data held (at first or
        // after a reset), the page is 1. When currentPage equals lastPage, loading is cleared and
        // no request is made.
        val nextPage = _notificationData.value?.paginate?.let {
            if (it.currentPage == it.lastPage) {
                _loading.postValue(false)
                return
            } else it.currentPage + 1
        } ?: 1
        _loading.postValue(true)
        notificationsDisposable = apiManager.notifications(nextPage)
            .doOnSuccess { notificationsData: NotificationsData ->
                repo.insertNotificationsData(NotificationsDataTable(nextPage, notificationsData))
            }
            .doOnFailure { result ->
                // Fall back to the cached page, if any, when the request fails
                repo.getNotificationsData(nextPage).flatMap {
                    // An empty cache passes the original failure on; otherwise the first cached
                    // row's data is emitted as a Success.
                    Single.just(if (it.isEmpty()) result else Success(it.first().data))
                }
            }
            .subscribe(
                { event ->
                    _loading.postValue(event is InProgress)
                    // This uses setValue, so events must arrive on the main thread; loading uses
                    // postValue.
                    _lastNotificationsResult.value = event
                    if (event is Success) {
                        // The first success is kept as is; later pages are appended with plus.
                        _notificationData.value =
                            if (_notificationData.value == null) event.data else _notificationData.value!! + event.data
                    }
                },
                {
                    it.printStackTraceDebugOnly()
                }
            )
    }

    override fun onCleared() {
        // Stops the last request once the ViewModel is destroyed.
        notificationsDisposable?.dispose()
    }

}
