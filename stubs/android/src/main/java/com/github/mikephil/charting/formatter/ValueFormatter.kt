// Stand-in for MPAndroidChart (not served): value label formatter.
package com.github.mikephil.charting.formatter

open class ValueFormatter {
    open fun getFormattedValue(value: Float): String = value.toString()
}
