/*
 * Draws six colored segments between two round end caps, labels five segment ends along the top
 * edge, and places a pin bitmap with its value below it. Segment limits and the pin value are in
 * value units, mapped to pixels as width * v / maxBarValue and mirrored so that larger values sit
 * further left. Every property setter redraws the view, and setBarPinValueAnimated runs
 * BarChartAnimation, which feeds each interpolated value back through setBarPinValue.
 */
package com.velnonix.mazbootx.custom_view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.velnonix.R

class BarChart : View {
    /**
     * Offset subtracted from the pin value before it is mapped to pixels, and added to the outer
     * segment limits when the pin is clamped.
     */
    var by: Int = 0
        set(value) {
            field = value
            this.invalidate()
        }
    var maxBarValue: Float = 0f
        set(value) {
            field = value
            this.invalidate()
        }
    var value: Float = 0f
        set(value) {
            field = value
            this.invalidate()
        }
    /**
     * Six (start, end) ranges read by index 0 to 5; when drawn, the start of segment 0 and the end
     * of segment 5 are replaced by the end-cap positions.
     */
    var startsAndEnds: List<Pair<Int, Int>> = listOf(0 to 0, 0 to 0, 0 to 0, 0 to 0, 0 to 0, 0 to 0)
        set(value) {
            field = value
            this.invalidate()
        }
    /**
     * Read in reverse, so topNumbers[4] labels the end of segment 4 and topNumbers[0] labels the
     * end of segment 0.
     */
    var topNumbers: List<Int> = listOf(0, 1, 2, 3, 4, 5)
        set(value) {
            field = value
            this.invalidate()
        }
    /**
     * Five colors serve six segments: the index is clamped to the last color, so segments 4 and 5
     * share it, and the caps use the first and last colors.
     */
    var colors: Array<Int> = arrayOf(
        Color.parseColor("#EA3F2D"),
        Color.parseColor("#FF6656"),
        Color.parseColor("#FE880F"),
        Color.parseColor("#FFC100"),
        Color.parseColor("#06B566")
    )
        set(value) {
            field = value
            this.invalidate()
        }
    var names: Array<String> = arrayOf("", "", "", "", "")
        set(value) {
            field = value
            this.invalidate()
        }
    /**
     * Created on first use in onDraw, so strokeWidth keeps the barHeight that the view height gave
     * at that moment.
     */
    private val paint by lazy {
        Paint().apply {
            isAntiAlias = true
            textSize = context.dpToPx(18)
            textAlign = Paint.Align.CENTER
            strokeWidth = barHeight
            typeface = Typeface.create(ResourcesCompat.getFont(context, R.font.droid_kufi_regular), Typeface.BOLD)
        }
    }
    private val textRect = Rect()
    private val bitmap: Bitmap by lazy {
        val icon = BitmapFactory.decodeResource(resources, R.drawable.pin)
        Bitmap.createScaledBitmap(icon, 60, 85, false)
    }
    private val animation: BarChartAnimation

    constructor(context: Context) : super(context) {
        animation = BarChartAnimation(this, value)
        animation.duration = 2000
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        animation = BarChartAnimation(this, value)
        animation.duration = 2000
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        animation = BarChartAnimation(this, value)
        animation.duration = 2000
    }

