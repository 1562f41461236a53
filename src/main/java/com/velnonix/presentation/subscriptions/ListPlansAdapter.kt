/*
 * Shows subscription packages as plan cards in a localized RecyclerView adapter, passing a tapped
 * package to an OnPlanSelected listener. Each card reads its discount, prices and plan id only
 * from the first entry of the package's type list. Binding fills the title, price and discount
 * texts, then derives a per-day price and a duration label from the plan id. Last, it swaps the
 * background and discount badge according to the package's selected flag. Because holders are
 * recycled, each bind sets every visibility it depends on.
 */
package com.velnonix.presentation.subscriptions

import android.graphics.Paint
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.velnonix.R
import com.velnonix.R.id as ViewIds
import com.velnonix.base.BaseLocalizedRecyclerViewAdapter
import com.velnonix.entity.remote.Package
import com.velnonix.entity.remote.PackageType
import com.velnonix.presentation.subscriptions.listener.OnPlanSelected
import java.util.Locale

/**
 * The locale goes to the base adapter, and mListener receives the package of whichever card is
 * tapped.
 */
class ListPlansAdapter(language: Locale, val mListener: OnPlanSelected) :
    BaseLocalizedRecyclerViewAdapter<Package, BaseLocalizedRecyclerViewAdapter.BaseRecyclerViewHolder<Package>>(
        language
    ) {
    /**
     * Every view type gets the same holder class.
     */
    override fun getViewHolder(
        view: View, type: Int
    ): BaseRecyclerViewHolder<Package> = ListPlansViewHolder(view)

    /**
     * One card layout serves all view types.
     */
    override fun getLayout(type: Int): Int = R.layout.item_plan

    inner class ListPlansViewHolder(itemView: View) : BaseRecyclerViewHolder<Package>(itemView) {
        override fun onBind(item: Package) {
            Log.d("onBindItem", "onBind: $item")
            // The listener is set again on every bind so that a recycled view reports the item it
            // currently shows.
            itemView.setOnClickListener {
                mListener.onPackageSelected(item)
            }
            // Raises the selected badge above its siblings in the parent, so it draws on top where
            // the two badges overlap.
            itemView.findViewById<TextView>(ViewIds.selectedDiscount)
                .bringToFront()
            itemView.findViewById<TextView>(ViewIds.planTitleTextView).text = item.name
            // Both badges get the same percentage text; only one of them is made visible by the
            // selection block below.
            itemView.findViewById<TextView>(ViewIds.nonSelectedDiscount).text = item.type[0].discountPercentage
            itemView.findViewById<TextView>(ViewIds.selectedDiscount).text = item.type[0].discountPercentage
            // A missing or empty discount hides both badges; the selection block repeats this
            // check because it sets a badge visible again.
            if (item.type[0].discountPercentage.isNullOrEmpty()) {
                itemView.findViewById<TextView>(ViewIds.nonSelectedDiscount).visibility = View.GONE
                itemView.findViewById<TextView>(ViewIds.selectedDiscount).visibility = View.GONE
            }
            // With a discounted price, the main price shows afterDiscount and the original price
            // shows struck through; otherwise the struck-through view is hidden.
            if (!item.type[0].afterDiscount.isNullOrEmpty()) {
                itemView.findViewById<TextView>(ViewIds.planPriceTextView).text =
                    itemView.context.getString(
                        R.string.market_place_section_4_text_4, item.type[0].afterDiscount
                    )
                itemView.findViewById<TextView>(ViewIds.priceWithoutDiscountTextView).text = itemView.context.getString(R.string.market_place_section_4_text_4, item.type[0].price)
                itemView.findViewById<TextView>(ViewIds.priceWithoutDiscountTextView).visibility =
                    View.VISIBLE
                // The strike-through flag is OR'ed onto the existing paint flags, so other flags
                // on the view are kept.
                itemView.findViewById<TextView>(ViewIds.priceWithoutDiscountTextView).paintFlags =  itemView.findViewById<TextView>(
                    ViewIds.priceWithoutDiscountTextView
                ).paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                itemView.findViewById<TextView>(ViewIds.planPriceTextView).text =
                    itemView.context.getString(
                        R.string.market_place_section_4_text_4, item.type[0].price
                    )
                itemView.findViewById<TextView>(ViewIds.priceWithoutDiscountTextView).visibility =
                    View.GONE
            }

            val price = if (!item.type[0].afterDiscount.isNullOrEmpty()) {
                item.type[0].afterDiscount.toDouble()
            } else {
                item.type[0].price.toDouble()
            }

            // Both views are reset to visible because a recycled card may have been hidden by the
            // unknown-plan branch.
            itemView.findViewById<TextView>(ViewIds.planPricePerDay).visibility = View.VISIBLE
            itemView.findViewById<TextView>(ViewIds.planDurationTextView).visibility = View.VISIBLE
            when (item.type[0].packagePlanId) {
                PlansEnum.PLAN_1.id -> {// One month
                    // Integer division of the shown price truncates, for example a price of 100
                    // gives 100 / 30 = 3.33, shown as 3.
                    val pricePerDay = (price / 30).toInt().toString()
                    itemView.findViewById<TextView>(ViewIds.planPricePerDay).text =
                            itemView.context.getString(R.string.price_per_day, pricePerDay)
                    itemView.findViewById<TextView>(ViewIds.planDurationTextView).text =
                            itemView.resources.getString(R.string.one_month)
                }
                PlansEnum.PLAN_2.id -> {// Three months
                    // The three-month plan spreads the price over 90 days, for example 270 gives
                    // 3.
                    val pricePerDay = (price / 90).toInt().toString()
                    itemView.findViewById<TextView>(ViewIds.planPricePerDay).text =
                            itemView.context.getString(R.string.price_per_day, pricePerDay)
                    itemView.findViewById<TextView>(ViewIds.planDurationTextView).text =
                            itemView.resources.getString(R.string.three_month)
                }
                PlansEnum.PLAN_3.id -> {// Six months
                    // The six-month plan spreads the price over 180 days, for example 270 gives
                    // 1.5, shown as 1.
                    val pricePerDay = (price / 180).toInt().toString()
                    itemView.findViewById<TextView>(ViewIds.planPricePerDay).text =
                            itemView.context.getString(R.string.price_per_day, pricePerDay)
                    itemView.findViewById<TextView>(ViewIds.planDurationTextView).text =
                            itemView.resources.getString(R.string.six_month)
                }
                else -> {
                    // A plan id that matches none of the three plans shows no per-day price and no
                    // duration.
                    itemView.findViewById<TextView>(ViewIds.planPricePerDay).visibility =
                            View.GONE
                    itemView.findViewById<TextView>(ViewIds.planDurationTextView).visibility =
                            View.GONE
                }
            }

            // A selected card gets the selected background and the badge that is raised to the
            // front.
            if (item.isSelected == true) {
                itemView.findViewById<ConstraintLayout>(ViewIds.planParent).background =
                    itemView.resources.getDrawable(R.drawable.selected_plan_bg)
                itemView.findViewById<TextView>(ViewIds.nonSelectedDiscount).visibility =
                    View.GONE
                itemView.findViewById<TextView>(ViewIds.selectedDiscount).visibility =
                    View.VISIBLE
                // The badge was just made visible, so an empty discount hides it again here.
                if (item.type[0].discountPercentage.isNullOrEmpty()) {
                    itemView.findViewById<TextView>(ViewIds.nonSelectedDiscount).visibility =
                        View.GONE
                    itemView.findViewById<TextView>(ViewIds.selectedDiscount).visibility =
                        View.GONE
                }
            } else if (!item.isSelected) {
                // An unselected card gets the plain background and the other badge.
                itemView.findViewById<ConstraintLayout>(ViewIds.planParent).background =
                    itemView.resources.getDrawable(R.drawable.non_selected_plan_bg)
                itemView.findViewById<TextView>(ViewIds.nonSelectedDiscount).visibility =
                    View.VISIBLE
                itemView.findViewById<TextView>(ViewIds.selectedDiscount).visibility = View.GONE
                // The same empty-discount rule applies, so no badge appears without a percentage.
                if (item.type[0].discountPercentage.isNullOrEmpty()) {
                    itemView.findViewById<TextView>(ViewIds.nonSelectedDiscount).visibility =
                        View.GONE
                    itemView.findViewById<TextView>(ViewIds.selectedDiscount).visibility =
                        View.GONE
                }
            }
        }
    }
}
