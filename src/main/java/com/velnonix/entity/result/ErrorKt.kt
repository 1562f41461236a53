/*
 * Turns an Error into user-facing text through Context string resources. The when is exhaustive
 * over the sealed class, so adding an Error case stops compilation until it gets a branch here.
 */
@file:JvmName("ErrorKt")

package com.velnonix.entity.result

import android.content.Context

import com.velnonix.R

fun Error.toMessage(context: Context): String {
    return when (this) {
        is Error.Unknown -> message
        Error.SignUpVerifyCodeNotMatched -> context.getString(R.string.error_verify_code_not_matched)
        Error.SignUpPhoneExist -> context.getString(R.string.phone_exist)
        Error.SignUpEmailExist -> context.getString(R.string.email_exist)
        Error.SignUpSocialIdExist -> context.getString(R.string.social_id_exist)
        Error.SignInWrongPassword -> context.getString(R.string.wrong_password)
        Error.SignInPhoneEmailNotExist -> context.getString(R.string.phone_email_not_exist)
        Error.NoConnection -> context.getString(R.string.error_no_connection)
        // All transport and parsing failures share one generic message.
        Error.NotFound -> context.getString(R.string.error_an_error_occurred)
        Error.InternalServer -> context.getString(R.string.error_an_error_occurred)
        Error.Client -> context.getString(R.string.error_an_error_occurred)
        Error.JsonSyntax -> context.getString(R.string.error_an_error_occurred)
        Error.SocketTimeout -> context.getString(R.string.error_an_error_occurred)
    }
}
