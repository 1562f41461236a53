/*
 * Starts MainActivity with no extras and checks where navigation lands, depending on whether
 * sign-up has stored a token. It also checks the bottom navigation menu and the Home dashboard's
 * cards, period tabs and fallback to stored data. Sign-up and readings go through UserManager and
 * APIManager before the activity is built, so Home's first load already sees them.
 */
package com.velnonix

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.velnonix.domain.HomeManager
import com.velnonix.domain.UserManager
import com.velnonix.domain.remote.APIManager
import com.velnonix.entity.result.Success
import com.velnonix.presentation.main.MainActivity
import com.velnonix.support.Backend
import com.velnonix.support.await
import com.velnonix.support.koin
import com.velnonix.support.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The main shell (Landing vs MainFragment, tabs) and the Home dashboard. */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    /**
     * Tests stop this rule's server to make Home's requests fail.
     */
    @get:Rule val backend = Backend()

    /**
     * Sign-up must end in Success before any reading is added.
     */
    private fun signUpWithReadings(vararg amounts: Int) {
        assertTrue(koin<UserManager>().signUpTheSaveData("Omar", "Nabil", 1, 631152000L, "omar@example.com",
            "20", "", "secret12", 2, 1262304000L, 2, null, null).await().last() is Success)
        val now = System.currentTimeMillis() / 1000
        // Readings are spaced 60 s apart, the last one 60 s before now. With (110, 250), 250 is
        // the newest, which is why the glucose card shows 250.
        amounts.forEachIndexed { i, amount ->
            koin<APIManager>().addGlucoseMeasurement(amount, 1, 1, now - 60L * (amounts.size - i), 1).await()
        }
    }

    private fun start(): AppCompatActivity {
        // No intent extras, so the start destination is decided only from stored state.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(1500)
        return activity
    }

    /**
     * Fails with a null pointer if the nav controller has no current destination yet.
     */
    private fun currentDestination(activity: AppCompatActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
            .navController.currentDestination!!.id

    @Test
    fun withoutAStoredTokenTheStartReachesLanding() {
        // Nothing was signed up, so no token is stored.
        assertEquals(R.id.landingFragment, currentDestination(start()))
    }

    @Test
    fun withAStoredTokenTheStartReachesMainWithTheFreeMenuAndHomeShowsTheStandInsCards() {
        signUpWithReadings(110, 250)
        val activity = start()
        assertEquals(R.id.mainFragment, currentDestination(activity))
        val menu = activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.menu
        // The second bottom item must be the offers tab.
        assertEquals(R.id.offersFragment, menu.getItem(1).itemId)
        val glucoseCard = activity.findViewById<View>(R.id.glucoseMeasurements)!!
        assertEquals("250", glucoseCard.findViewById<TextView>(R.id.value)!!.text.toString())
    }

    @Test
    fun switchingThePeriodReloadsHomeForThatPeriod() {
        signUpWithReadings(120)
        // Both the A1c checkup and the tab switch come after startup, so only the reload for the
        // new period can show the A1c value.
        val activity = start() // no A1c yet: its chart is gray
        koin<APIManager>().addCheckup(2, System.currentTimeMillis() / 1000, 6.5f, 0, null).await()
        val tabs = activity.findViewById<TabLayout>(R.id.mazbootTimeTabLayout)!!
        // Tab index 2 is the period that HomeManager is then asked for as "3-month".
        tabs.getTabAt(2)!!.select()
        settle(1000)
        val cached = koin<HomeManager>().getHomeDataThenSaveData("3-month").await().last() as Success
        // One seeded reading falls inside the three months.
        assertEquals(1, cached.data.homeChart.homeChartGlucoseMeasurements.all)
        assertEquals("120", activity.findViewById<View>(R.id.glucoseMeasurements)!!
            .findViewById<TextView>(R.id.value)!!.text.toString())
        val a1c = activity.findViewById<View>(R.id.a1c)!!.findViewById<TextView>(R.id.text)!!
        // Text and visibility are compared as a pair, so one assertion checks both.
        assertEquals("6.5" to true, a1c.text.toString() to a1c.isShown)
    }

    @Test
    fun homeFallsBackToItsRoomCacheWhenTheRequestFails() {
        signUpWithReadings(140)
        val home = koin<HomeManager>()
        // The first call succeeds and leaves data stored for "week".
        assertTrue(home.getHomeDataThenSaveData("week").await().last() is Success)
        backend.server.stop()
        val cached = home.getHomeDataThenSaveData("week").await().last() as Success
        // With the server stopped, the last emission is still Success and carries the stored
        // latest reading, 140.
        assertEquals(140, cached.data.homeGlucoseMeasurements.lastMeasurement)
    }
}
