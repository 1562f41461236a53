/*
 * Lists plain strings in a RecyclerView, one row each, using the simple_text_item_with_circle
 * layout. The adapter keeps the list it was constructed with and edits that same list in
 * updateAdapter.
 */
package com.velnonix.presentation.list.meals

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.velnonix.R

class MealComponentsAdapter(private val items: MutableList<String>) :
    RecyclerView.Adapter<MealComponentsAdapter.Holder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.simple_text_item_with_circle,
            parent,
            false
        )
        return Holder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // The holder caches no views, so the text view is looked up on every bind.
        val mealComponent =
            holder.itemView.findViewById<AppCompatTextView>(R.id.text)
        mealComponent.text = items[position]
    }

    /**
     * The constructor's list is cleared and refilled in place, so the caller's list object changes
     * too; every row is then redrawn without item animations.
     */
    fun updateAdapter(items: List<String>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
