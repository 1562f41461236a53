/*
 * Shows lab investigation items as list rows, each with an alternating background, the item name
 * and its checkup date formatted with weekday, day, month, year and 12-hour time. Tapping a row
 * that has a non-empty image opens an ImageFragment dialog in the host fragment's child fragment
 * manager. updateAdapter replaces the list contents in place and redraws every row.
 */
package com.velnonix.presentation.list.checkups

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.velnonix.R
import com.velnonix.entity.remote.InvestigationItem
import com.velnonix.mazbootx.MazbootDate
import com.velnonix.presentation.dialog.ImageFragment

class LabInvestigationItemAdapter(private val fragment: Fragment, private val items: MutableList<InvestigationItem>) : RecyclerView.Adapter<LabInvestigationItemAdapter.LabInvestigationsHolder>() {

    /**
     * Clears and refills the same list passed to the constructor, so a caller still holding that
     * list sees it change; notifyDataSetChanged then rebinds all rows.
     */
    fun updateAdapter(items: List<InvestigationItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    class LabInvestigationsHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabInvestigationsHolder {
        return LabInvestigationsHolder(LayoutInflater.from(parent.context).inflate(R.layout.lab_investigation_item, parent, false))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: LabInvestigationsHolder, position: Int) {
        val item = items[position]
        // Even positions get light gray and odd positions white, so position 0 is gray, 1 white
        // and 2 gray.
        holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, if (position % 2 == 0) R.color.colorGrayLightSecondary else R.color.colorWhite))
        holder.itemView.findViewById<AppCompatTextView>(R.id.title).text = item.name
        holder.itemView.findViewById<AppCompatTextView>(R.id.date).text = MazbootDate.formatDateToString(item.checkupDate, "EEEE - dd MMMM - yyyy - hh:mm a")
        holder.itemView.setOnClickListener {
            // Rows with an empty image string ignore taps.
            if (item.image.isNotEmpty()) {
                ImageFragment.newInstance(item.image, item.name).show(fragment.childFragmentManager, null)
            }
        }
    }

}
