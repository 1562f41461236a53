/*
 * Checks SplashActivity routing and the IntroActivity pager under Robolectric, reading started
 * intents from activity shadows and the show_intro preference through Koin. With no stored
 * preference the splash goes to the intro. Finishing or skipping the intro stores show_intro as
 * false and opens MainActivity, and a splash started after that goes to MainActivity.
 */
package com.velnonix

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.velnonix.domain.data.pref.Pref
import com.velnonix.presentation.intro.IntroActivity
import com.velnonix.presentation.main.MainActivity
import com.velnonix.presentation.splash.SplashActivity
import com.velnonix.support.Backend
import com.velnonix.support.koin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The launcher's routing and the onboarding intro. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * The rule starts the backend server and stops it, and Koin, after each test.
     */
    @get:Rule val backend = Backend()

    @Test
    fun onAFirstRunTheSplashOpensTheIntroAndFinishes() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Without a stored show_intro the splash opens the intro and finishes.
        assertEquals(IntroActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun goingThroughTheIntroStoresShowIntroAndOpensMainWhereTheNextStartGoesToo() {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        val pager = intro.findViewById<ViewPager>(R.id.viewPager)!!
        // Two Next clicks move the pager from page 0 to page 2; the looper is idled before
        // currentItem is read.
        intro.findViewById<View>(R.id.next)!!.performClick()
        intro.findViewById<View>(R.id.next)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(2, pager.currentItem)
        // startNow is visible on page 2.
        assertEquals(View.VISIBLE, intro.findViewById<View>(R.id.startNow)!!.visibility)
        intro.findViewById<View>(R.id.startNow)!!.performClick()
        // getBoolean with default true returns false here only if startNow stored false.
        assertFalse(koin<Pref>().getBoolean("show_intro", true))
        assertEquals(MainActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
        assertTrue(intro.isFinishing)

        // A second splash in the same test sees the stored preference and goes to MainActivity.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun skipOnTheFirstPageLeavesTheIntro() {
        val intro = Robolectric.buildActivity(IntroActivity::class.java).setup().get()
        // On the first page the previous button leaves the intro and stores the preference, just
        // as startNow does.
        intro.findViewById<View>(R.id.previous)!!.performClick()
        assertFalse(koin<Pref>().getBoolean("show_intro", true))
        assertEquals(MainActivity::class.java.name, shadowOf(intro).nextStartedActivity.component!!.className)
    }
}
