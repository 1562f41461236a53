/*
 * Carries the single required Int argument "id" for the consultation report screen and converts it
 * to and from a Bundle under that key.
 */
package com.velnonix.presentation.subscriptions

import android.os.Bundle
import androidx.navigation.NavArgs

data class ConsultationReportFragmentArgs(
    val id: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("id", this.id)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConsultationReportFragmentArgs {
            bundle.setClassLoader(ConsultationReportFragmentArgs::class.java.classLoader)
            val __id : Int
            // The key is checked explicitly so that a missing id throws IllegalArgumentException
            // instead of silently becoming 0.
            if (bundle.containsKey("id")) {
                __id = bundle.getInt("id")
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return ConsultationReportFragmentArgs(__id)
        }
    }
}
