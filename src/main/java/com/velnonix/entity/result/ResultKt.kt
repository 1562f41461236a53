/*
 * Helpers that build and reshape Result values: mapping successes, dropping payloads, turning
 * exceptions or server codes into Failure, and hooking side work into RxJava Flowable streams of
 * results. Both stream helpers use concatMap, so each item waits for its Single and the order of
 * items is kept.
 */
@file:JvmName("ResultKt")

package com.velnonix.entity.result

import android.app.Application

import com.google.gson.JsonSyntaxException

import com.velnonix.R

import io.reactivex.Flowable
import io.reactivex.Single

import java.net.SocketTimeoutException

/**
 * The new Success reuses the old id, so the mapped value still matches the original result.
 */
fun <S, R> Success<S>.map(transformer: (S) -> R) = Success(transformer(data), id)

// Drops the success payload, keeping the id, failures and progress state.
fun <S, E> Result<S, E>.eraseSuccess(): Result<Unit, E> =
        when(this) {
            is Success -> map {}
            is Failure -> this
            // InProgress is Result<Nothing, Nothing>, so covariance lets it stand as Result<Unit,
            // E>.
            InProgress -> InProgress
        }

/**
 * Unlisted throwables become Unknown with the generic localized message; each call builds a new
 * Failure with a fresh id.
 */
fun Throwable.mapToResult(app: Application) =
        Failure(when(this) {
            is NoConnectionException -> Error.NoConnection
            is NotFoundException -> Error.NotFound
            is InternalServerException -> Error.InternalServer
            is ClientException -> Error.Client
            is JsonSyntaxException -> Error.JsonSyntax
            is SocketTimeoutException -> Error.SocketTimeout
            else -> { Error.Unknown(app.getString(R.string.error_an_error_occurred)) }
        })


/**
 * A null or unlisted code, for example "timeout", yields Unknown carrying otherError.
 */
fun String?.mapToResult(otherError: String): Failure<Error> =
        when(this) {
            ErrorCodes.SIGN_UP_PHONE_EXIST -> Failure(Error.SignUpPhoneExist)
            ErrorCodes.SIGN_UP_EMAIL_EXIST -> Failure(Error.SignUpEmailExist)
            ErrorCodes.SIGN_UP_SOCIAL_ID_EXIST -> Failure(Error.SignUpSocialIdExist)
            ErrorCodes.SIGN_UP_VERIFY_CODE_NOT_MATCHED -> Failure(Error.SignUpVerifyCodeNotMatched)
            ErrorCodes.SIGN_IN_PHONE_EMAIL_NOT_EXIST -> Failure(Error.SignInPhoneEmailNotExist)
            ErrorCodes.SIGN_IN_WRONG_PASSWORD -> Failure(Error.SignInWrongPassword)
            else -> Failure(Error.Unknown(otherError))
        }



// Runs onSuccess with the data of each Success and then emits the original result unchanged.
fun <D, E, T> Flowable<Result<D, E>>.doOnSuccess(onSuccess: (D) -> Single<T>): Flowable<Result<D, E>> =
        concatMap { if (it is Success<*>) onSuccess(it.data as D).map { _ -> it }.toFlowable() else Flowable.just(it) }


// Replaces each Failure with the item emitted by onFailure; other items pass through.
fun <T> Flowable<T>.doOnFailure(onFailure: (T) -> Single<T>) =
        concatMap {
            // onFailure receives the whole Failure and the value of its Single replaces it; an
            // error from that Single ends the stream.
            if (it is Failure<*>) onFailure(it).toFlowable() else Flowable.just(it)
        }
