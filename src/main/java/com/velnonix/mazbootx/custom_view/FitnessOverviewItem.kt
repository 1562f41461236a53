/*
 * A row for one fitness entry. The constructors inflate the fitness overview layout. fill writes
 * the time text for inDate plus the steps, active time and weight values, and tints the state
 * indicator when a color is given.
 */
package com.velnonix.mazbootx.custom_view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.velnonix.R
import com.velnonix.R.id as ViewIds
import com.velnonix.mazbootx.MazbootDate

class FitnessOverviewItem : FrameLayout {

    constructor(context: Context) : super(context) {
        inflate(getContext(), R.layout.fitness_overview_item, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(getContext(), R.layout.fitness_overview_item, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(getContext(), R.layout.fitness_overview_item, this)
    }

    fun fill(inDate: Long, inHexColor: String, inSteps: Int, inActiveTime: Int, inWeight: Float) {
        findViewById<AppCompatTextView>(ViewIds.date).text = MazbootDate.formatDateToString(inDate, "hh:mm a")

        // A blank color leaves the indicator untinted. Otherwise the string must parse with
        // Color.parseColor, for example "#4CAF50", or an IllegalArgumentException is thrown.
        if (inHexColor.isNotBlank()) {
            findViewById<AppCompatImageView>(ViewIds.state).background.colorFilter = BlendModeColorFilterCompat
                    .createBlendModeColorFilterCompat(Color.parseColor(inHexColor), BlendModeCompat.SRC_ATOP)
        }

        // Numbers are written with toString, with no units, grouping or rounding. For example,
        // 12000 steps shows "12000", and a weight of 70f shows "70.0".
        findViewById<AppCompatTextView>(ViewIds.steps).text = inSteps.toString()
        findViewById<AppCompatTextView>(ViewIds.activeTime).text = inActiveTime.toString()
        findViewById<AppCompatTextView>(ViewIds.weight).text = inWeight.toString()
    }
}
