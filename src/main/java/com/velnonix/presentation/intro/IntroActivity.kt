/*
 * Runs the first-launch intro, a three-page pager of IntroFragment slides with a dot indicator,
 * plus a two-tab language switcher. Picking the other language tab flips the stored locale and
 * restarts through SplashActivity. Previous, next and start-now buttons move through the pages or
 * end the intro, and a page listener swaps their visibility and labels per position. Ending the
 * intro clears the "show_intro" preference, opens MainActivity and finishes this activity.
 */
package com.velnonix.presentation.intro

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.velnonix.R
import com.velnonix.domain.data.pref.Pref
import com.velnonix.domain.locale.Locale
import com.velnonix.domain.locale.Locales
import com.velnonix.mazbootx.isRelease
import com.velnonix.mazbootx.restartActivityWithFadeAnimation
import com.velnonix.presentation.main.MainActivity
import com.velnonix.presentation.splash.SplashActivity
import com.uxcam.UXCam
import kotlinx.android.synthetic.main.activity_intro.*
import org.koin.android.ext.android.inject

class IntroActivity : AppCompatActivity() {

    private val pref: Pref by inject()
    private val locale: Locale by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        // UXCam starts only when isRelease is true, and it starts before super.onCreate.
        if (isRelease) UXCam.startWithKey("YOUR_UXCAM_APP_KEY")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_intro)
        setupViews()
    }

    /**
     * The fragment list, the hard-coded last index 2 and the `when` branches in onPageSelected all
     * assume exactly three pages, so adding a page means changing each of them.
     */
    private fun setupViews() = with(langTab) {
        // Tab index 0 is Arabic and index 1 is English; the selection logic below relies on this
        // order.
        langTab.addTab(newTab().setText(R.string.ar))
        langTab.addTab(newTab().setText(R.string.en))

        // The current tab is selected before the listener is attached, so this first selection
        // does not trigger the locale flip and restart.
        if (locale.locale.isArabic())
            langTab.selectTab(langTab.getTabAt(0))
        else
            langTab.selectTab(langTab.getTabAt(1))

        langTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // This toggles the locale rather than reading which tab was picked. With only two
                // tabs, selecting the unselected one always means switching languages.
                locale.locale = if (locale.locale.isArabic()) Locales.EN else Locales.AR
                this@IntroActivity.restartActivityWithFadeAnimation(
                    Intent(
                        this@IntroActivity,
                        SplashActivity::class.java
                    )
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // All three fragments are built up front and held by the adapter, so getItem hands back
        // these same instances.
        val firstFragment = IntroFragment.newInstance(R.drawable.intro_1, R.string.intro_1_title)
        val secondFragment = IntroFragment.newInstance(R.drawable.intro_2, R.string.intro_2_title)
        val thirdFragment = IntroFragment.newInstance(R.drawable.intro_3, R.string.intro_3_title)

        viewPager.adapter = IntroViewPagerAdapter(
            supportFragmentManager,
            listOf(firstFragment, secondFragment, thirdFragment)
        )
        dotsIndicator.setViewPager(viewPager)

        previous.setOnClickListener {
            // On the first page this button reads "skip" and ends the intro instead of paging
            // back.
            if (viewPager.currentItem == 0) finishIntro()
            else viewPager.currentItem = viewPager.currentItem - 1
        }

        next.setOnClickListener {
            // Index 2 is the last page, where this button is hidden and startNow takes its place.
            if (viewPager.currentItem == 2) finishIntro()
            else viewPager.currentItem = viewPager.currentItem + 1
        }

        startNow.setOnClickListener {
            finishIntro()
        }

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // The listener is added after the adapter is set, so it is not called for the
                // initial page 0; the buttons' starting state comes from the layout.
                when (position) {
                    0 -> {
                        previous.visibility = View.VISIBLE
                        previous.setText(R.string.skip)
                        previous.setTextColor(
                            ContextCompat.getColor(this@IntroActivity, R.color.colorGrayLightPrimary)
                        )

                        startNow.visibility = View.INVISIBLE
                        next.visibility = View.VISIBLE
                    }
                    2 -> {
                        previous.visibility = View.INVISIBLE

                        startNow.visibility = View.VISIBLE
                        next.visibility = View.INVISIBLE
                    }
                    else -> {
                        previous.visibility = View.VISIBLE
                        previous.setText(R.string.previous)
                        previous.setTextColor(
                            ContextCompat.getColor(this@IntroActivity, R.color.colorPrimary)
                        )

                        startNow.visibility = View.INVISIBLE
                        next.visibility = View.VISIBLE
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    private fun finishIntro() {
        // Clearing this flag happens before MainActivity starts. finish() then keeps the intro out
        // of the back stack.
        pref.setBoolean("show_intro", false)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    /**
     * Only the visible page's fragment reaches RESUMED; the other pages stay at most STARTED.
     */
    private class IntroViewPagerAdapter(
        fm: FragmentManager,
        private val fragments: List<IntroFragment>
    ) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int) = fragments[position]

        override fun getCount() = fragments.size
    }
}
