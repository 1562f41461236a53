/*
 * Implements phone handling by parsing numbers with libphonenumber and passing code verification
 * straight to APIManager.
 */
package com.velnonix.domain

import com.velnonix.domain.remote.APIManager
import com.velnonix.entity.result.Error
import com.velnonix.entity.result.Result
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber
import io.reactivex.Flowable

class PhoneManagerImp(
    private val apiManager: APIManager, private val phoneUtil: PhoneNumberUtil
) : PhoneManager {
    override fun format(phoneNumberWithCountryCode: String): String {
        // A null default region means the input must carry its own country code, such as a leading
        // plus sign; otherwise parse throws, and format lets that exception reach the caller.
        val phone: Phonenumber.PhoneNumber = phoneUtil.parse(phoneNumberWithCountryCode, null)
        return phoneUtil.format(phone, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
    }

    override fun isValidPhoneNumber(phoneNumberWithCountryCode: String): Boolean =
        try {
            phoneUtil.isValidNumber(phoneUtil.parse(phoneNumberWithCountryCode, null))
        } catch (t: Throwable) {
            false
        }

    override fun verifyCode(
        code: String, countryCode: String, phoneNumber: String
    ): Flowable<Result<*, Error>> = apiManager.verifyPhoneCode(code, countryCode, phoneNumber)
}
