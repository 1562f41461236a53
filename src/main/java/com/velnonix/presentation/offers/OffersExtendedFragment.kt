/*
 * Shows offers in three tabbed, swipeable sections with pull-to-refresh and a cart badge, all
 * driven by an OffersViewModel shared at activity scope. The marketplace is fetched once on fresh
 * creation, setupViews wires the pager, tabs, refresh and cart click, and two observers copy the
 * view model's loading flag and cart count into the views. The cart count is re-requested on every
 * resume.
 */
package com.velnonix.presentation.offers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.doOnLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.duolingo.open.rtlviewpager.RtlViewPager
import com.google.android.material.tabs.TabLayout
import com.velnonix.R

class OffersExtendedFragment : Fragment() {

    /**
     * Read once on first use; requireArguments throws when no arguments were set, and a bundle
     * without the key yields 0, the first tab.
     */
    private val pagerPosition: Int by lazy { requireArguments().getInt("pager_position") }

    /**
     * Scoped to the activity, so the same instance and its data outlive this fragment being
     * recreated.
     */
    private val vm: OffersViewModel by lazy {
        val activity = requireActivity()
        ViewModelProvider(activity).get(OffersViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fetch only on a fresh creation; after a configuration change the activity-scoped view
        // model still holds the earlier result.
        if (savedInstanceState == null)
            getMarkedPlace()
    }

    private fun getMarkedPlace() {
        vm.getMarketPlace(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_offers_extended, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        observeLoading()
        observeCartCount()
    }

    override fun onResume() {
        super.onResume()
        // Runs each time the fragment resumes, so the badge catches changes made while another
        // screen was showing.
        vm.getCartCount()
    }

    private fun observeLoading() {
        vm.liveLoading.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<SwipeRefreshLayout>(R.id.srl).run {
                isRefreshing = it
            }
        })
    }

    private fun setupViews() {
        // Order must match titles below: index i is both the page and its tab label, e.g. position
        // 1 is Section2Fragment under offers_list2_title.
        val fragments =
            listOf(Section1Fragment(), Section2Fragment(), Section3Fragment())

        val titles = listOf(
            R.string.offers_list1_title,
            R.string.offers_list2_title,
            R.string.offers_list3_title
        ).map {
            getString(it)
        }

        requireView().findViewById<RtlViewPager>(R.id.viewPager).run {
            adapter = OffersViewPagerAdapter(childFragmentManager, fragments, titles)
        }

        requireView().findViewById<RtlViewPager>(R.id.viewPager)
            .setCurrentItem(pagerPosition, true)

        // Called after the adapter is set so the tabs are built from getPageTitle.
        requireView().findViewById<TabLayout>(R.id.tabLayout)
            .setupWithViewPager(requireView().findViewById(R.id.viewPager))

        // Tab height is only known after layout; with a 48px tab row the spinner starts at 48 and
        // comes to rest at 96, below the tabs.
        requireView().findViewById<TabLayout>(R.id.tabLayout).doOnLayout {
            requireView().findViewById<SwipeRefreshLayout>(R.id.srl).setProgressViewOffset(
                true,
                requireView().findViewById<TabLayout>(R.id.tabLayout).height,
                requireView().findViewById<TabLayout>(R.id.tabLayout).height * 2
            )
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).run {
            setOnRefreshListener {
                getMarkedPlace()
            }
        }

        requireView().findViewById<AppCompatImageView>(R.id.cart).run {
            setOnClickListener {
                findNavController().navigate(
                    R.id.action_global_cartMyOrdersFragment
                )
            }
        }

    }

    private fun observeCartCount() {
        vm.liveCartCount.observe(viewLifecycleOwner, Observer {
            // Zero hides the badge with INVISIBLE, keeping its layout space; any other count, e.g.
            // 3, is shown as the text "3".
            if (it == 0) {
                requireView().findViewById<AppCompatTextView>(R.id.cartCount)
                    .setVisibility(View.INVISIBLE)
            } else {
                requireView().findViewById<AppCompatTextView>(R.id.cartCount).run {
                    text = it.toString()
                    visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Returns the pre-built fragments by index; only the page on screen is resumed, the others
     * stay at most started.
     */
    private class OffersViewPagerAdapter(
        fm: FragmentManager,
        private val fragments: List<Fragment>,
        private val titles: List<String>
    ) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int) = fragments[position]

        override fun getCount(): Int = fragments.size

        override fun getPageTitle(position: Int): CharSequence = titles[position]
    }
}
