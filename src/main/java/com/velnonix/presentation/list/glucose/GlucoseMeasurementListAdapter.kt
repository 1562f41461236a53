/*
 * Shows glucose measurements as RecyclerView rows, each with a tinted state marker, amount, unit,
 * state label and formatted date over alternating backgrounds. The adapter keeps the list it is
 * given and changes it in place: updateAdapter swaps its contents and redraws every row. Tapping a
 * row navigates through the main activity's nav controller to the glucose overview, passing the
 * tapped id and every id in list order.
 */
package com.velnonix.presentation.list.glucose

import android.graphics.Color
import android.os.Bundle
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
import com.velnonix.entity.GlucoseMeasurementsListItem
import com.velnonix.mazbootx.MazbootDate
import com.velnonix.mazbootx.findMainActivityNavController

class GlucoseMeasurementListAdapter(
    private val fragment: ListGlucoseMeasurementsBottomFragment,
    private val glucoseMeasurementItemList: MutableList<GlucoseMeasurementsListItem>
) : RecyclerView.Adapter<GlucoseMeasurementListAdapter.Holder>() {
    /**
     * Inflates with attachToRoot false because the RecyclerView attaches the row itself; every row
     * uses the same layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.glucose_listing_item, parent, false))

    override fun getItemCount() = glucoseMeasurementItemList.size

    /**
     * Every view and the click listener are set on each bind, since a recycled holder still
     * carries the previous row's colours, text and listener.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Alternate row background colours
        holder.itemView.setBackgroundColor(
            ContextCompat.getColor(
                holder.itemView.context,
                if (position % 2 == 0) R.color.colorGrayLightSecondary else R.color.colorWhite
            )
        )
        val glucoseMeasurementsListItem = glucoseMeasurementItemList[position]
        // Color.parseColor throws IllegalArgumentException for a hex string it cannot read, which
        // would fail the bind; SRC_ATOP tints only the marker's drawn pixels, keeping its shape.
        holder.itemView.findViewById<AppCompatImageView>(R.id.state).background.setColorFilter(
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                Color.parseColor(glucoseMeasurementsListItem.hex), BlendModeCompat.SRC_ATOP
            )
        )
        holder.itemView.findViewById<AppCompatTextView>(R.id.measurement).text = glucoseMeasurementsListItem.amount.toString()
        holder.itemView.findViewById<AppCompatTextView>(R.id.unit).text = glucoseMeasurementsListItem.unit
        holder.itemView.findViewById<AppCompatTextView>(R.id.stateText).text = glucoseMeasurementsListItem.state
        // The pattern gives the full weekday, two-digit day, full month name, four-digit year and
        // a 12-hour time with an AM/PM marker, separated by dashes.
        holder.itemView.findViewById<AppCompatTextView>(R.id.date).text =
            MazbootDate.formatDateToString(glucoseMeasurementsListItem.measurementDate, "EEEE - dd MMMM - yyyy - hh:mm a")
        holder.itemView.setOnClickListener {
            fragment.findMainActivityNavController().navigate(
                R.id.action_global_glucoseOverviewFragment,
                Bundle().apply {
                    putInt("id", glucoseMeasurementsListItem.id)
                    // The id list is built when the row is tapped, so it reflects the latest
                    // updateAdapter call; GlucoseOverviewFragmentArgs.fromBundle reads these same
                    // two keys.
                    putIntArray("ids", glucoseMeasurementItemList.map { it.id }.toIntArray())
                }
            )
        }
    }

    fun updateAdapter(list: List<GlucoseMeasurementsListItem>) {
        this.glucoseMeasurementItemList.clear()
        this.glucoseMeasurementItemList.addAll(list)
        notifyDataSetChanged()
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
