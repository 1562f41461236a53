/*
 * Gives an AutoCompleteTextView drop down a case-insensitive substring filter over SearchableItem
 * objects. Matching always reads the list copied at construction and collects hits in a reused
 * buffer. It passes a copy of those hits to publishResults, which replaces the adapter's displayed
 * items with them, so narrowing the shown list never shrinks the next search.
 */
package com.velnonix.mazbootx.adapters

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import java.util.Locale

/**
 * Adapter for AutoCompleteTextView drop downs that filters its items by their search text,
 * ignoring case.
 */
abstract class AutoCompleteSearchAdapter(context: Context, resourceId: Int, items: List<SearchableItem>) : ArrayAdapter<AutoCompleteSearchAdapter.SearchableItem?>(context, resourceId, items) {

    interface SearchableItem {
        val search: String
    }

    private val tempItems: List<SearchableItem>
    private val suggestions: MutableList<SearchableItem>

    init {
        tempItems = items.toList()
        suggestions = mutableListOf()
    }

    override fun getFilter(): Filter {
        return customFilter
    }

    private val customFilter: Filter = object : Filter() {

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filterResults: FilterResults
            filterResults = if (constraint == null) {
                FilterResults()
            } else {
                suggestions.clear()
                for (item in tempItems) {
                    // Example: search "Insulin Pen" and constraint "PEN" become "insulin pen" and
                    // "pen", so the item matches.
                    if (item.search.lowercase(Locale.getDefault()).contains(constraint.toString().lowercase(Locale.getDefault()))) {
                        suggestions.add(item)
                    }
                }
                FilterResults().apply {
                    // A copy, because suggestions is cleared and refilled by the next
                    // performFiltering call.
                    values = suggestions.toList()
                    count = suggestions.size
                }
            }
            return filterResults
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            val filterList = results?.values as? List<SearchableItem>
            if (filterList != null && filterList.isNotEmpty()) {
                clear()
                synchronized(javaClass) { addAll(filterList) }
                notifyDataSetChanged()
            }
        }
    }
}
