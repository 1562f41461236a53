package com.velnonix.mazbootx

import android.view.View
import androidx.viewpager.widget.ViewPager

class ZoomFadeTransformer(private val paddingLeft: Float) : ViewPager.PageTransformer {
    /**
     * -1 means not yet computed; it is set once from the first page measured.
     */
    private var offset = -1f
    override fun transformPage(page: View, position: Float) {
        // In page widths: padding 40 on a 400-wide page gives 0.1, so the page at position 0.1 is
        // unscaled.
        if (offset == -1f) offset = paddingLeft / page.measuredWidth
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.alpha = 0f
        } else if (position <= 1) { // [-1,1]
            // Modify the default slide transition to shrink the pages as well
            val scaleFactor = 0.85f.coerceAtLeast(1 - Math.abs(position - offset))
            // Example: position 0.6 with offset 0.1 gives 0.5, which is raised to the 0.85 floor.
            page.scaleX = scaleFactor
            page.scaleY = scaleFactor
            page.alpha = 0.5f.coerceAtLeast(1 - Math.abs(position - offset))
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.alpha = 0f
        }
    }
}
