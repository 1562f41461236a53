/*
 * Backs the doctors screen: it loads the doctor list a page at a time, reports whether the user is
 * premium, submits a complaint and checks services. getDoctorsList works out the next page from
 * the list already held, fetches it, and appends it to doctorsListData while loading tracks
 * progress. The complaint text is stored through setComplain and read later by submitComplain, so
 * it must be set before submitting. Open subscriptions are kept in fields so a repeated call or
 * onCleared can dispose them.
 */
package com.velnonix.presentation.doctors

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataReactiveStreams
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velnonix.domain.UserManager
import com.velnonix.domain.data.repo.MazbootRepo
import com.velnonix.domain.remote.APIManager
import com.velnonix.entity.DoctorsListDataTable
import com.velnonix.entity.remote.CheckServicesData
import com.velnonix.entity.remote.DoctorsListData
import com.velnonix.entity.remote.plus
import com.velnonix.entity.result.Error
import com.velnonix.entity.result.InProgress
import com.velnonix.entity.result.Result
import com.velnonix.entity.result.Success
import com.velnonix.entity.result.doOnFailure
import com.velnonix.entity.result.doOnSuccess
import com.velnonix.mazbootx.printStackTraceDebugOnly

import io.reactivex.Single
import io.reactivex.disposables.Disposable

import org.koin.core.KoinComponent
import org.koin.core.inject

class DoctorsViewModel : ViewModel(), KoinComponent {
    private val apiManager by inject<APIManager>()
    private val repo by inject<MazbootRepo>()
    private val userManager by inject<UserManager>()
    private var isPremiumDisposable: Disposable? = null
    private var submitComplainDisposable: Disposable? = null
    private val _doctorsListData = MutableLiveData<DoctorsListData>()
    val doctorsListData: LiveData<DoctorsListData> = _doctorsListData
    private var doctorsListDataDisposable: Disposable? = null
    private val _submitComplainResult = MutableLiveData<Result<*, Error>>()
    val submitComplainResult: LiveData<Result<*, Error>> = _submitComplainResult
    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = _loading


    /**
     * Reads the user's profile and calls onIsPremium with true only when the first entry's
     * isPremium equals 1; an empty list or an error never calls it.
     */
    fun isPremium(onIsPremium: (Boolean) -> Unit) {
        isPremiumDisposable?.dispose()
        isPremiumDisposable = userManager.getProfileInfo()
            .subscribe(
                { list ->
                    isPremiumDisposable?.dispose()
                    if (list.isNotEmpty())
                        onIsPremium(list[0].userInfo.isPremium == 1)
                },
                {
                    it.printStackTraceDebugOnly()
                })
    }


    /**
     * Fetches the page after the last one held, or page 1 when nothing is held; a running fetch is
     * disposed first.
     */
    fun getDoctorsList(reset: Boolean) {
        doctorsListDataDisposable?.dispose()
        if (reset)
            // Clearing the held data makes the next page 1 and makes the result replace the list
            // rather than append to it.
            _doctorsListData.value = null
        val page: Int
        if (_doctorsListData.value != null) {
            val data = _doctorsListData.value!!
            // Stops when the last page is already held, for example currentPage 5 of lastPage 5;
            // with currentPage 2 of 5 it requests page 3.
            if (data.pagination.currentPage == data.pagination.lastPage) {
                _loading.postValue(false)
                return
            }
            page = data.pagination.currentPage + 1
        } else
            page = 1
        _loading.value = true
        doctorsListDataDisposable = apiManager.getDoctorsList(page)
            // Caches the fetched page
            .doOnSuccess {
                repo.insertDoctorsList(
                    DoctorsListDataTable(
                        page, it
                    )
                )
            }
            // On failure, falls back to the cached page if there is one
            .doOnFailure {
                repo.getDoctorsList(page).flatMap { list ->
                    if (list.isEmpty())
                        Single.just(it)
                    else
                        Single.just(Success(list.first().data))
                }
            }
            .subscribe(
                {
                    if (it is Success) {
                        if (_doctorsListData.value == null)
                            _doctorsListData.value = it.data
                        else {
                            // Adds the new page to the pages already held, using the plus operator
                            // for DoctorsListData.
                            val doctorsListData = _doctorsListData.value!! + it.data
                            _doctorsListData.value = doctorsListData
                        }
                    }
                    // Loading stays true only while the result is InProgress.
                    _loading.value = it is InProgress
                },
                {
                    _loading.value = false
                    it.printStackTraceDebugOnly()
                })
    }

    private var complain = ""
    fun setComplain(complain: String) {
        this.complain = complain
    }

    fun getComplain() = complain

    /**
     * Sends whatever text setComplain stored last, which is empty if it was never called.
     */
    fun submitComplain(doctorId: Int, timeId: Int) {
        submitComplainDisposable = apiManager.submitComplainToDoctor(doctorId, complain, timeId)
            .subscribe(
                {
                    _submitComplainResult.value = it
                },
                { it.printStackTraceDebugOnly() })
    }

    /**
     * Each call returns a new LiveData over apiManager.checkServices(), which subscribes only
     * while the LiveData has active observers.
     */
    fun checkServices(): LiveData<Result<CheckServicesData, Error>> =
        LiveDataReactiveStreams.fromPublisher(apiManager.checkServices())

    override fun onCleared() {
        doctorsListDataDisposable?.dispose()
        isPremiumDisposable?.dispose()
    }
}
