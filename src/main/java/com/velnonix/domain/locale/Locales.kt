/*
 * Closed set of two languages whose toString returns the stored code, so the string LocaleImpl
 * writes is the same one toLocale reads back.
 */
package com.velnonix.domain.locale

sealed class Locales {
    object AR : Locales() {
        override fun toString(): String {
            return AR_LOCALE
        }
    }

    object EN : Locales() {
        override fun toString(): String {
            return EN_LOCALE
        }
    }

    fun isArabic(): Boolean {
        return this == AR
    }
}
