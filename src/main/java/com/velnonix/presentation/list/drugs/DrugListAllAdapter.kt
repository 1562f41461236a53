/*
 * Binds drug-intake records into RecyclerView rows: a tinted status dot, the drug title, a status
 * label and the intake date and time, on alternating row backgrounds. The adapter keeps the
 * caller's mutable list, and updateAdapter replaces its contents in place and redraws every row.
 */
package com.velnonix.presentation.list.drugs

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
import com.velnonix.entity.remote.DrugListItem
import com.velnonix.mazbootx.MazbootDate

class DrugListAllAdapter(
    private val items: MutableList<DrugListItem>
) : RecyclerView.Adapter<DrugListAllAdapter.Holder>() {

    /**
     * Writes into the same list object given to the constructor, so the caller sees the new
     * contents too; notifyDataSetChanged rebinds every row because no diff is computed.
     */
    fun updateAdapter(items: List<DrugListItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.all_drugs_listing_item, parent, false)
        return Holder(itemView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Even positions get the gray background and odd ones white, so rows 0, 1 and 2 are gray,
        // white and gray.
        holder.itemView.setBackgroundColor(
            ContextCompat.getColor(
                holder.itemView.context,
                if (position % 2 == 0) {
                    R.color.colorGrayLightSecondary
                } else {
                    R.color.colorWhite
                }
            )
        )

        val item = items[position]

        // A non-empty color must be a string Color.parseColor accepts, or binding throws
        // IllegalArgumentException; an empty one falls back to the fixed default. SRC_ATOP tints
        // only the drawable's painted pixels, which keeps the dot's shape.
        holder.itemView.findViewById<AppCompatImageView>(R.id.state).background
            .colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            Color.parseColor(if (item.color.isNotEmpty()) item.color else "#CACACA"),
            BlendModeCompat.SRC_ATOP
        )

        holder.itemView.findViewById<AppCompatTextView>(R.id.drugName).text = item.drugTitle

        // 1 shows in-time, 2 shows after-time, and every other value, unknown ones included, shows
        // missed dose.
        holder.itemView.findViewById<AppCompatTextView>(R.id.stateText).text = when (item.status) {
            1 -> {
                holder.itemView.context.getString(R.string.in_time)
            }
            2 -> {
                holder.itemView.context.getString(R.string.after_time)
            }
            else -> {
                holder.itemView.context.getString(R.string.missed_dose)
            }
        }
        // The pattern gives the weekday name, day, month name, year, a 12-hour clock and an AM/PM
        // marker.
        holder.itemView.findViewById<AppCompatTextView>(R.id.date).text = MazbootDate.formatDateToString(
            item.takingDrugDate,
            "EEEE - dd MMMM - yyyy - hh:mm a"
        )
    }

    /**
     * The holder stores no view references, so each bind looks up its views by id.
     */
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
