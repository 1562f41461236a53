/*
 * Shows the book marketplace item screen and sends taps on its cart icon to the cart-and-orders
 * screen through a global navigation action. onViewCreated registers the fragment itself as the
 * icon's click listener, and onClick picks the action by view id.
 */
package com.velnonix.presentation.offers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.velnonix.R

class BookMarketplaceItemFragment : Fragment(), View.OnClickListener {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_book_marketplace_item, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.cartAndMyOrders -> {
                goToCartAndMyOrdersFragment()

            }
        }
    }

    private fun setupViews() {
        // Runs from onViewCreated, after onCreateView has returned the inflated layout, so view is
        // set at this point.
        val clCartAndMyOrders = view!!.findViewById<AppCompatImageView>(R.id.cartAndMyOrders)
        clCartAndMyOrders.setOnClickListener(this)

    }

    private fun goToCartAndMyOrdersFragment() {
        findNavController().navigate(R.id.action_global_cartMyOrdersFragment)
    }


    companion object {
        /**
         * Navigates with the given fragment's NavController, so that fragment must be hosted in a
         * navigation host when this is called.
         */
        fun goToBookMarketplaceItemFragment(fromFragment: Fragment) {
            val extras = Bundle().apply {}
            fromFragment.findNavController().navigate(
                R.id.action_global_bookMarketplaceItemFragment,
                extras
            )
        }
    }
}
