/*
 * Shows a list of plain strings, one per row, in item_subscription_plan_terms. The base adapter
 * handles the list and binding flow and asks this class only for the row layout and a view holder.
 * The locale is passed straight to the base class.
 */
package com.velnonix.presentation.subscriptions

import android.view.View
import android.widget.TextView
import com.velnonix.R
import com.velnonix.base.BaseLocalizedRecyclerViewAdapter
import java.util.Locale

class SubscriptionPlansTermsAdapter(language: Locale) : BaseLocalizedRecyclerViewAdapter<String, BaseLocalizedRecyclerViewAdapter.BaseRecyclerViewHolder<String>>(language) {
    /**
     * Every view type gets the same holder, since the type argument is ignored.
     */
    override fun getViewHolder(view: View, type: Int): BaseRecyclerViewHolder<String> = ListSubscriptionPlansTermsViewHolder(view)

    override fun getLayout(type: Int): Int = R.layout.item_subscription_plan_terms

    /**
     * Holds the plan term into the TextView.
     */
    inner class ListSubscriptionPlansTermsViewHolder(itemView: View) : BaseRecyclerViewHolder<String>(itemView) {
        override fun onBind(item: String) {
            // The TextView is looked up again on each bind rather than cached in the holder.
            val view: TextView = itemView.findViewById(R.id.planTermTextView)
            view.text = item
        }
    }
}
