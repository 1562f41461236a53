/*
 * Persists the chosen language in Pref under LOCALE_KEY and applies it through Lingver on each
 * write. Reads fall back to Arabic when nothing is stored. toggle is a boolean view over locale:
 * true means Arabic, and false switches to English.
 */
package com.velnonix.domain.locale

import android.app.Application

import com.velnonix.domain.data.pref.Pref
import com.yariksoffice.lingver.Lingver

const val LOCALE_KEY = "locale"
const val AR_LOCALE = "ar"
const val EN_LOCALE = "en"
const val DEFAULT_LOCALE = AR_LOCALE

class LocaleImpl(
    private val pref: Pref,
    private val app: Application
) : Locale {

    override var locale: Locales
        get() = pref.getString(LOCALE_KEY, DEFAULT_LOCALE).toLocale()
        set(value) {
            pref.setString(LOCALE_KEY, value.toString())
            Lingver.getInstance().setLocale(app, value.toString())
        }
    override var toggle: Boolean
        get() = locale.isArabic()
        set(value) {
            locale = if (value)
                Locales.AR
            else
                Locales.EN
        }

}
