/*
 * Turns points history items into list rows, each showing a type icon, date, signed points change
 * and running total. The fragment hands it new data through updateAdapter, which replaces the
 * whole list. Binding looks up each view by id on every call rather than keeping it in the holder.
 */
package com.velnonix.presentation.gamification.points_details

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.velnonix.R
import com.velnonix.R.id as ViewIds
import com.velnonix.entity.remote.PointsDetailsItem

class PointsDetailsAdapter(
        private val items: MutableList<PointsDetailsItem>) : RecyclerView.Adapter<PointsDetailsAdapter.PointsDetailsViewHolder>() {

    class PointsDetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = PointsDetailsViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.points_details_item, parent, false)
    )


    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: PointsDetailsViewHolder, position: Int) {
        val item = items[position]
        with(holder.itemView) {
            // The icon comes from pointFor through pointsForToImage below.
            findViewById<AppCompatImageView>(ViewIds.pointsTypeImageView).setImageResource(item.pointFor.pointsForToImage())
            findViewById<AppCompatTextView>(ViewIds.dateTextView).text = item.date
            findViewById<AppCompatTextView>(ViewIds.pointsTextView).text = item.points
            // The colour depends only on whether the text contains a plus sign anywhere: "+10"
            // gets the first colour, while "-5" or a bare "10" gets the second.
            if (item.points.contains("+"))
                findViewById<AppCompatTextView>(ViewIds.pointsTextView).setTextColor(Color.parseColor("#51CCA1"))
            else
                findViewById<AppCompatTextView>(ViewIds.pointsTextView).setTextColor(Color.parseColor("#F65656"))
            findViewById<AppCompatTextView>(ViewIds.totalPointsTextView).text = item.totalPoints.toString()
        }
    }

    /**
     * Copies into the adapter's own list and redraws every row; an empty input clears the screen.
     */
    fun updateAdapter(items: List<PointsDetailsItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Codes 1 to 4 each get their own icon; any other value, such as 0 or 7, falls back to the
     * physical-activity icon.
     */
    private fun Int.pointsForToImage() = when (this) {
        1 -> R.drawable.ic_listing_meal_active
        2 -> R.drawable.ic_listing_glucose_active
        3 -> R.drawable.ic_listing_tests_active
        4 -> R.drawable.ic_listing_drugs_active
        else -> R.drawable.ic_listing_physical_active
    }
}
