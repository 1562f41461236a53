// Stand-in for MPAndroidChart (not served): chart components (description, legend, axes) keeping their settings.
package com.github.mikephil.charting.components

import android.graphics.Typeface

/**
 * Nothing in these stubs reads isEnabled; the library skips drawing a disabled component.
 */
open class ComponentBase {
    var isEnabled = true
}

class Description : ComponentBase()

class Legend : ComponentBase() {
    var typeface: Typeface? = null
}

open class AxisBase : ComponentBase() {
    var drawGridLines = true
        private set
    var drawAxisLine = true
        private set

    fun setDrawGridLines(enabled: Boolean) {
        drawGridLines = enabled
    }

    fun setDrawAxisLine(enabled: Boolean) {
        drawAxisLine = enabled
    }
}

class XAxis : AxisBase() {
    var avoidFirstLastClipping = false
        private set

    fun setAvoidFirstLastClipping(enabled: Boolean) {
        avoidFirstLastClipping = enabled
    }
}

class YAxis : AxisBase()
