/*
 * Server error code strings that String?.mapToResult matches to sign-in and sign-up Error cases;
 * any other code becomes Error.Unknown.
 */
package com.velnonix.entity.result

object ErrorCodes {
    const val SIGN_IN_PHONE_EMAIL_NOT_EXIST = "email_not_exist"
    const val SIGN_IN_WRONG_PASSWORD = "wrong_password"

    const val SIGN_UP_EMAIL_EXIST = "email_exist"
    const val SIGN_UP_PHONE_EXIST = "phone_exist"
    const val SIGN_UP_SOCIAL_ID_EXIST = "social_id_exist"
    const val SIGN_UP_VERIFY_CODE_NOT_MATCHED = "code_not_matching"
}
