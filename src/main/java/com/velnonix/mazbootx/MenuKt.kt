/*
 * Enlarges a menu item's title by replacing it with a copy whose whole text carries a relative
 * size span, 1.5 times by default.
 */
package com.velnonix.mazbootx

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.MenuItem

fun MenuItem.setTextSize(proportion: Float = 1.5f) {
    SpannableString(title.toString()).let {
        it.setSpan(RelativeSizeSpan(proportion), 0, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        title = it
    }
}