    override fun onDraw(canvas: Canvas) {
        val bitmapValue: Float
        val barHeight = this.barHeight
        val circleRadius = getCircleRadius(barHeight)
        val circleCx = getStartCircleCx()
        val circleCy = getCircleCy()
        val y = height / 2f
        drawStartCircle(canvas, circleCx, circleCy, circleRadius)
        drawEndCircle(canvas, barHeight, circleCy, circleRadius)
        for (it in 0 until 6) {
            paint.color = colors[it.coerceAtMost(colors.size - 1)]
            val (xStart, xEnd) = startXStopXPair(it, barHeight)
            // Rotating 180 degrees about the center mirrors x, so a segment from xStart to xEnd
            // lands at width - xEnd to width - xStart, at the same mid-height y.
            canvas.rotate(180f, width / 2f, height / 2f)
            canvas.drawLine(xStart, y, xEnd, y, paint)
            canvas.rotate(-180f, width / 2f, height / 2f)
            paint.color = -1
            paint.textSize = context.dpToPx(14)
            if (it == 0)
                continue
            // On-screen end of segment 5 - it; for example, width 600, maxBarValue 100 and segment
            // 4 ending at 80 put the label for it = 1 at 600 - 480 = 120.
            val x = width - startXStopXPair(5 - it, barHeight).second
            paint.getTextBounds(it.toString(), 0, it.toString().length, textRect)
            val textY = textRect.height().toFloat()
            paint.color = -1
            canvas.drawText(topNumbers[5 - it].toString(), x, textY, paint)
        }
        // Keeps the whole pin on the scale. Example: width 600, last end 100, maxBarValue 100, by
        // 0 and value 150 give 100 - 30 * 100 / 600 = 95, so the pin's left edge is 600 - 570 - 30
        // = 0.
        bitmapValue = when {
            this.value > startsAndEnds.last().second + by -> startsAndEnds.last().second - bitmap.width / 2f * startsAndEnds.last().second / width + by
            this.value < startsAndEnds.first().first + by -> startsAndEnds.first().first + by + bitmap.width / 2f * startsAndEnds.last().second / width
            else -> this.value
        }
        canvas.drawBitmap(
            bitmap, // Bitmap
            width - width * (bitmapValue - by) / maxBarValue - bitmap.width / 2f, // Left
            height / 2f, // Top
            null
        )
        // The text shows the unclamped value, centered under the pin; textRect still holds the
        // bounds measured in the loop's last pass.
        paint.color = Color.BLACK
        paint.textSize = context.dpToPx(9)
        canvas.drawText(
            this.value.toInt().toString(),
            width - width * (bitmapValue - by) / maxBarValue,
            height / 2f + 50 + textRect.height() / 2,
            paint
        )
    }

    /**
     * The pin always sweeps from 0 to the target over 2000 ms, because the animation scales the
     * target by the interpolated time.
     */
    fun setBarPinValueAnimated(value: Float) {
        animation.value = value
        this.startAnimation(animation)
    }

    fun setBarPinValue(value: Float) {
        this.value = value
        this.invalidate()
    }

    /**
     * Segment 0 starts and segment 5 ends at the cap centers. Example: width 600 and height 100
     * give barHeight 10, so xStart is 5 and the last xEnd is 6 * 100 - 5 = 595.
     */
    private fun startXStopXPair(it: Int, barHeight: Float): Pair<Float, Float> {
        val xStart =
            if (it != 0)
                width * startsAndEnds[it].first / maxBarValue
            else barHeight / 2f
        val xEnd =
            if (it != 5)
                width * startsAndEnds[it].second / maxBarValue
            else (it + 1) * (width / 6f) - barHeight / 2
        return xStart to xEnd
    }

    private fun drawEndCircle(canvas: Canvas, barHeight: Float, circleCy: Float, circleRadius: Float) {
        paint.color = colors.first()
        canvas.drawCircle(width - barHeight / 2, circleCy, circleRadius, paint)
    }

    private fun drawStartCircle(canvas: Canvas, circleCx: Float, circleCy: Float, circleRadius: Float) {
        paint.color = colors.last()
        canvas.drawCircle(circleCx, circleCy, circleRadius, paint)
    }

    private fun getStartCircleCx(): Float {
        return barHeight / 2f
    }

    private fun getCircleCy(): Float {
        return height / 2f
    }

    private val barHeight
        get() = (height / 10f)

    private fun getCircleRadius(barHeight: Float): Float {
        return barHeight / 2f
    }
}

/**
 * Multiplies by the screen density; for example, 18 dp at density 2 is 36 px.
 */
fun Context.dpToPx(dp: Int): Float {
    return resources.displayMetrics.density * dp
}
