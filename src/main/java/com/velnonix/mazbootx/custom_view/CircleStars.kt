/*
 * Draws seven star bitmaps at 30-degree steps on the lower half of a circle inside the view. The
 * first numberOfStars of them use the star drawable as is, and the rest use a gray copy of it that
 * tintBitmap produces. Both bitmaps are decoded lazily on the first draw, and setting
 * numberOfStars triggers a redraw.
 */
package com.velnonix.mazbootx.custom_view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.velnonix.R

class CircleStars : View {
    var numberOfStars: Int = 0
        set(value) {
            field = value
            // Requests a redraw so that the new count is painted on the next draw pass.
            invalidate()
        }


    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val activeStar: Bitmap by lazy { BitmapFactory.decodeResource(resources, R.drawable.star_active) }
    private val inactiveStar: Bitmap by lazy {
        val star = BitmapFactory.decodeResource(resources, R.drawable.star_active)
        tintBitmap(star, ContextCompat.getColor(context, R.color.colorGray))
    }

    override fun onDraw(canvas: Canvas) {

        // shrink the canvas so that stars drawn on the circle's edge stay inside the view
        val sx: Float = 1 - activeStar.width.toFloat() / width.toFloat()
        // Example: a 40px-wide star in a 400px-wide view gives sx = 0.9, shrinking the drawing
        // around the view's center.
        val sy: Float = 1 - activeStar.height.toFloat() / height.toFloat()
        canvas.scale(sx, sy, width / 2F, height / 2F)

        // The circle's center is taken as (radius, radius), so in a non-square view the circle
        // sits against the left or top edge.
        val radius = Math.min(width, height) / 2F
        val startAngle = 30

        for (i in 0..6) {
            // Star i is active while i < numberOfStars. For example, 3 lights the stars at 0, 30
            // and 60 degrees; any value of 7 or more lights all of them, and 0 or less lights
            // none.
            val star = if (i + 1 <= numberOfStars) activeStar else inactiveStar
            val angle = startAngle * i
            // Subtracting half the bitmap size centers each star on its point. At angle 0 this
            // gives x = 2·radius − width/2, the right end of the arc.
            val x = (radius * Math.cos(Math.toRadians(angle.toDouble())) + radius - star.width / 2F).toFloat()
            val y = (radius * Math.sin(Math.toRadians(angle.toDouble())) + radius - star.height / 2F).toFloat()
            canvas.drawBitmap(star, x, y, null)
        }
    }


    /**
     * SRC_IN keeps each source pixel's alpha but replaces its color. Opaque parts become the given
     * color and transparent parts stay clear. The result is a new ARGB_8888 bitmap of the same
     * size.
     */
    internal fun tintBitmap(bitmap: Bitmap, color: Int): Bitmap {
        val paint = Paint()
        paint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        val bitmapResult = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvasResult = Canvas(bitmapResult)
        canvasResult.drawBitmap(bitmap, 0f, 0f, paint)
        return bitmapResult
    }
}
