/*
 * Inflates the consultation item layout into itself and writes the three constructor strings into
 * its text1, text2 and text3 views, in that order. It has no attribute-set constructor, so it can
 * only be created from code.
 */
package com.velnonix.mazbootx.custom_view

import android.content.Context
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.velnonix.R
import com.velnonix.R.id as ViewIds

class ConsultationItemView(context: Context,
                           text1: String,
                           text2: String,
                           text3: String
) : FrameLayout(context) {

    init {
        inflate(context, R.layout.consultation_item_view, this)
        findViewById<AppCompatTextView>(ViewIds.text1).text = text1
        findViewById<AppCompatTextView>(ViewIds.text2).text = text2
        findViewById<AppCompatTextView>(ViewIds.text3).text = text3
    }
}
