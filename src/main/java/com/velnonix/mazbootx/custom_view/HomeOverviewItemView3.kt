/*
 * Fills the checkups card, which switches between a content block and an empty-state text.
 * fillData writes the title, the label, the checkup name and its date; fillEmpty sets the hint.
 * Both call setColor first, so the accent bar, the title and the hint take the colour of the
 * latest call. It writes no comment text and no state dot, unlike HomeOverviewItemView.
 */
package com.velnonix.mazbootx.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.velnonix.R

/**
 * The Home checkups card: title, a labelled last checkup name with its date, or an "add" hint.
 */
class HomeOverviewItemView3 : FrameLayout {

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.home_overview_item_view3, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.home_overview_item_view3, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.home_overview_item_view3, this)
    }

    /**
     * name goes to the value view; the content block is then shown and the hint hidden.
     */
    fun fillData(title: String, subtitle: String, name: String, date: String, @ColorRes color: Int) {
        setColor(color)
        findViewById<AppCompatTextView>(R.id.title).text = title
        findViewById<AppCompatTextView>(R.id.subtitle).text = subtitle
        findViewById<AppCompatTextView>(R.id.value).text = name
        findViewById<AppCompatTextView>(R.id.date).text = date
        findViewById<View>(R.id.content).visibility = View.VISIBLE
        findViewById<View>(R.id.emptyText).visibility = View.GONE
    }

    /**
     * The content texts from an earlier fillData stay set but hidden; only the hint and the colour
     * change.
     */
    fun fillEmpty(text: String, @ColorRes color: Int) {
        setColor(color)
        findViewById<AppCompatTextView>(R.id.emptyText).text = text
        findViewById<View>(R.id.content).visibility = View.GONE
        findViewById<View>(R.id.emptyText).visibility = View.VISIBLE
    }

    /**
     * Resolves the colour resource once and applies it to the accent bar's background and to the
     * title and hint text.
     */
    private fun setColor(@ColorRes color: Int) {
        val c = ContextCompat.getColor(context, color)
        findViewById<View>(R.id.accent).setBackgroundColor(c)
        findViewById<AppCompatTextView>(R.id.title).setTextColor(c)
        findViewById<AppCompatTextView>(R.id.emptyText).setTextColor(c)
    }
}
