/*
 * Binds planned drug courses into RecyclerView rows: a tinted status dot, the drug title, the dose
 * count, and the start and quit dates. Rows alternate between two backgrounds. updateAdapter
 * clears and refills the caller-owned list passed to the constructor, then redraws all rows.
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
import com.velnonix.entity.DrugListPreItem
import com.velnonix.mazbootx.MazbootDate

class DrugListPreAdapter(
    private val items: MutableList<DrugListPreItem>
) : RecyclerView.Adapter<DrugListPreAdapter.Holder>() {

    /**
     * Mutates the constructor's list object rather than copying it, and rebinds every row through
     * notifyDataSetChanged.
     */
    fun updateAdapter(items: List<DrugListPreItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.pre_drugs_listing_item, parent, false)
        return Holder(itemView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Row 0 is gray, row 1 white, and the pattern keeps alternating by position parity.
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
        // An empty color uses the fixed default. Any other value must parse with Color.parseColor,
        // or binding throws. SRC_ATOP tints only the drawable's painted area.
        holder.itemView.findViewById<AppCompatImageView>(R.id.state).background
            .colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            Color.parseColor(if (item.color.isNotEmpty()) item.color else "#CACACA"),
            BlendModeCompat.SRC_ATOP
        )

        holder.itemView.findViewById<AppCompatTextView>(R.id.drugName).text = item.drugTitle
        // The dose count is shown as its plain number, with no unit or pluralized label.
        holder.itemView.findViewById<AppCompatTextView>(R.id.dosesCount).text = item.dosages.toString()
        // This date-only pattern has no time part, unlike the intake rows, and the quit date below
        // uses the same format.
        holder.itemView.findViewById<AppCompatTextView>(R.id.from).text = MazbootDate.formatDateToString(
            item.drugStartDate,
            "EEEE - dd MMMM - yyyy"
        )
        holder.itemView.findViewById<AppCompatTextView>(R.id.to).text = MazbootDate.formatDateToString(
            item.drugQuitDate,
            "EEEE - dd MMMM - yyyy"
        )
    }

    /**
     * The holder keeps no view references, so every bind looks its views up by id again.
     */
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
