/*
 * Shows an offers screen whose three sections are filled from an activity-scoped ViewModel.
 * onCreate starts the first load only on a fresh start. onViewCreated registers view-lifetime
 * observers for the profile, the loading flag, the featured lists and the cart count, then
 * attaches listeners and adapters. Each featured result is split across the three section adapters
 * and the content container is animated in. Pull-to-refresh repeats the load, onResume re-reads
 * the cart count, and onDestroyView detaches the listener and adapters before the view is torn
 * down.
 */
package com.velnonix.presentation.offers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.velnonix.R
import com.velnonix.mazbootx.animateHide
import com.velnonix.mazbootx.animateShow
import com.velnonix.mazbootx.findMainActivityNavController
import com.velnonix.mazbootx.findParentFragment
import com.velnonix.presentation.main.MainFragment

/**
 * Fragment for displaying offers
 */
class OffersFragment : Fragment(),
    SwipeRefreshLayout.OnRefreshListener,
    View.OnClickListener {

    /**
     * Scoped to the activity, so a recreated fragment gets the same instance and its data, as does
     * any other fragment asking this activity for OffersViewModel.
     */
    private val vm by lazy { ViewModelProvider(requireActivity()).get(OffersViewModel::class.java) }
    /**
     * Each adapter starts empty and is built lazily on first use in setupViews. Because it lives
     * on the fragment rather than the view, the same adapter is reattached when the view is
     * recreated.
     */
    private val list1Adapter by lazy { MarketPlaceSectionAdapter("section_1", ArrayList(), this, vm) }
    private val list2Adapter by lazy { MarketPlaceSectionAdapter("section_2", ArrayList(), this, vm) }
    private val list3Adapter by lazy { MarketPlaceSectionAdapter("section_3", ArrayList(), this, vm) }
    /**
     * May be null when this fragment is not nested under MainFragment, hence the safe call in
     * onViewCreated.
     */
    private val mainFragment by lazy { findParentFragment(MainFragment::class) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipping the load after recreation avoids a second request, relying on the
        // activity-scoped ViewModel's LiveData to redeliver its last value to the new observers.
        if (savedInstanceState == null) {
            getFeaturedMarketPlace()
        }
    }

    private fun getFeaturedMarketPlace() {
        // Shared by the first load and by pull-to-refresh.
        vm.getMarketPlace(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_offers, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every observer uses viewLifecycleOwner, so it is removed with the view and a recreated
        // view never collects duplicates.
        observeProfile()
        observeLoading()
        observeFeaturedMarketPlace()
        observeCartCount()
        setupViews()

        mainFragment?.hideToolbar()
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume so the badge reflects changes made while this screen was not in
        // front.
        vm.getCartCount()
    }

    private fun observeFeaturedMarketPlace() {
        vm.liveMarketPlaceFeatured.observe(viewLifecycleOwner, {
            list1Adapter.updateAdapter(it.list.section1)
            list2Adapter.updateAdapter(it.list.section2)
            list3Adapter.updateAdapter(it.list.section3)
            // The content container is revealed only once list data has arrived, and again on each
            // later emission.
            showContent(isShown = true)
        })
    }

    private fun observeCartCount() {
        vm.liveCartCount.observe(viewLifecycleOwner, { observer ->
            if (observer == 0) {
                requireView().findViewById<AppCompatTextView>(R.id.cartCount).visibility = View.INVISIBLE
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.cartCount).text = observer.toString()
                requireView().findViewById<AppCompatTextView>(R.id.cartCount).visibility = View.VISIBLE
            }
        })
    }

    private fun observeLoading() {
        vm.liveLoading.observe(viewLifecycleOwner, {
            // The refresh spinner mirrors the ViewModel's loading flag, so it also spins during
            // the initial load.
            requireView().findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = it
        })
    }

    override fun onDestroyView() {
        // The adapters outlive the view as fragment fields, so unhooking them here drops the old
        // RecyclerViews' hold on them. The view is still available before super.onDestroyView.
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener(null)
        requireView().findViewById<RecyclerView>(R.id.testsPackageList).adapter = null
        requireView().findViewById<RecyclerView>(R.id.labsList).adapter = null
        requireView().findViewById<RecyclerView>(R.id.list3).adapter = null
        super.onDestroyView()
    }

    private fun observeProfile() {
        vm.liveProfile.observe(viewLifecycleOwner, {
            // Rebuilt from a string resource with the user's first name on each profile emission.
            requireView().findViewById<AppCompatTextView>(R.id.welcomeTextView).text =
                getString(R.string.offers_welcome, it.userInfo.firstName)
        })
    }

    private fun setupViews() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener(this)

        requireView().findViewById<AppCompatTextView>(R.id.offers1_view_all).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.offers2_view_all).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.offers3_view_all).setOnClickListener(this)

        requireView().findViewById<RecyclerView>(R.id.testsPackageList).adapter = list1Adapter
        requireView().findViewById<RecyclerView>(R.id.labsList).adapter = list2Adapter
        requireView().findViewById<RecyclerView>(R.id.list3).adapter = list3Adapter
        requireView().findViewById<AppCompatImageView>(R.id.cart).setOnClickListener {
            findMainActivityNavController().navigate(R.id.action_global_cartMyOrdersFragment)
        }
    }

    private fun showContent(isShown: Boolean) {
        if (isShown) {
            requireView().findViewById<LinearLayout>(R.id.content).animateShow { }
        } else {
            requireView().findViewById<LinearLayout>(R.id.content).animateHide { }
        }
    }

    override fun onRefresh() {
        getFeaturedMarketPlace()
    }

    override fun onClick(v: View) {
        // The three links open the same extended screen with pager_position 0, 1 or 2, matching
        // sections 1 to 3. Any other id is ignored.
        when (v.id) {
            R.id.offers1_view_all -> {
                findMainActivityNavController().navigate(
                    R.id.action_global_offersExtendedFragment,
                    bundleOf(
                        "pager_position" to 0
                    )
                )
            }
            R.id.offers2_view_all -> {
                findMainActivityNavController().navigate(
                    R.id.action_global_offersExtendedFragment,
                    bundleOf(
                        "pager_position" to 1
                    )
                )
            }
            R.id.offers3_view_all -> {
                findMainActivityNavController().navigate(
                    R.id.action_global_offersExtendedFragment,
                    bundleOf(
                        "pager_position" to 2
                    )
                )
            }
        }
    }
}
