/*
 * Grows the chart's wedges from zero: each frame scales normal, high and low by the interpolated
 * progress, keeps all fixed so angles stay relative to the full total, pushes the values through
 * the group and then invalidates the chart child.
 */
package com.velnonix.mazbootx.custom_view

import android.view.animation.Animation
import android.view.animation.Transformation
import com.velnonix.R

class MeasurementsRateChartAnimation(
    private val measurementsRateChartGroup: MeasurementsRateChartGroup,
    private val normal: Float,
    private val high: Float,
    private val low: Float,
    private val all: Float
) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        measurementsRateChartGroup.set(
            normal * interpolatedTime,
            high * interpolatedTime,
            low * interpolatedTime,
            all
        )
        measurementsRateChartGroup
            .findViewById<MeasurementsRateChart>(R.id.measurementsRateChart)
            .invalidate()
    }
}
