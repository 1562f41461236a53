/*
 * A card for one meal of a diet plan. Each constructor inflates the same layout into the frame.
 * fillView then sets the description text and chooses a background color, an icon and a title from
 * the meal slug.
 */
package com.velnonix.mazbootx.custom_view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.velnonix.R
import com.velnonix.R.id as ViewIds

class DietMealItem: FrameLayout {
    /**
     * All three constructors inflate the layout, so the child views exist whether the item is
     * built in code or from XML. fillView relies on those views and must run after construction.
     */
    constructor(context: Context):super(context){
        inflate(getContext(), R.layout.diet_meal_item, this)
    }

    constructor(context: Context, attrs: AttributeSet?):super(context,attrs){
        inflate(getContext(), R.layout.diet_meal_item, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):super(context,attrs,defStyleAttr){
        inflate(getContext(), R.layout.diet_meal_item, this)
    }

    /**
     * mealContent is shown exactly as given. mealSlug is matched exactly and case-sensitively, so
     * "Lunch" or "LUNCH" falls through to the else branch.
     */
    fun fillView(mealSlug:String,mealContent:String){
        findViewById<AppCompatTextView>(ViewIds.mealDesc).text = mealContent
        when (mealSlug) {
            "lunch" -> {
                // Each branch sets the card color, icon and title together, so a reused item never
                // mixes the styles of two meals.
                findViewById<CardView>(ViewIds.mealCard).setBackgroundColor(Color.parseColor("#D7F4DA"))
                findViewById<AppCompatImageView>(ViewIds.mealImageView).setImageResource(R.drawable.ic_lunch)
                findViewById<AppCompatTextView>(ViewIds.mealName).text = context.getString(R.string.lunch)
            }
            "breakfast" -> {
                findViewById<CardView>(ViewIds.mealCard).setBackgroundColor(Color.parseColor("#FFF0E5"))
                findViewById<AppCompatImageView>(ViewIds.mealImageView).setImageResource(R.drawable.ic_breakfast)
                findViewById<AppCompatTextView>(ViewIds.mealName).text = context.getString(R.string.breakfast)
            }
            "dinner" -> {
                findViewById<CardView>(ViewIds.mealCard).setBackgroundColor(Color.parseColor("#D9EFFE"))
                findViewById<AppCompatImageView>(ViewIds.mealImageView).setImageResource(R.drawable.ic_dinner_)
                findViewById<AppCompatTextView>(ViewIds.mealName).text = context.getString(R.string.dinner)
            }
            else -> {
                // Any slug other than the three above is shown as a snack on a gray card, reusing
                // the dinner icon.
                findViewById<CardView>(ViewIds.mealCard).setBackgroundColor(Color.parseColor("#DCDCDC"))
                findViewById<AppCompatImageView>(ViewIds.mealImageView).setImageResource(R.drawable.ic_dinner_)
                findViewById<AppCompatTextView>(ViewIds.mealName).text = context.getString(R.string.snack)
            }
        }
    }
}
