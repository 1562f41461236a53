/*
 * Shows two tabs, daily tips and written articles, and swaps the matching child fragment into
 * R.id.container whenever a tab is selected. The chosen index is stored in an activity-scoped view
 * model, so a recreated view reopens the last tab. setupViews runs from onViewCreated: it hides
 * the parent's toolbar, adds the tabs, registers the listener, shows the stored tab, and finally
 * starts a showcase that points at both tab views.
 */
package com.velnonix.presentation.articles.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.velnonix.R
import com.velnonix.domain.analytics.LogEventManager
import com.velnonix.mazbootx.findParentFragment
import com.velnonix.mazbootx.replaceFragment
import com.velnonix.mazbootx.showMaterialShowCase
import com.velnonix.presentation.articles.QuickTipsFragment
import com.velnonix.presentation.articles.WrittenArticlesFragment
import com.velnonix.presentation.articles.viewModels.ArticlesViewModel
import com.velnonix.presentation.main.MainFragment
import kotlinx.android.synthetic.main.articles_fragment.view.*

class ArticlesFragment : Fragment() {

    // Taken from the activity's store, so selectedTabPosition outlives this fragment's view and is
    // shared with anything else in the activity that uses this view model.
    val vm: ArticlesViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ArticlesViewModel::class.java)
    }

    // Can be null; hideToolbar is then skipped.
    private val mainFragment by lazy {
        findParentFragment(MainFragment::class)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LogEventManager.logHomeArticlesClick()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.articles_fragment, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
    }

    // Selecting a tab other than the current one runs the listener below, which swaps the child
    // fragment and stores the index; reselecting the current tab does nothing.
    fun setSelectedTab(position: Int) {
        requireView().tabLayout.selectTab(requireView().tabLayout.getTabAt(position))
    }

    private fun setupViews() {
        mainFragment?.hideToolbar()
        // The add order fixes the indices: 0 is tips and 1 is written articles, matching the when
        // branches below.
        requireView().tabLayout.addTab(requireView().tabLayout.newTab().setText(R.string.today_tip))
        requireView().tabLayout.addTab(
            requireView().tabLayout.newTab().setText(R.string.writtenـarticles)
        )
        requireView().tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        this@ArticlesFragment.replaceFragment(R.id.container, QuickTipsFragment())
                        LogEventManager.logTipsClick()
                        // Stored so that setupViews can restore this tab the next time the view is
                        // created.
                        vm.selectedTabPosition = tab.position
                    }

                    1 -> {
                        this@ArticlesFragment.replaceFragment(
                            R.id.container,
                            WrittenArticlesFragment()
                        )
                        LogEventManager.logArticlesClick()
                        vm.selectedTabPosition = tab.position
                    }

                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })

        // The first tab added is already selected before the listener exists, so selecting index 0
        // fires no callback and this call is the only thing that shows tips. For index 1,
        // selectTab below also fires the listener, which replaces the fragment again and logs the
        // click.
        replaceFragment(
            R.id.container,
            if (vm.selectedTabPosition == 0) QuickTipsFragment() else WrittenArticlesFragment()
        )
        requireView().tabLayout.selectTab(requireView().tabLayout.getTabAt(vm.selectedTabPosition))


        // The tab views live inside the TabLayout's first child
        val viewGroup = requireView().tabLayout.getChildAt(0) as ViewGroup

        // The three lists are matched by index: the tips text and the "tips_tab" id go with the
        // first tab view, and the articles text and the "articles_tab" id go with the second.
        showMaterialShowCase(
            "articles_tab",
            listOf(R.string.show_case_tips, R.string.show_case_written_articles).map { getString(it) },
            listOf(viewGroup.getChildAt(0), viewGroup.getChildAt(1)),
            listOf("tips_tab", "articles_tab")
        )
    }

}
