/*
 * Nested objects group fixed codes: string names for two social providers, and Int codes for
 * gender, membership role and diabetes type, each numbered from 1.
 */
package com.velnonix.mazbootx

object Mazboot {
    object Social {
        const val GOOGLE = "google"
        const val FACEBOOK = "facebook"
    }

    object Gender {
        const val MALE = 1
        const val FEMALE = 2
    }

    object Membership {
        const val DOCTOR = 1
        const val PATIENT = 2
        const val RELATIVE = 3
    }

    object Diabetes {
        const val TYPE_ONE = 1
        const val TYPE_TWO = 2
    }
}
