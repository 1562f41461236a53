/*
 * Exposes the current language both as a Locales value and as an Arabic on/off flag.
 */
package com.velnonix.domain.locale

interface Locale {
    var locale: Locales
    var toggle: Boolean
}
