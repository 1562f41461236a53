/*
 * Shows a list that mixes two row kinds, weight entries and active-time entries, chosen by each
 * item's type string. getItemViewType maps the type to 0 or 1, onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills it. The rows alternate background colours by
 * position. Both holders keep no view references, so each bind looks the views up again with
 * findViewById.
 */
package com.velnonix.presentation.list.weight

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
import com.velnonix.entity.remote.WeightListItem
import com.velnonix.mazbootx.MazbootDate

class WeightListAdapter(private val items: MutableList<WeightListItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Empties and refills the list passed to the constructor, so the caller's list is mutated too,
     * then redraws every row.
     */
    fun updateAdapter(items: List<WeightListItem>) {
        this.items.clear()
        this.items.addAll(items)
        this.notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        // Only the exact string "weight" gives view type 0; any other value, null included, is
        // treated as an active-time row.
        return when (items[position].type) {
            "weight" -> 0
            else -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.weight_item, parent, false)
                WeightHolder(view)
            }
            1 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.active_time_item, parent, false)
                ActiveTimeHolder(view)
            }
            else -> {
                // Unreachable while getItemViewType returns only 0 or 1; adding a new type there
                // needs a branch here.
                throw IllegalArgumentException()
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder.itemViewType) {
            0 -> {
                holder as WeightHolder
                // Odd positions are white and even ones light gray, so position 0 is gray, 1
                // white, 2 gray.
                val color = ContextCompat.getColor(
                    holder.itemView.context,
                    if ((position % 2) != 0) R.color.colorWhite else R.color.colorGrayLightSecondary
                )
                holder.itemView.setBackgroundColor(color)
                // Only a status of "down" shows the down arrow; any other status, or a missing
                // wightChanges, shows the up arrow.
                holder.itemView.findViewById<AppCompatImageView>(R.id.status).setImageResource(
                    if (item.wightChanges?.status == "down") R.drawable.ic_down
                    else R.drawable.ic_up
                )
                // Tints the icon with the item's colour, or a fixed gray when it is null;
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
                holder.itemView.findViewById<AppCompatImageView>(R.id.status).setColorFilter(
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        Color.parseColor(item.color ?: "#CACACA"), BlendModeCompat.SRC_ATOP
                    )
                )
                // A missing weight is shown as "0".
                holder.itemView.findViewById<AppCompatTextView>(R.id.weight).text =
                    (item.weight ?: 0).toString()
                holder.itemView.findViewById<AppCompatTextView>(R.id.statusText).text = item.label ?: ""
                // The pattern gives the full weekday name, day, full month name, year and 12-hour
                // time with an AM/PM marker.
                holder.itemView.findViewById<AppCompatTextView>(R.id.date).text =
                    MazbootDate.formatDateToString(
                        item.date,
                        "EEEE - dd MMMM - yyyy - hh:mm a"
                    )
            }

            1 -> {
                holder as ActiveTimeHolder
                val color = ContextCompat.getColor(
                    holder.itemView.context,
                    if ((position % 2) != 0) R.color.colorWhite else R.color.colorGrayLightSecondary
                )
                holder.itemView.setBackgroundColor(color)
                // Unlike the weight row, this tints the image view's background drawable rather
                // than its image.
                holder.itemView.findViewById<AppCompatImageView>(R.id.status).background.setColorFilter(
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        Color.parseColor(item.color ?: "#CACACA"),
                        BlendModeCompat.SRC_ATOP
                    )
                )
                // Missing minutes or steps are passed to the format strings as 0.
                holder.itemView.findViewById<AppCompatTextView>(R.id.activeTime).text =
                    holder.itemView.context.getString(R.string.n_minutes, item.activeTime ?: 0)
                holder.itemView.findViewById<AppCompatTextView>(R.id.stepsCount).text =
                    holder.itemView.context.getString(R.string.n_steps, item.steps ?: 0)
                holder.itemView.findViewById<AppCompatTextView>(R.id.date).text =
                    MazbootDate.formatDateToString(
                        item.date,
                        "EEEE - dd MMMM - yyyy - hh:mm a"
                    )
            }

        }

    }

    /**
     * Holds nothing beyond itemView; it exists so the two row kinds have distinct holder types for
     * the casts in onBindViewHolder.
     */
    class WeightHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView)

    class ActiveTimeHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView)
}
