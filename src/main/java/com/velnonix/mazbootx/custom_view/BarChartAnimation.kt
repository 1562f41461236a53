/*
 * On each frame, scales the stored target value by the interpolated time (0 to 1) and passes the
 * result to the chart's setBarPinValue.
 */
package com.velnonix.mazbootx.custom_view

import android.view.animation.Animation
import android.view.animation.Transformation

internal class BarChartAnimation(val barChart: BarChart, var value: Float) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        val newVal = value * interpolatedTime
        barChart.setBarPinValue(newVal)
    }
}
