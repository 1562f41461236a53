/*
 * A row for one drug entry. The constructors inflate the drug overview layout. fill writes the
 * time text for inDate, the drug name and the stock text, and tints the state indicator when a
 * color is given.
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

class DrugOverviewItem : FrameLayout {

    constructor(context: Context) : super(context) {
        inflate(getContext(), R.layout.drug_overview_item, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(getContext(), R.layout.drug_overview_item, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(getContext(), R.layout.drug_overview_item, this)
    }

    fun fill(inDate: Long, inHexColor: String, inDrugName: String, inStock: String) {
        // The time comes from MazbootDate with the pattern "hh:mm a". Only that formatted text is
        // shown, not the raw timestamp.
        findViewById<AppCompatTextView>(ViewIds.date).text = MazbootDate.formatDateToString(inDate, "hh:mm a")

        // A blank color leaves the indicator's background filter unchanged. A non-blank value must
        // be a string that Color.parseColor accepts, such as "#RRGGBB"; otherwise the call throws
        // IllegalArgumentException.
        if (inHexColor.isNotBlank()) {
            // SRC_ATOP paints the color only over the opaque pixels of the indicator's background
            // drawable, so its shape is kept.
            findViewById<AppCompatImageView>(ViewIds.state).background.colorFilter = BlendModeColorFilterCompat
                    .createBlendModeColorFilterCompat(Color.parseColor(inHexColor), BlendModeCompat.SRC_ATOP)
        }
        findViewById<AppCompatTextView>(ViewIds.drugName).text = inDrugName
        findViewById<AppCompatTextView>(ViewIds.stock).text = inStock
    }
}
