/*
 * Declares phone-number formatting and validation for strings that already include the country
 * code, plus remote verification of a received code.
 */
package com.velnonix.domain

import com.velnonix.entity.result.Error
import com.velnonix.entity.result.Result
import io.reactivex.Flowable

interface PhoneManager {
    fun format(phoneNumberWithCountryCode: String): String
    fun isValidPhoneNumber(phoneNumberWithCountryCode: String): Boolean
    fun verifyCode(code: String, countryCode: String, phoneNumber: String): Flowable<Result<*, Error>>
}
