/*
 * A row for one glucose reading. The constructors inflate the glucose layout. fill writes the
 * reading, the time text, the last meal and a mental-state icon with its label, and tints the
 * state indicator when a color is given.
 */
package com.velnonix.mazbootx.custom_view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.velnonix.R
import com.velnonix.R.id as ViewIds
import com.velnonix.mazbootx.MazbootDate

class GlucoseMeasurementOverviewItem : FrameLayout {

    constructor(context: Context) : super(context) {
        inflate(getContext(), R.layout.glucose_measurement_overview_item, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(getContext(), R.layout.glucose_measurement_overview_item, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(getContext(), R.layout.glucose_measurement_overview_item, this)
    }

    fun fill(inMeasurement: Int, inDate: Long, inMentalState: Int, inHexColor: String, inLastMeal: String) {
        // The reading is shown as a plain integer, with no unit added here.
        findViewById<AppCompatTextView>(ViewIds.measurement).text = inMeasurement.toString()
        findViewById<AppCompatTextView>(ViewIds.date).text = MazbootDate.formatDateToString(inDate, "hh:mm a")

        // A blank color keeps the current indicator filter. A non-blank one must parse with
        // Color.parseColor, or an IllegalArgumentException is thrown.
        if (inHexColor.isNotBlank()) {
            findViewById<AppCompatImageView>(ViewIds.state).background.colorFilter = BlendModeColorFilterCompat
                    .createBlendModeColorFilterCompat(Color.parseColor(inHexColor), BlendModeCompat.SRC_ATOP)
        }

        // Maps the state code to an icon and a label. 1 is normal and 2 is good; every other
        // value, such as 0, 3 or a negative number, is shown as bad.
        val (drawable, textMentalState) = when (inMentalState) {
            1 -> Pair(R.drawable.ic_normal, context.getString(R.string.normal))
            2 -> Pair(R.drawable.ic_good, context.getString(R.string.good))
            else -> Pair(R.drawable.ic_bad, context.getString(R.string.bad))
        }
        // Places the icon in the top slot, above the label, at its intrinsic size. The left, right
        // and bottom slots are cleared.
        findViewById<AppCompatTextView>(ViewIds.mentalState).setCompoundDrawablesWithIntrinsicBounds(null, ContextCompat.getDrawable(context, drawable), null, null)
        findViewById<AppCompatTextView>(ViewIds.mentalState).text = textMentalState

        // inLastMeal is shown as given, with no mapping of slugs.
        findViewById<AppCompatTextView>(ViewIds.meal).text = inLastMeal
    }
}
