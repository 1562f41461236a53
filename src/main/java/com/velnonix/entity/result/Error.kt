/*
 * Closed set of failure reasons carried by Failure: transport and parsing errors, sign-in and
 * sign-up rejections, and Unknown with a ready-made message; toMessage turns each case into text.
 */
package com.velnonix.entity.result

sealed class Error {
    object NoConnection: Error()
    object NotFound: Error()
    object InternalServer: Error()
    object Client: Error()
    object JsonSyntax: Error()
    object SocketTimeout: Error()
    data class Unknown(val message: String = ""): Error()

    object SignInWrongPassword: Error()
    object SignInPhoneEmailNotExist: Error()

    object SignUpPhoneExist: Error()
    object SignUpEmailExist: Error()
    object SignUpSocialIdExist: Error()
    object SignUpVerifyCodeNotMatched: Error()

}
