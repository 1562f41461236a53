/*
 * Fills the drugs card, which switches between a content block and an empty-state text. fillData
 * writes five texts and shows the content; fillEmpty sets the hint and shows it instead. Unlike
 * the other home cards it takes no colour, so its colours come only from its layout.
 */
package com.velnonix.mazbootx.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.velnonix.R

/**
 * The Home drugs card: next drug time, its label, the drug name and quantity, or an "add" hint.
 */
class HomeOverviewItemView2 : FrameLayout {

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.home_overview_item_view2, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.home_overview_item_view2, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.home_overview_item_view2, this)
    }

    /**
     * Argument order differs from the view ids: date is the second argument, drugName goes to the
     * value view and drugQuantity to the comment view.
     */
    fun fillData(title: String, date: String, subtitle: String, drugName: String, drugQuantity: String) {
        findViewById<AppCompatTextView>(R.id.title).text = title
        findViewById<AppCompatTextView>(R.id.date).text = date
        findViewById<AppCompatTextView>(R.id.subtitle).text = subtitle
        findViewById<AppCompatTextView>(R.id.value).text = drugName
        findViewById<AppCompatTextView>(R.id.comment).text = drugQuantity
        findViewById<View>(R.id.content).visibility = View.VISIBLE
        findViewById<View>(R.id.emptyText).visibility = View.GONE
    }

    /**
     * Only the hint text changes; texts from an earlier fillData stay set but hidden.
     */
    fun fillEmpty(text: String) {
        findViewById<AppCompatTextView>(R.id.emptyText).text = text
        findViewById<View>(R.id.content).visibility = View.GONE
        findViewById<View>(R.id.emptyText).visibility = View.VISIBLE
    }
}
