/*
 * Shows the user's orders in a pull-to-refresh list and sends each order's follow-up button to the
 * book-lab screen. Orders come from the activity-scoped OffersViewModel: they are requested once
 * on first creation and again on every swipe refresh. liveMyOrders fills the adapter and toggles
 * the empty state, while liveLoading drives the refresh spinner. The nested adapter builds a cart
 * item for each order and picks a step. For status 3 or 4 it first loads marketplace item details
 * through the same view model and waits for a non-null result. Navigation then goes through the
 * parent fragment's NavController.
 */
package com.velnonix.presentation.offers

import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velnonix.R
import com.velnonix.entity.remote.CartListResponse
import com.velnonix.entity.remote.MarketPlaceItemDetailsResponse
import com.velnonix.entity.remote.MyOrdersResponse
import com.velnonix.mazbootx.loadUrl
import kotlinx.android.synthetic.main.fragment_my_orders.*

class MyOrdersFragment : Fragment() {
    // Scoped to the activity, so this fragment shares the instance with others in the same
    // activity. Lazy because requireActivity works only once the fragment is attached.
    val vm by lazy {
        ViewModelProvider(requireActivity()).get(OffersViewModel::class.java)
    }
    // The adapter keeps this fragment so its click handlers can reach vm, showLoading and the
    // parent's NavController.
    private val adapter = MyOrdersAdapter(mutableListOf(), this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a fresh creation fetches orders. After recreation, the view model still holds the
        // earlier result.
        if (savedInstanceState == null) {
            vm.getMyOrders()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_orders, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The list gets its adapter before the observers attach, so the first emitted value
        // already has somewhere to go.
        setupList()
        observeLoading()
        observeMyOrders()
        srl.setOnRefreshListener {
            vm.getMyOrders()
        }
    }


    // Called by the adapter to show or hide the spinner around the marketplace-details request.
    fun showLoading(isLoading: Boolean) {
        srl.isRefreshing = isLoading
    }

    private fun setupList() {
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
    }

    private fun observeMyOrders() {
        vm.liveMyOrders.observe(viewLifecycleOwner) {
            if (it.list.isEmpty()) {
                emptyState.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE, so the empty view keeps its layout space.
                emptyState.visibility = View.INVISIBLE
            }
            adapter.updateAdapter(it.list)
        }
    }

    private fun observeLoading() {
        vm.liveLoading.observe(viewLifecycleOwner) {
            srl.isRefreshing = it
        }
    }

    class MyOrdersAdapter(
        val data: MutableList<MyOrdersResponse.Data.Order>,
        val myOrdersFragment: MyOrdersFragment
    ) : RecyclerView.Adapter<MyOrdersAdapter.MyOrdersHolder>() {

        //region _base
        fun updateAdapter(data: List<MyOrdersResponse.Data.Order>) {
            // Replaces the contents of the adapter's own list in place. The caller's list is
            // copied element by element, not kept.
            this.data.clear()
            this.data.addAll(data)
            // Rebinds every row; no per-item change animation.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyOrdersHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.my_order_item, parent, false)
            return MyOrdersHolder(view)
        }

        override fun onBindViewHolder(holder: MyOrdersHolder, position: Int) = with(holder) {
            val context = itemView.context

            val datum = data[position]

            // Status 2 and any value not listed fall through to the status_2 message.
            val stringId = when (datum.paymentSteps.status) {
                0 -> R.string.offer_payment_status_0
                1 -> R.string.offer_payment_status_1
                3 -> R.string.offer_payment_status_3
                4 -> R.string.offer_payment_status_4
                else -> R.string.offer_payment_status_2
            }

            // Statuses 0, 3 and 4 get the cancelled/expired action label. Every other status gets
            // the follow-up label.
            if (datum.paymentSteps.status == 3
                || datum.paymentSteps.status == 4
                || datum.paymentSteps.status == 0
            ) {
                followUpOrder.text = context.getString(R.string.cancelled_expired_action)
            } else {
                followUpOrder.text = context.getString(R.string.follow_up_order)
            }

            // Passes the order's price fields positionally, plus fixed 0 and 4. The payment steps
            // copy only the order's quantity; every other field is left empty or zero.
            val cart = CartListResponse.Data.CartItem(
                0,
                datum.percentage,
                datum.photo,
                datum.price,
                datum.discount,
                datum.mainTitle,
                datum.packageTests,
                4,
                datum.title,
                CartListResponse.Data.PaymentSteps(
                    "", 0L, 0, 0, "", 0, 0,
                    datum.paymentSteps.quantity
                )
            )

            mainTitle.text = datum.title

            image.loadUrl(datum.photo)

            // Assigns the empty string explicitly because holders are recycled and would otherwise
            // keep an earlier order's title.
            if (datum.mainTitle.isNotBlank()) {
                title.text = datum.mainTitle
            } else {
                title.text = ""
            }

            // Amount followed by the currency string, e.g. "150" then the egp text.
            price.text = TextUtils.concat(
                datum.price, context.getString(R.string.egp)
            )

            // OR adds strike-through and keeps the view's other paint flags.
            price.paintFlags = price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

            // Same formatting for the discounted amount.
            priceAfterDiscount.text = TextUtils.concat(
                datum.discount, context.getString(R.string.egp)
            )

            // A percentage of 25 shows as "25%".
            discountPercentage.text = TextUtils.concat(
                datum.percentage.toString(), "%"
            )

            statusMessage.text = context.getString(stringId)

            // Orders with status 3 or 4 use step 1, which loads the marketplace item details before navigating
            val step = if (
                datum.paymentSteps.status == 3 ||
                datum.paymentSteps.status == 4
            ) {
                1
            } else {
                // Every other status navigates straight away with step 4.
                4
            }

            followUpOrder.setOnClickListener {
                if (step != 1) {
                    goToBookLabFragment(datum, step, cart)
                } else {
                    // Taps are ignored while a load is running. Without this, repeated taps would
                    // stack observers and fire duplicate requests.
                    if (myOrdersFragment.vm.liveLoading.value == true) return@setOnClickListener
                    myOrdersFragment.showLoading(true)
                    // Kept in a local so the observer below can remove itself from the same
                    // LiveData.
                    val liveMarketplaceDetails = myOrdersFragment.vm.liveMarketplaceDetails
                    // reset the live data to be null to be notified when it changes!!
                    myOrdersFragment.vm.resetLiveMarketplaceDetails()
                    // The observer skips null, so the reset value cannot trigger navigation. It
                    // removes itself on the first non-null value, giving one navigation per tap.
                    // It is bound to the view lifecycle, so it is dropped if the view is destroyed
                    // first.
                    liveMarketplaceDetails.observe(
                        myOrdersFragment.viewLifecycleOwner, object : Observer<MarketPlaceItemDetailsResponse.Data> {
                            override fun onChanged(t: MarketPlaceItemDetailsResponse.Data?) {
                                if (t != null) {
                                    myOrdersFragment.showLoading(false)
                                    liveMarketplaceDetails.removeObserver(this)
                                    goToBookLabFragment(datum, step, cart)
                                }
                            }
                        })
                    // Sent only after the observer is registered. The response comes back through
                    // liveMarketplaceDetails.
                    myOrdersFragment.vm.getMarketplaceItemDetails(datum.paymentSteps.itemId)
                }
            }
        }

        fun goToBookLabFragment(datum: MyOrdersResponse.Data.Order, step: Int, cart: CartListResponse.Data.CartItem) {
            val paymentSteps = datum.paymentSteps
            // On the step-1 path the shared paymentStatus is set to 0. Otherwise it is set to the
            // order's real status.
            val status = if (step != 1) {
                datum.paymentSteps.status
            } else {
                0
            }
            myOrdersFragment.vm.paymentStatus = status
            // The navigation action belongs to the parent destination, so this fragment uses the
            // parent fragment's controller, not its own.
            val navController = myOrdersFragment
                .requireParentFragment()
                .findNavController()
            navController.navigate(
                CartMyOrdersFragmentDirections.actionCartMyOrdersFragmentToBookLabFragment(
                    labId = paymentSteps.labId,
                    section = paymentSteps.sectionTypeId,
                    itemId = paymentSteps.itemId,
                    steps = step,
                    cartItem = cart
                )
            )
        }

        override fun getItemCount(): Int = data.size
        //endregion

        class MyOrdersHolder(orderItemView: View) : RecyclerView.ViewHolder(orderItemView) {
            /**
             * Each view is looked up once per holder and reused for every bind.
             */
            val image = orderItemView.findViewById<AppCompatImageView>(R.id.image)

            val title = orderItemView.findViewById<AppCompatTextView>(R.id.title)

            val mainTitle =
                orderItemView.findViewById<AppCompatTextView>(R.id.mainTitle)

            val priceAfterDiscount = orderItemView.findViewById<AppCompatTextView>(
                R.id.priceAfterDiscount
            )

            val price = orderItemView.findViewById<AppCompatTextView>(R.id.price)

            val discountPercentage = orderItemView.findViewById<AppCompatTextView>(
                R.id.discountPercentage
            )

            val followUpOrder = orderItemView.findViewById<AppCompatButton>(
                R.id.followUpOrder
            )

            val statusMessage = orderItemView.findViewById<AppCompatTextView>(
                R.id.statusMessage
            )
        }
    }
}
