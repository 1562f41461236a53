/*
 * Fills RecyclerView rows from a list of meal entries. Each row shows the type, status and
 * formatted date, tints the note icon with the item's color and alternates its background. A tap
 * navigates to meal details with the item's id. updateAdapter replaces the list contents in place
 * and redraws every row.
 */
package com.velnonix.presentation.list.meals

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.RecyclerView
import com.velnonix.R
import com.velnonix.entity.remote.ListMealsItem
import com.velnonix.mazbootx.MazbootDate
import com.velnonix.mazbootx.findMainActivityNavController
import com.velnonix.presentation.list.ListFragment
import com.velnonix.presentation.list.ListFragmentDirections

/**
 * The list is kept by reference, not copied. Passing this same instance to updateAdapter would
 * leave it empty, since clear() runs before addAll().
 */
class MealListAdapter(
    private val listFragment: ListFragment,
    private val items: MutableList<ListMealsItem>,
) : RecyclerView.Adapter<MealListAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.meals_listing_items, parent, false)
        return Holder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {

        // Rows 0, 2, 4 get the gray background and rows 1, 3, 5 white.
        val even: Boolean = position % 2 == 0
        val color: Int = ContextCompat.getColor(
            holder.itemView.context,
            if (even) R.color.colorGrayLightSecondary else R.color.colorWhite
        )
        holder.itemView.setBackgroundColor(color)

        val item = items[position]
        holder.itemView.apply {
            findViewById<AppCompatTextView>(R.id.meal).text = item.type

            findViewById<AppCompatImageView>(R.id.noteIcon).apply {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                // SRC_ATOP keeps the icon's shape and paints it in that color.
                colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    Color.parseColor(item.color),
                    BlendModeCompat.SRC_ATOP
                )
            }

            findViewById<AppCompatTextView>(R.id.note).text = item.status

            // In this pattern hh is a 12-hour clock, so the trailing a marker separates morning
            // from evening.
            findViewById<AppCompatTextView>(R.id.date).text =
                MazbootDate.formatDateToString(
                    item.date,
                    "EEEE - dd MMMM - yyyy - hh:mm a"
                )

            // The listener is reset on every bind and captures that bind's item, so a recycled row
            // opens the entry it currently shows.
            setOnClickListener {
                listFragment.findMainActivityNavController()
                    .navigate(ListFragmentDirections.actionListFragmentToMealDetailsFragment(item.id))
            }
        }
    }

    fun updateAdapter(items: List<ListMealsItem>) {
        this.items.clear()
        this.items.addAll(items)
        // This call rebinds every row with no item animations.
        notifyDataSetChanged()
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
