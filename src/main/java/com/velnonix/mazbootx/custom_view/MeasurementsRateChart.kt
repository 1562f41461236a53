/*
 * Draws a circular chart of three counts (high, normal and low) measured against a total, with the
 * total printed in the middle. onDraw rotates the canvas so angle 0 points up and paints a base
 * disc. It then paints the high wedge centred on the top, the low wedge centred on the bottom and
 * a normal wedge on each side, and covers the middle and rim with white. Labels are drawn after
 * the rotation is undone. Values arrive through set() or through the XML attributes, and set()
 * does not redraw, so the caller must invalidate afterwards.
 */
package com.velnonix.mazbootx.custom_view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.velnonix.R
import com.velnonix.mazbootx.dpToPx
import com.velnonix.mazbootx.getDefaultFont

class MeasurementsRateChart : View {
//region attributes
    private val defaultTypeface: Typeface by lazy { Typeface.create(context.getDefaultFont(), Typeface.BOLD) }
    private var high = 0f
    private var low = 0f
    private var normal = 0f
    /**
     * all is filled only by set(); no XML attribute reads it, so it stays 0 until set() is called.
     */
    private var all = 0f
    /**
     * One Paint is shared by every draw step, so each step sets the colour and style it needs
     * before drawing.
     */
    private val paint = Paint().apply { isAntiAlias = true }
    private val rectF = RectF()
    private val rect = Rect()
    /**
     * Width of the white rim ring; the high and low label positions also subtract it.
     */
    private val outerStrokeWidth by lazy { context.dpToPx(4).toFloat() }
//endregion

//region init block
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        obtainStyledAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        obtainStyledAttrs(attrs)
    }
