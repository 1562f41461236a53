/*
 * Turns a one-shot Single of a server Response into a Flowable that emits InProgress, then Success
 * with the data on a successful status, else an Error built from the response's error and message.
 */
@file:JvmName("APIManagerKt")

package com.velnonix.domain.remote

import android.app.Application

import com.velnonix.entity.remote.Response
import com.velnonix.entity.result.Error
import com.velnonix.entity.result.InProgress
import com.velnonix.entity.result.Result
import com.velnonix.entity.result.Success
import com.velnonix.entity.result.mapToResult
import com.velnonix.mazbootx.printStackTraceDebugOnly

import io.reactivex.Flowable
import io.reactivex.Single

internal fun <S> Single<out Response<out S>>.mapToResult(
    app: Application
): Flowable<Result<S, Error>> = this.toFlowable()
    .map<Result<S, Error>> { response ->
        if (response.status.isSuccess())
            Success(response.data)
        else
            response.error.mapToResult(response.message)
    }
    .startWith(InProgress)
    .onErrorReturn {
        // Thrown failures are emitted as a last Result built with app, then the stream completes.
        it.printStackTraceDebugOnly()
        it.mapToResult(app)
    }
