/*
 * Loads one e-lesson through APIManager as soon as it is created and reports the outcome through
 * three LiveData streams: loading, the lesson data and errors. Both requests subscribe to an API
 * result stream and map Success, Failure and InProgress onto those streams. Their subscriptions
 * are kept in one CompositeDisposable, which onCleared disposes.
 */
package com.velnonix.presentation.eLessons

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.velnonix.domain.remote.APIManager
import com.velnonix.entity.remote.GetELessonsResponse
import com.velnonix.entity.result.Error
import com.velnonix.entity.result.Failure
import com.velnonix.entity.result.InProgress
import com.velnonix.entity.result.Result
import com.velnonix.entity.result.Success
import com.velnonix.mazbootx.printStackTraceDebugOnly

import io.reactivex.disposables.CompositeDisposable

import org.koin.core.KoinComponent
import org.koin.core.inject

class ELessonsViewModel(eLessonId: String) : ViewModel(), KoinComponent {
    /**
     * Koin resolves this lazily on first use, which is the init call below.
     */
    private val apiManager: APIManager by inject()

    private val _loading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = _loading

    private val compositeDisposable = CompositeDisposable()

    private val _eLessonData = MutableLiveData<GetELessonsResponse.Data>()
    val eLessonData: LiveData<GetELessonsResponse.Data> get() = _eLessonData

    private val _error = MutableLiveData<Error>()
    val error: LiveData<Error> get() = _error

    /**
     * Kept on the ViewModel, so the value survives configuration changes that recreate the
     * fragment. It starts at 50.
     */
    var zoomLevel = 50

    init {
        getELessons(eLessonId)
    }

    /**
     * InProgress sets loading to true, while Success and Failure clear it and publish the data or
     * the Error. A stream error only clears loading and leaves error unchanged, so observers of
     * error see nothing for it.
     */
    fun getELessons(id: String) {
        compositeDisposable.add(
            apiManager.getELesson(id)
                .subscribe(
                    { result: Result<GetELessonsResponse.Data, Error> ->
                        when (result) {
                            is Success -> {
                                // postValue can be called from any thread, so these callbacks do
                                // not depend on which thread the stream emits on.
                                _loading.postValue(false)
                                _eLessonData.postValue(result.data)
                            }
                            is Failure -> {
                                _loading.postValue(false)
                                _error.postValue(result.data)
                            }
                            InProgress -> {
                                _loading.postValue(true)
                            }
                        }
                    },
                    {
                        it.printStackTraceDebugOnly()
                        _loading.postValue(false)
                    }
                )
        )
    }

    /**
     * Handles loading and errors the same way as getELessons, but a Success publishes no data and
     * only loading changes.
     */
    fun postELessonProgress(id: String, progress: String, section: String) {
        compositeDisposable.add(
            apiManager.postELessonProgress(id, progress, section)
                .subscribe(
                    {
                        when (it) {
                            is Success -> {
                                _loading.postValue(false)
                            }
                            is Failure -> {
                                _loading.postValue(false)
                                _error.postValue(it.data)
                            }
                            InProgress -> {
                                _loading.postValue(true)
                            }
                        }
                    },
                    {
                        it.printStackTraceDebugOnly()
                        _loading.postValue(false)
                    }
                )
        )
    }

    override fun onCleared() {
        // Disposing cancels both kinds of request, so no callback posts after the ViewModel is
        // cleared. A subscription added after this point is disposed at once.
        compositeDisposable.dispose()
    }
}
