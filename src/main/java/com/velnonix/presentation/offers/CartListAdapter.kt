/*
 * Shows each cart item as a card and connects its two actions to the activity-scoped view model
 * held by CartListFragment. Binding fills the text, image and step indicator from a CartItem. The
 * delete button asks for confirmation, calls deleteCartItem and reloads the cart on success. The
 * continue button fetches the marketplace item details, copies the item's saved payment steps into
 * the view model and navigates to the booking screen. Both actions use observers that remove
 * themselves once a final result arrives, and updateAdapter replaces the whole list.
 */
package com.velnonix.presentation.offers

import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.velnonix.R
import com.velnonix.R.id as ViewIds
import com.velnonix.entity.remote.CartListResponse
import com.velnonix.entity.remote.MarketPlaceItemDetailsResponse
import com.velnonix.entity.result.Failure
import com.velnonix.entity.result.Result
import com.velnonix.entity.result.Success
import com.velnonix.mazbootx.MazbootDate
import com.velnonix.mazbootx.custom_view.Book4Steps
import com.velnonix.mazbootx.loadUrl
import com.velnonix.mazbootx.showAlertDialog
import java.util.Locale

/**
 * The adapter clears and refills data itself, so it mutates the list it is given.
 */
class CartListAdapter(val data: MutableList<CartListResponse.Data.CartItem>, val fragment: CartListFragment) :
    RecyclerView.Adapter<CartListAdapter.CartItemHolder>() {
    /**
     * Each view is looked up once per holder and reused whenever the holder is rebound.
     */
    class CartItemHolder(cartItemView: View) : RecyclerView.ViewHolder(cartItemView) {
        val image = cartItemView.findViewById<AppCompatImageView>(ViewIds.image)
        val title = cartItemView.findViewById<AppCompatTextView>(ViewIds.title)
        val mainTitle = cartItemView.findViewById<AppCompatTextView>(ViewIds.mainTitle)
        val priceAfterDiscount = cartItemView.findViewById<AppCompatTextView>(ViewIds.priceAfterDiscount)
        val price = cartItemView.findViewById<AppCompatTextView>(ViewIds.price)
        val discountPercentage = cartItemView.findViewById<AppCompatTextView>(ViewIds.discountPercentage)
        val book4Steps = cartItemView.findViewById<Book4Steps>(ViewIds.book4Steps)
        val continueBooking = cartItemView.findViewById<AppCompatButton>(ViewIds.continueBooking)
        val delete = cartItemView.findViewById<AppCompatImageView>(ViewIds.delete)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartItemHolder {
        return CartItemHolder(LayoutInflater.from(parent.context).inflate(R.layout.cart_list_item, parent, false))
    }

    override fun onBindViewHolder(holder: CartItemHolder, position: Int) {
        holder.apply {
            itemView.apply {
                // The click listeners below capture item, so each handler acts on the item that
                // was bound when the holder was last bound.
                val item = data[position]
                mainTitle.text = item.title
                image.loadUrl(item.image)

                // The title view is set when mainTitle has non-blank text, and cleared otherwise.
                title.text = if (item.mainTitle.isNotBlank()) item.mainTitle else ""

                // The currency string is appended to the amount. For example, price "200" is shown
                // as "200" followed by R.string.egp.
                price.text = TextUtils.concat(item.price, context.getString(R.string.egp))
                // OR-ing the flag has no further effect when it is already set, so a recycled
                // holder still shows a single strike-through on the original price.
                price.paintFlags = price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                priceAfterDiscount.text = TextUtils.concat(item.discount, context.getString(R.string.egp))
                // A percentage of 25 is shown as "25%".
                discountPercentage.text = TextUtils.concat(item.percentage.toString(), "%")

                book4Steps.apply {
                    hideText()
                    setStep(item.steps)
                }

                delete.apply {
                    // Visibility is set on every bind because holders are recycled.
                    visibility = View.VISIBLE
                    setOnClickListener {
                        fragment.showAlertDialog(
                            R.string.delete_item_from_cart,
                            android.R.string.ok,
                            android.R.string.no,
                            {
                                // Each confirmation starts a new request and attaches a new
                                // observer to the LiveData it returns.
                                val liveData = fragment.vm.deleteCartItem(item.id)
                                liveData.observe(fragment.viewLifecycleOwner, object : Observer<Result<*, *>> {
                                    override fun onChanged(t: Result<*, *>) {
                                        val success = t as? Success<*>
                                        // Only a Success or a Failure ends the observation. Any
                                        // other Result value leaves the observer waiting.
                                        if (success != null || t is Failure) liveData.removeObserver(this)
                                        // A successful delete refetches the cart, which reaches
                                        // the fragment's liveCartList observer and then
                                        // updateAdapter.
                                        if (success != null) fragment.vm.getCartList()
                                    }
                                })
                            }, {}
                        )
                    }
                }
                continueBooking.setOnClickListener {
                    // Taps are ignored while the view model reports a load in progress.
                    if (fragment.vm.liveLoading.value == true) return@setOnClickListener
                    // The reference is taken before the reset so the observer below attaches to
                    // it. The null check in onChanged skips empty values, so only fetched details
                    // go on to booking.
                    val liveMarketplaceDetails = fragment.vm.liveMarketplaceDetails
                    fragment.vm.resetLiveMarketplaceDetails()
                    fragment.showLoading(true)
                    liveMarketplaceDetails.observe(fragment.viewLifecycleOwner, object : Observer<MarketPlaceItemDetailsResponse.Data?> {
                        override fun onChanged(t: MarketPlaceItemDetailsResponse.Data?) {
                            if (t == null) return
                            fragment.showLoading(false)
                            val paymentSteps = item.paymentSteps
                            fragment.vm.apply {
                                // A bookingType of 0 is stored as 1, and any other value is passed
                                // through unchanged.
                                bookType = if (paymentSteps.bookingType == 0) 1 else paymentSteps.bookingType
                                // When addressText is empty, branchId is stored in its place as a
                                // string, so branchId 7 becomes "7".
                                addressOrBranchId = if (paymentSteps.addressText == "") paymentSteps.branchId.toString() else paymentSteps.addressText
                                // A bookingAt of 0 leaves the view model's date as it was. Any
                                // other value is formatted as yyyy-MM-dd using Locale.US.
                                if (paymentSteps.bookingAt != 0L)
                                    date.set(MazbootDate.formatDateToString(paymentSteps.bookingAt, "yyyy-MM-dd", Locale.US))
                                paymentStatus = 0
                                count = paymentSteps.quantity
                            }
                            // Navigation goes through the parent fragment's NavController because
                            // the action is defined from CartMyOrdersFragment.
                            fragment.requireParentFragment().findNavController().navigate(
                                CartMyOrdersFragmentDirections.actionCartMyOrdersFragmentToBookLabFragment(paymentSteps.labId, paymentSteps.sectionTypeId, paymentSteps.itemId, item.steps, item)
                            )
                            // Removing the observer after navigating means each tap leads to at
                            // most one navigation.
                            liveMarketplaceDetails.removeObserver(this)
                        }
                    })
                    // The request is sent after the observer is attached, so its result cannot be
                    // missed.
                    fragment.vm.getMarketplaceItemDetails(item.paymentSteps.itemId)
                }
            }
        }
    }

    override fun getItemCount() = data.size

    /**
     * Copies the new items into the adapter's list and redraws every row, without computing a
     * per-item diff.
     */
    fun updateAdapter(data: List<CartListResponse.Data.CartItem>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }
}
