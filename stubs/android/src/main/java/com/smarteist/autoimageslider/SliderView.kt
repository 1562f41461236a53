// Stand-in for autoimageslider (not served): a ViewPager showing the pages of a SliderViewAdapter.
package com.smarteist.autoimageslider

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class SliderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    fun setSliderAdapter(pagerAdapter: SliderViewAdapter<*>) {
        adapter = pagerAdapter
    }
}
