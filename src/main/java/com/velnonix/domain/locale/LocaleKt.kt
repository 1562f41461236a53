package com.velnonix.domain.locale

/**
 * Maps exactly "ar" and "en" to Locales, matching case-sensitively, and throws
 * IllegalArgumentException for any other string.
 */
fun String.toLocale(): Locales =
    when (this) {
        AR_LOCALE -> Locales.AR
        EN_LOCALE -> Locales.EN
        else -> throw IllegalArgumentException("$this is not a locale. Allowed values are en and ar only.")
    }
