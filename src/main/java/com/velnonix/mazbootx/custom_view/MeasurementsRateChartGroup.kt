/*
 * Wraps the pie chart: it inflates a layout that holds the chart under the id
 * measurementsRateChart and keeps its own copy of the four values. set() forwards the values to
 * the chart, and startAnimation() replays them from zero. The XML attributes fill only the group's
 * copy and never reach the chart, and all stays 0, so set() must be called before animating.
 */
package com.velnonix.mazbootx.custom_view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.velnonix.R

class MeasurementsRateChartGroup : FrameLayout {
//region attributes
    private var high = 0f
    private var low = 0f
    private var normal = 0f
    private var all = 0f
//endregion

//region init block
    constructor(context: Context) : super(context) {
        // Inflating into this view makes the chart a child before any findViewById lookup in
        // set().
        View.inflate(context, R.layout.measurements_rate_chart_group, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.measurements_rate_chart_group, this)
        obtainStyledAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.measurements_rate_chart_group, this)
        obtainStyledAttrs(attrs)
    }
//endregion

    fun set(normal: Int, high: Int, low: Int, all: Int) {
        val chart = findViewById<MeasurementsRateChart>(R.id.measurementsRateChart)
        chart.set(normal, high, low, all)
        chart.invalidate()
        // Stored so that startAnimation() can replay these values.
        this@MeasurementsRateChartGroup.normal = normal.toFloat()
        this@MeasurementsRateChartGroup.high = high.toFloat()
        this@MeasurementsRateChartGroup.low = low.toFloat()
        this@MeasurementsRateChartGroup.all = all.toFloat()
    }

    /**
     * Does not invalidate; the animation calls this on every frame and invalidates the chart
     * itself.
     */
    fun set(normal: Float, high: Float, low: Float, all: Float) {
        findViewById<MeasurementsRateChart>(R.id.measurementsRateChart)
            .set(normal, high, low, all)
        this@MeasurementsRateChartGroup.normal = normal
        this@MeasurementsRateChartGroup.high = high
        this@MeasurementsRateChartGroup.low = low
        this@MeasurementsRateChartGroup.all = all
    }

    /**
     * Snapshots the current values for a run lasting duration milliseconds, 1000 by default. Each
     * frame writes scaled values back through set(Float), so the fields hold the full values again
     * only if the run reaches time 1.
     */
    fun startAnimation(duration: Long = 1000) {
        startAnimation(
            MeasurementsRateChartAnimation(
                this,
                normal,
                high,
                low,
                all
            ).apply { this.duration = duration })
    }

//region get attributes
    private fun obtainStyledAttrs(attrs: AttributeSet?) {
        // Fills only the group's fields; the chart itself keeps its own values until set() or an
        // animation pushes them.
        context.theme.obtainStyledAttributes(attrs, R.styleable.MeasurementsRateChartGroup, 0, 0)
            .apply {
                try {
                    getNormalMeasurement(this)
                    getLowMeasurement(this)
                    getHighMeasurement(this)
                } finally {
                    recycle()
                }
            }
    }

    private fun getNormalMeasurement(typedArray: TypedArray) {
        normal =
            typedArray.getFloat(R.styleable.MeasurementsRateChartGroup_normal, 0f)
    }

    private fun getLowMeasurement(typedArray: TypedArray) {
        low =
            typedArray.getFloat(R.styleable.MeasurementsRateChartGroup_low, 0f)
    }

    private fun getHighMeasurement(typedArray: TypedArray) {
        high =
            typedArray.getFloat(R.styleable.MeasurementsRateChartGroup_high, 0f)
    }
//endregion
}
