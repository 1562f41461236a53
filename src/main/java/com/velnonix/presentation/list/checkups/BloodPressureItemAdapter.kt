/*
 * Lists blood pressure readings in a RecyclerView, one row per BloodPressureItem, with the same
 * striped rows and in-place refresh as the A1C list. Each row shows the reading text, a status
 * label, a status-coloured indicator and a formatted date.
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
import com.velnonix.entity.remote.BloodPressureItem
import com.velnonix.mazbootx.MazbootDate
import kotlinx.android.synthetic.main.pressure_listing_item.view.*

class BloodPressureItemAdapter(private val items: MutableList<BloodPressureItem>) :
    RecyclerView.Adapter<BloodPressureItemAdapter.Holder>() {
    
    // The held list is cleared and refilled, and notifyDataSetChanged then rebinds every visible
    // row, since no per-item change is reported.
    fun updateAdapter(item: List<BloodPressureItem>) {
        items.clear()
        items.addAll(item)
        notifyDataSetChanged()
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.pressure_listing_item, parent, false)
        return Holder(view)
    }
    
    override fun getItemCount(): Int {
        return items.size
    }
    
    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Even positions are gray and odd positions are white, so position 3 is drawn white.
        holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, if (position % 2 == 0) R.color.colorGrayLightSecondary else R.color.colorWhite))
        val i = items[position]
        // The colour string goes to Color.parseColor with no fallback, so it must be parseable,
        // such as "#RRGGBB". Otherwise binding throws.
        holder.itemView.state.background.colorFilter =
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(Color.parseColor(i.color), BlendModeCompat.SRC_ATOP)
        // The reading and status are shown as the text supplied, with no formatting here.
        holder.itemView.measurement.text = i.blood
        holder.itemView.stateText.text = i.status
        holder.itemView.date.text = MazbootDate.formatDateToString(i.date, "EEEE - dd MMMM - yyyy - hh:mm a")
    }
    
    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
