/*
 * Draws a segmented progress bar: a grey rounded track, a gold rounded fill for currentLevel out
 * of total, and white dividers between segments. When isRTL is set, the canvas is rotated 180
 * degrees about its center so the fill grows from the other side. The canvas state is saved first
 * and restored in finally, even if drawing throws.
 */
package com.velnonix.mazbootx.custom_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class BarChart2 : View {
    /**
     * The clamp uses total as it is at assignment time, so total needs to be set first; each
     * setter redraws the view.
     */
    var currentLevel: Int = 0
        set(value) {
            field = if (value > total) {
                total
            } else {
                value
            }
            this.invalidate()
        }
    var total: Int = 0
        set(value) {
            field = value
            this.invalidate()
        }
    var isRTL: Boolean = false
        set(value) {
            field = value
            this.invalidate()
        }
    private val barWidth by lazy {
        context.dpToPx(16)
    }
    private val paint: Paint

    constructor(context: Context) : super(context) {
        paint = Paint().apply {
            isAntiAlias = true
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        paint = Paint().apply {
            isAntiAlias = true
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        paint = Paint().apply {
            isAntiAlias = true
        }
    }

    override fun onDraw(canvas: Canvas) {
        val angle = if (isRTL) 180f else 0f
        val pivotX = width / 2f
        val pivotY = height / 2f
        val save = canvas.save()
        canvas.rotate(angle, pivotX, pivotY)
        try {
            val longBarW = canvas.width - paddingStart - paddingEnd
            val longBarH = canvas.height - paddingTop - paddingBottom
            // Inset by barWidth so the round caps, which stick out barWidth / 2, stay inside.
            // y1 equals yEnd, giving a horizontal line.
            val x1 = canvas.width - longBarW + barWidth
            val y1 = canvas.height - longBarH + barWidth
            val xEnd = longBarW - barWidth
            val yEnd = y1
            // Stroke width and cap are reset on every draw because the divider loop leaves the
            // shared paint with a butt cap and a 1 dp width.
            paint.strokeWidth = barWidth
            paint.color = Color.parseColor("#A5A5A5")
            paint.strokeCap = Paint.Cap.ROUND
            canvas.drawLine(x1, y1, xEnd, yEnd, paint)
            paint.strokeWidth = barWidth
            paint.color = Color.parseColor("#D0BA26")
            paint.strokeCap = Paint.Cap.ROUND
            // Skipped at level zero. Example: width 300, no padding, barWidth 32 px, total 5 and
            // level 2 end the line at 300 * 2 / 5 - 16 = 104, and the round cap reaches 120, the
            // second divider.
            if (currentLevel != 0) {
                canvas.drawLine(x1, y1, (xEnd + barWidth) * currentLevel / total - barWidth / 2, yEnd, paint)
            }
            paint.strokeCap = Paint.Cap.BUTT
            paint.strokeWidth = context.dpToPx(1)
            val dividerTop = y1 - (barWidth / 2)
            val dividerBottom = y1 + (barWidth / 2)
            // Draws total - 1 dividers, none when total is 0 or 1, each spanning the bar thickness
            // around y1; for example, longBarW 301 and total 5 put the first divider at 301 * 1 /
            // 5 = 60.
            for (i in 1 until total) {
                // Divider position uses integer division
                val xPos = (longBarW * i / total).toFloat()
                paint.color = Color.WHITE
                canvas.drawLine(xPos, dividerTop, xPos, dividerBottom, paint)
            }
        } finally {
            canvas.restoreToCount(save)
        }
    }
}
