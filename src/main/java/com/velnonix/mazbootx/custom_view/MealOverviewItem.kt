/*
 * Compound view that inflates meal_overview_item into itself; fill then sets a meal name, a
 * formatted time, up to four ingredient rows and an optional tint for the state indicator. fill
 * looks up each child view on every call and sets each ingredient row's visibility both ways, so
 * the same view can be filled again with different data. Ingredient rows whose text ends up blank
 * are collapsed with GONE so they take no space.
 */
package com.velnonix.mazbootx.custom_view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.velnonix.R
import com.velnonix.mazbootx.MazbootDate

class MealOverviewItem : FrameLayout {

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.meal_overview_item, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.meal_overview_item, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, R.layout.meal_overview_item, this)
    }

    fun fill(
        inDate: Long,
        inMeal: String,
        ingredient: List<String>,
        inHexColor: String
    ) {
        // A blank color skips tinting and leaves any filter from an earlier fill in place.
        // Otherwise Color.parseColor needs a form such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException on anything else.
        if (inHexColor.isNotBlank()) {
            val state = findViewById<AppCompatImageView>(R.id.state)
            // SRC_ATOP paints the color over only the background's opaque pixels, so the
            // background keeps its shape.
            state.background.colorFilter = BlendModeColorFilterCompat
                .createBlendModeColorFilterCompat(Color.parseColor(inHexColor), BlendModeCompat.SRC_ATOP)
        }
        val date = findViewById<AppCompatTextView>(R.id.date)
        // The time of day comes from MazbootDate, formatted with the pattern "hh:mm a".
        date.text = MazbootDate.formatDateToString(inDate, "hh:mm a")
        val meal = findViewById<AppCompatTextView>(R.id.meal)
        meal.text = inMeal
        val mealIngredient1 = findViewById<AppCompatTextView>(R.id.mealIngredient1)
        // Only the first four ingredients are shown: missing ones become empty strings and extra
        // ones are dropped. For example, ["rice", "egg"] fills rows 1 and 2 and leaves rows 3 and
        // 4 empty.
        mealIngredient1.text = ingredient.getOrNull(0) ?: ""
        val mealIngredient2 = findViewById<AppCompatTextView>(R.id.mealIngredient2)
        mealIngredient2.text = ingredient.getOrNull(1) ?: ""
        val mealIngredient3 = findViewById<AppCompatTextView>(R.id.mealIngredient3)
        mealIngredient3.text = ingredient.getOrNull(2) ?: ""
        val mealIngredient4 = findViewById<AppCompatTextView>(R.id.mealIngredient4)
        mealIngredient4.text = ingredient.getOrNull(3) ?: ""
        // isBlank also catches whitespace-only ingredients, which are hidden like missing ones.
        // The explicit VISIBLE branch restores a row hidden by an earlier fill.
        if (mealIngredient1.text.isBlank()) {
            val mealIngredient1Container =
                findViewById<LinearLayout>(R.id.mealIngredient1Container)
            mealIngredient1Container.visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.mealIngredient1Container).visibility = View.VISIBLE
        }
        if (mealIngredient2.text.isBlank()) {
            val mealIngredient2Container =
                findViewById<LinearLayout>(R.id.mealIngredient2Container)
            mealIngredient2Container.visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.mealIngredient2Container).visibility = View.VISIBLE
        }
        if (mealIngredient3.text.isBlank()) {
            val mealIngredient3Container =
                findViewById<LinearLayout>(R.id.mealIngredient3Container)
            mealIngredient3Container.visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.mealIngredient3Container).visibility = View.VISIBLE
        }
        if (mealIngredient4.text.isBlank()) {
            val mealIngredient4Container =
                findViewById<LinearLayout>(R.id.mealIngredient4Container)
            mealIngredient4Container.visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.mealIngredient4Container).visibility = View.VISIBLE
        }
    }
}
