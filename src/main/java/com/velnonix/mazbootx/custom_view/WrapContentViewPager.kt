/*
 * A ViewPager whose height matches its tallest child. onMeasure first measures every child with no
 * height limit, then passes the largest measured height to the base ViewPager as an exact height
 * spec.
 */
package com.velnonix.mazbootx.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class WrapContentViewPager:ViewPager {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var measureSpec = heightMeasureSpec
        var maxChildHeight = 0
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            // An UNSPECIFIED height lets each page report its natural height instead of being held
            // to the parent's bound.
            view.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            val height = view.measuredHeight
            if (height > maxChildHeight)
                maxChildHeight =height
        }
        // With no children, or all of them zero height, the parent's own height spec is kept; for
        // example, pages of 120 and 300 px give an exact 300 px.
        if (maxChildHeight != 0) measureSpec = View.MeasureSpec.makeMeasureSpec(maxChildHeight, View.MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, measureSpec)
    }
}
