/*
 * Shows the daily tips in a ViewPager fed by the activity-scoped ArticlesViewModel. onViewCreated
 * wires the pager, a pull-to-refresh that calls getDailyTips, and observers that push the tip list
 * into the adapter and mirror loading onto the refresh spinner, then requests the tips once.
 * onDestroyView drops the refresh listener before the view is torn down.
 */
package com.velnonix.presentation.articles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import com.velnonix.R
import com.velnonix.presentation.articles.adapters.QuickTipsPagerAdapter
import com.velnonix.presentation.articles.viewModels.ArticlesViewModel

/**
 * The "today tip" tab of ArticlesFragment: the daily tips, one page each.
 */
class QuickTipsFragment : Fragment() {

    /**
     * Scoped to the activity, so it is the same ArticlesViewModel the other articles tabs use.
     */
    private val vm by lazy {
        ViewModelProvider(requireActivity()).get(ArticlesViewModel::class.java)
    }

    private val quickTipsPagerAdapter by lazy {
        // Starts empty; each dailyTipsData emission refills it through updateAdapter.
        QuickTipsPagerAdapter(mutableListOf())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.quick_tips_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<ViewPager>(R.id.quickTipsViewPager).adapter = quickTipsPagerAdapter
        view.findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener {
            vm.getDailyTips()
        }

        // Both observers use viewLifecycleOwner, so they stop with the view and are added again
        // when it is rebuilt.
        vm.dailyTipsData.observe(viewLifecycleOwner) {
            quickTipsPagerAdapter.updateAdapter(it.list)
        }
        vm.loading.observe(viewLifecycleOwner) {
            view.findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = it
        }

        // Fetches on every view creation, in addition to any fetch from a pull to refresh.
        vm.getDailyTips()
    }

    override fun onDestroyView() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener(null)
        super.onDestroyView()
    }
}