//endregion

    override fun onDraw(canvas: Canvas) {
        //region all in circle configuration
        val saveCount = canvas.save()
        // Rotating by -90 about the centre turns arc angle 0 from the right side to the top, so
        // wedges centred on 0 sit at the top and wedges centred on 180 sit at the bottom.
        canvas.rotate(-90f, center(), center())
        try {
            //all drawer
            drawBase(canvas)
            // Later draws cover earlier ones: the wedges go over the base disc, the white inner
            // disc turns them into a ring, and the white outline covers the outer edge.
            drawHigh(canvas)
            drawNormal(canvas)
            drawLow(canvas)
            drawInnerCircle(canvas)
            drawOuterCircle(canvas)
        } finally {
            // Restoring before the text steps keeps the labels upright.
            canvas.restoreToCount(saveCount)
        }
        //endregion

        //region all in normal circle configuration
        //all texts drawer
        drawHighText(canvas)
        drawLowText(canvas)
        drawMiddleText(canvas)
        //endregion
    }

    fun set(normal: Int, high: Int, low: Int, all: Int) =
        set(normal.toFloat(), high.toFloat(), low.toFloat(), all.toFloat())
    /**
     * Only stores the values; invalidate() must follow for the chart to repaint.
     */
    fun set(normal: Float, high: Float, low: Float, all: Float) {
        this@MeasurementsRateChart.normal = normal
        this@MeasurementsRateChart.high = high
        this@MeasurementsRateChart.low = low
        this@MeasurementsRateChart.all = all
    }


    //region get attributes
    private fun obtainStyledAttrs(attrs: AttributeSet?) {
        // Reads normal, low and high, each defaulting to 0; the finally block recycles the
        // TypedArray even if a read throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.MeasurementsRateChart, 0, 0)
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
        normal = typedArray.getFloat(R.styleable.MeasurementsRateChart_normal, 0f)
    }

    private fun getLowMeasurement(typedArray: TypedArray) {
        low = typedArray.getFloat(R.styleable.MeasurementsRateChart_low, 0f)
    }

    private fun getHighMeasurement(typedArray: TypedArray) {
        high = typedArray.getFloat(R.styleable.MeasurementsRateChart_high, 0f)
    }
    //endregion

    //region drawer
    private fun drawBase(canvas: Canvas) {
        // No style is set here: this relies on FILL, which is the Paint default on the first draw
        // and which drawMiddleText restores at the end of each onDraw after drawOuterCircle
        // switched it to STROKE.
        paint.color = Color.parseColor("#99B08D")
        canvas.drawCircle(
            center(),
            center(),
            minWidthHeight() / 2,
            paint
        )
    }

    private fun drawInnerCircle(canvas: Canvas) {
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL
        // The radius is a quarter of the smaller side, half the outer radius, so the wedges show
        // only as a ring.
        canvas.drawCircle(
            center(),
            center(),
            minWidthHeight() / 4,
            paint
        )
    }

    private fun drawOuterCircle(canvas: Canvas) {
        paint.color = Color.WHITE
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = outerStrokeWidth
        // A stroke is centred on its path, so taking half the stroke width off the radius puts the
        // stroke's outer edge on the view edge.
        canvas.drawCircle(
            center(),
            center(),
            (minWidthHeight() - paint.strokeWidth) / 2,
            paint
        )
    }

    private fun drawHigh(canvas: Canvas) {
        paint.color = Color.parseColor("#E09479")
        paint.style = Paint.Style.FILL
        rectF.set(0f, 0f, width.toFloat(), height.toFloat())
        // Starts at minus the angle and sweeps twice the angle, mirroring high around the top;
        // with high=2, normal=6, low=2 and all=10 the angles are 36, 108 and 36, so this wedge
        // spans -36 to 36.
        canvas.drawArc(
            rectF,
            -getSweepAngle(high),
            getSweepAngle(high) * 2,
            true,
            paint
        )
    }

    private fun drawNormal(canvas: Canvas) {
        paint.color = Color.parseColor("#51CCA1")
        paint.style = Paint.Style.FILL
        rectF.set(0f, 0f, width.toFloat(), height.toFloat())
        // This normal wedge follows high on one side and spans 36 to 144 in that example.
        canvas.drawArc(
            rectF,
            getSweepAngle(high),
            getSweepAngle(normal),
            true,
            paint
        )
        // The mirrored normal wedge starts after high, normal and doubled low and spans 216 to 324
        // in the example, so it meets the high wedge when high+normal+low equals all.
        canvas.drawArc(
            rectF,
            getSweepAngle(high) + getSweepAngle(normal) + getSweepAngle(low * 2),
            getSweepAngle(normal),
            true,
            paint
        )
    }

    private fun drawLow(canvas: Canvas) {
        paint.color = Color.parseColor("#E09479")
        paint.style = Paint.Style.FILL
        rectF.set(0f, 0f, width.toFloat(), height.toFloat())
        // Starts where the first normal wedge ends and sweeps twice the low angle, 144 to 216 in
        // the example, which centres it on the bottom.
        canvas.drawArc(
            rectF,
            getSweepAngle(high) + getSweepAngle(normal),
            getSweepAngle(low) * 2,
            true,
            paint
        )
    }

    private fun drawHighText(canvas: Canvas) {
        // The high and low labels are skipped when their value is 0, but the total is always
        // drawn.
        if (high == 0f) return
        preparePaintText()
        // Centred horizontally near the top; with a 300 px side and a 12 px stroke the baseline
        // sits at 288/6 = 48.
        canvas.drawText(
            high.toInt().toString(),
            minWidthHeight() / 2,
            (minWidthHeight() - outerStrokeWidth) / 6,
            paint
        )
    }

    private fun drawLowText(canvas: Canvas) {
        if (low == 0f) return
        preparePaintText()
        // In the same example the baseline is 288 - 288/12 = 264, near the bottom.
        canvas.drawText(
            low.toInt().toString(),
            minWidthHeight() / 2,
            minWidthHeight() - outerStrokeWidth - ((minWidthHeight() - outerStrokeWidth) / 12),
            paint
        )
    }

    private fun drawMiddleText(canvas: Canvas) {
        val text = all.toInt().toString()
        paint.color = colorGray
        paint.style = Paint.Style.FILL
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = context.dpToPx(12).toFloat()
        paint.typeface = defaultTypeface
        // The measured bounds let the baseline drop by half the text height, so the number sits
        // roughly centred vertically.
        paint.getTextBounds(text, 0, text.length, rect)
        canvas.drawText(
            all.toInt().toString(),
            center(),
            center() + rect.height() / 2f,
            paint
        )
    }

    private val colorGray by lazy { ContextCompat.getColor(context, R.color.colorGray) }

    private fun preparePaintText() {
        paint.color = Color.WHITE
        paint.style = Paint.Style.FILL
        paint.textAlign = Paint.Align.CENTER
        paint.textSize = context.dpToPx(12).toFloat()
        paint.typeface = defaultTypeface
    }
    //endregion

    private fun getSweepAngle(measurement: Float) = measurement * 180 / all

    /**
     * The circles and labels are sized from the smaller side of the view.
     */
    private fun minWidthHeight() = Math.min(width, height).toFloat()

    /**
     * The same value serves as x and y, so the chart is centred in the top-left square of the
     * view.
     */
    private fun center() = minWidthHeight() / 2
}
