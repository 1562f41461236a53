/*
 * Shows a tabbed pager with a nutrition-tips page and a diet page, plus a back button that hands
 * off to the activity. onViewCreated wires both, because each setup step looks up views through
 * requireView(), which needs the inflated layout. The nested adapter serves pages and tab titles
 * from two parallel lists.
 */
package com.velnonix.presentation.list.meals.nutrition_program

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.duolingo.open.rtlviewpager.RtlViewPager
import com.google.android.material.tabs.TabLayout
import com.velnonix.R

class NutritionProgramFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_nutrition_program, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupBack()
        setupViewPager()
    }

    /**
     * Fragments and titles are matched by index, so both lists must keep the same order and
     * length. A shorter titles list would make getPageTitle throw.
     */
    private fun setupViewPager() {
        val fragments = listOf(
            NutritionTipsFragment(),
            DietFragment()
        )

        val titles = listOf(
            R.string.nutrition_tips,
            R.string.diet
        ).map { getString(it) }

        requireView().let { v ->
            v.findViewById<RtlViewPager>(R.id.viewPager).also { pager ->
                pager.adapter = NutritionProgramViewPagerAdapter(childFragmentManager, fragments, titles)
                // The tabs are linked after the adapter is set, which lets TabLayout build one tab
                // per page from getPageTitle.
                v.findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(v.findViewById(R.id.viewPager))
            }
        }
    }

    private fun setupBack() {
        requireView().findViewById<AppCompatImageView>(R.id.backImageView).setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed state
     * and the other page stays at STARTED.
     */
    class NutritionProgramViewPagerAdapter(
        fm: FragmentManager,
        val fragments: List<Fragment>,
        val titles: List<String>,
    ) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int) = fragments[position]
        override fun getCount() = fragments.size
        override fun getPageTitle(position: Int): CharSequence = titles[position]
    }
}
