/*
 * Shows A1C checkup results in a RecyclerView, one row per A1CListingItem. The adapter keeps the
 * list it was given and reads rows from it by position. updateAdapter refills that list and makes
 * every row redraw.
 */
package com.velnonix.presentation.list.checkups

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.RecyclerView
import com.velnonix.R
import com.velnonix.entity.remote.A1CListingItem
import com.velnonix.mazbootx.MazbootDate
import kotlinx.android.synthetic.main.a1c_listing_item.view.*

class A1CItemAdapter(private val items: MutableList<A1CListingItem>) :
    RecyclerView.Adapter<A1CItemAdapter.Holder>() {
    
    // The list is refilled in place rather than replaced, so the constructor's list always holds
    // what is shown. An empty input clears every row.
    fun updateAdapter(item: List<A1CListingItem>) {
        items.clear()
        items.addAll(item)
        notifyDataSetChanged()
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.a1c_listing_item, parent, false)
        return Holder(view)
    }
    
    override fun getItemCount(): Int {
        return items.size
    }
    
    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Rows are striped: even positions such as 0 and 2 are gray and odd positions are white.
        holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, if (position % 2 == 0) R.color.colorGrayLightSecondary else R.color.colorWhite))
        val i = items[position]
        // A blank colour falls back to "#505050" before Color.parseColor, which throws on text it
        // cannot parse. SRC_ATOP tints the drawable but keeps its shape.
        holder.itemView.state.background.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.parseColor(i.color.ifBlank { "#505050" }), BlendModeCompat.SRC_ATOP)
        holder.itemView.measurement.text = i.a1cAmount.toString()
        // The pattern gives weekday, day, month, year and then a 12-hour time with AM or PM.
        holder.itemView.date.text =
            MazbootDate.formatDateToString(i.checkupDate, "EEEE - dd MMMM - yyyy - hh:mm a")
    }
    
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
