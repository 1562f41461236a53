/*
 * Moves the sign-up screen's two required boolean navigation arguments into and out of a Bundle.
 * toBundle writes each value under a string key, and fromBundle reads the same keys back, so a key
 * renamed in one method must be renamed in the other.
 */
package com.velnonix.presentation.sign_up

import android.os.Bundle
import androidx.navigation.NavArgs

data class SignUpFragmentArgs(
    val restFields: Boolean,
    val requestEmailFocus: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("rest_fields", this.restFields)
        result.putBoolean("request_email_focus", this.requestEmailFocus)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SignUpFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = SignUpFragmentArgs::class.java.classLoader
            val __restFields : Boolean
            // Neither key falls back to false: a missing key throws IllegalArgumentException. For
            // example, a Bundle holding only rest_fields passes this check and then fails at
            // request_email_focus.
            if (bundle.containsKey("rest_fields")) {
                __restFields = bundle.getBoolean("rest_fields")
            } else {
                throw IllegalArgumentException("Required argument \"rest_fields\" is missing and does not have an android:defaultValue")
            }
            val __requestEmailFocus : Boolean
            if (bundle.containsKey("request_email_focus")) {
                __requestEmailFocus = bundle.getBoolean("request_email_focus")
            } else {
                throw IllegalArgumentException("Required argument \"request_email_focus\" is missing and does not have an android:defaultValue")
            }
            return SignUpFragmentArgs(__restFields, __requestEmailFocus)
        }
    }
}
