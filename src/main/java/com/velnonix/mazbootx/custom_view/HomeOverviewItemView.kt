/*
 * Fills a dashboard card that switches between a content block and an empty-state text. fillData
 * writes the five texts and the optional state dot, then shows the content; fillEmpty sets the
 * hint and shows it instead. Both call setColor first, so the accent bar, the title and the hint
 * take the colour resource of the latest call. Views are looked up by id on each call, in the
 * layout that every constructor inflates.
 */
package com.velnonix.mazbootx.custom_view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.velnonix.R

/**
 * A Home dashboard card (glucose, meals, blood pressure, fitness): title, a labelled last value
 * with its date and comment, or an "add" hint when there is nothing yet.
 */
class HomeOverviewItemView : FrameLayout {

    /**
     * Each constructor inflates the same layout into this frame, so the ids used below exist
     * however the view is built.
     */
    constructor(context: Context) : super(context) {
        inflate(context, R.layout.home_overview_item_view, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.home_overview_item_view, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.home_overview_item_view, this)
    }

    fun fillData(
        title: String,
        subtitle: String,
        value: String,
        date: String,
        comment: String,
        colorHex: String,
        @ColorRes color: Int
    ) {
        setColor(color)
        findViewById<AppCompatTextView>(R.id.title).text = title
        findViewById<AppCompatTextView>(R.id.subtitle).text = subtitle
        findViewById<AppCompatTextView>(R.id.value).text = value
        findViewById<AppCompatTextView>(R.id.date).text = date
        findViewById<AppCompatTextView>(R.id.comment).text = comment
        // A blank or unparseable colour leaves the state dot hidden.
        val state = findViewById<View>(R.id.state)
        // Color.parseColor throws on input it cannot read; runCatching turns that into null, e.g.
        // "#FF0000" gives opaque red while "#GG0000" gives null.
        val stateColor = runCatching { Color.parseColor(colorHex) }.getOrNull()
        state.visibility = if (stateColor == null) View.GONE else View.VISIBLE
        // The background is only set for a parsed colour; otherwise the dot keeps its old
        // background but is hidden.
        stateColor?.let { state.setBackgroundColor(it) }
        findViewById<View>(R.id.content).visibility = View.VISIBLE
        findViewById<View>(R.id.emptyText).visibility = View.GONE
    }

    /**
     * Only the hint text and the colour change; the content texts from an earlier fillData stay
     * set but hidden.
     */
    fun fillEmpty(text: String, @ColorRes color: Int) {
        setColor(color)
        findViewById<AppCompatTextView>(R.id.emptyText).text = text
        findViewById<View>(R.id.content).visibility = View.GONE
        findViewById<View>(R.id.emptyText).visibility = View.VISIBLE
    }

    /**
     * Resolves the colour resource once, then paints the accent background, the title text and the
     * hint text with it.
     */
    private fun setColor(@ColorRes color: Int) {
        val c = ContextCompat.getColor(context, color)
        findViewById<View>(R.id.accent).setBackgroundColor(c)
        findViewById<AppCompatTextView>(R.id.title).setTextColor(c)
        findViewById<AppCompatTextView>(R.id.emptyText).setTextColor(c)
    }
}
