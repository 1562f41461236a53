/*
 * Inflates the benefit_item layout into this LinearLayout, then sets its title text and tints its
 * tick image.
 */
package com.velnonix.mazbootx.custom_view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.velnonix.R

class BenefitsItem(
    title: String,
    tickColor: Int,
    context: Context,
) : LinearLayout(context) {
    init {
        View.inflate(context, R.layout.benefit_item, this)
        findViewById<AppCompatTextView>(R.id.title).text = title
        // SRC_ATOP keeps the tick's own shape and transparency and paints tickColor over its
        // visible pixels.
        findViewById<AppCompatImageView>(R.id.tick).colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(tickColor, BlendModeCompat.SRC_ATOP)
    }
}
