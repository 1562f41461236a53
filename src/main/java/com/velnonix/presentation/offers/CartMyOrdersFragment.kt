/*
 * Shows a two-page pager, cart and my orders, joined to a TabLayout. The page fragments, titles
 * and adapter are created lazily, once for each fragment instance. Once the view exists,
 * setupViews sets the adapter, links the tabs, and then selects the page given by the
 * "tab_position" argument.
 */
package com.velnonix.presentation.offers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.velnonix.R
import com.velnonix.R.id as ViewIds
import com.duolingo.open.rtlviewpager.RtlViewPager
import com.google.android.material.tabs.TabLayout

class CartMyOrdersFragment : Fragment() {

    /**
     * The order of this list must match pagesTitles, with the cart page first and my orders
     * second.
     */
    private val fragments: List<Fragment> by lazy {
        listOf(
                CartListFragment(),
                MyOrdersFragment()
        )
    }

    /**
     * getString needs an attached context, and the lazy delegate delays it until setupViews first
     * uses it.
     */
    private val pagesTitles by lazy {
        listOf(R.string.cart, R.string.my_orders)
                .map { getString(it) }
    }

    /**
     * childFragmentManager nests the pages inside this fragment.
     */
    private val pagerAdapter by lazy { ViewPagerAdapter(childFragmentManager, fragments, pagesTitles) }

    /**
     * If there are no arguments or no "tab_position" key, the value is 0, which is the cart page.
     */
    private val tabPosition by lazy {
        arguments?.getInt("tab_position", 0) ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_cart_my_orders, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
    }

    private fun setupViews() {
        requireView().findViewById<RtlViewPager>(ViewIds.viewPager).adapter = pagerAdapter
        // The tabs are linked after the adapter is set, so they take their labels from
        // getPageTitle.
        requireView().findViewById<TabLayout>(ViewIds.tabLayout).setupWithViewPager(requireView()
                .findViewById<RtlViewPager>(ViewIds.viewPager))
        // Selecting the page is posted to run after the current setup pass; for example, a value
        // of 1 opens my orders.
        requireView().findViewById<RtlViewPager>(ViewIds.viewPager).post {
            requireView().findViewById<RtlViewPager>(ViewIds.viewPager).currentItem =
                    tabPosition
        }
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED.
     */
    private class ViewPagerAdapter(
            fm: FragmentManager,
            val fragments: List<Fragment>,
            val pagesTitles: List<String>
    ) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        /**
         * Matching sizes keep getPageTitle in range for every position from 0 to getCount() - 1.
         */
        init {
            if (fragments.size != pagesTitles.size) throw IllegalArgumentException("fragments and pages " +
                    "[pagesTitles] be the same size")
        }

        override fun getCount(): Int = fragments.size

        /**
         * This returns the instance already in the list instead of creating a new one.
         */
        override fun getItem(position: Int): Fragment = fragments[position]

        override fun getPageTitle(position: Int): CharSequence = pagesTitles[position]
    }
}
