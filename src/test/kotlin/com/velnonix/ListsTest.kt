/*
 * Drives MainActivity under Robolectric against the server owned by the Backend rule, to check the
 * log screens (glucose, meals, drugs, checkups, weight), a glucose reading's overview, and the Fit
 * upload work. Each test first seeds data through UserManager and APIManager. It then builds the
 * activity, optionally with a "url_slug" extra that opens one log directly, and settles the main
 * looper before reading any view. Helpers find fragments by walking the nav host's child fragment
 * manager and then each fragment's own children with single(), so a lookup fails when there are
 * none or several of that type. List rows are bound by hand through the adapter, so assertions
 * never wait on a RecyclerView layout pass.
 */
package com.velnonix

import android.app.Activity
import android.app.AlarmManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.Storage
import com.google.android.material.tabs.TabLayout
import com.google.android.gms.fitness.Fitness
import com.github.mikephil.charting.charts.LineChart
import com.jcodecraeer.xrecyclerview.XRecyclerView
import com.velnonix.domain.FitWorkManager
import com.velnonix.domain.ListingManager
import com.velnonix.domain.UserManager
import com.velnonix.domain.alarm.DrugAlarm
import com.velnonix.domain.firebase.RemoteConfig
import com.velnonix.domain.remote.APIManager
import com.velnonix.entity.result.Success
import com.velnonix.presentation.dialog.ImageFragment
import com.velnonix.presentation.list.ListFragment
import com.velnonix.presentation.list.checkups.CheckupBottomFragment
import com.velnonix.presentation.list.checkups.CheckupTopFragment
import com.velnonix.presentation.list.drugs.DrugsTopFragment
import com.velnonix.presentation.list.drugs.all.DrugsListAllFragment
import com.velnonix.presentation.list.drugs.one.DrugListOneDrugFragment
import com.velnonix.presentation.list.drugs.previous.DrugsListPreviousFragment
import com.velnonix.presentation.list.glucose.GlucoseOverviewFragment
import com.velnonix.presentation.list.glucose.ListGlucoseMeasurementsBottomFragment
import com.velnonix.presentation.list.meals.ListMealBottomFragment
import com.velnonix.presentation.list.meals.ListMealTopFragment
import com.velnonix.presentation.list.meals.MealDetailsFragment
import com.velnonix.presentation.list.weight.WeightListBottomFragment
import com.velnonix.presentation.list.weight.WeightListTopFragment
import com.velnonix.presentation.main.MainActivity
import com.velnonix.support.Backend
import com.velnonix.support.await
import com.velnonix.support.koin
import com.velnonix.support.settle
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The logs (ListFragment and its categories), a reading's overview, checkups, and the Google Fit upload. */
@RunWith(RobolectricTestRunner::class)
class ListsTest {
    /**
     * The rule owns the server the app talks to. Tests call backend.server.stop() to make every
     * later request fail.
     */
    @get:Rule val backend = Backend()
    /**
     * Resolved on first use inside a test, not when the test instance is built.
     */
    private val api by lazy { koin<APIManager>() }
    /**
     * Epoch seconds, taken once per test instance. Seeded readings and meals are stamped relative
     * to it.
     */
    private val now = System.currentTimeMillis() / 1000

    /**
     * Sign-up must end in Success, or the test stops here before any reading is added.
     */
    private fun signUp(vararg glucose: Int) {
        assertTrue(koin<UserManager>().signUpTheSaveData("Omar", "Nabil", 1, 631152000L, "omar@example.com",
            "20", "", "secret12", 2, 1262304000L, 2, null, null).await().last() is Success)
        // Readings are spaced 60 s apart in argument order, and the last one lands 60 s before
        // now. For example, signUp(111, 122, 133) stamps them now-180, now-120 and now-60, so the
        // last argument is the newest.
        glucose.forEachIndexed { i, amount -> api.addGlucoseMeasurement(amount, 1, 1, now - 60L * (glucose.size - i), 1).await() }
    }

    /**
     * With a null slug the activity starts as usual. A slug such as "open_logs_glucose" is passed
     * as the "url_slug" extra and opens that log.
     */
    private fun open(slug: String? = null): AppCompatActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        slug?.let { intent.putExtra("url_slug", it) }
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Gives the startup requests and navigation time to finish before the caller reads any
        // view.
        settle(2000)
        return activity
    }

    /**
     * The nav host's child fragment manager is where the current destination's fragment lives.
     * single() fails if the activity holds other than one NavHostFragment.
     */
    private fun host(a: AppCompatActivity) =
        a.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().childFragmentManager
    /**
     * Throws unless exactly one fragment of type T is on the nav host, so calling it also asserts
     * which screen is showing.
     */
    private inline fun <reified T : Fragment> shown(a: AppCompatActivity) = host(a).fragments.filterIsInstance<T>().single()
    private fun list(a: AppCompatActivity) = shown<ListFragment>(a)
    /**
     * Finds a fragment nested inside another, such as a log's top or bottom half. Like shown, it
     * fails on zero or several matches.
     */
    private inline fun <reified T : Fragment> Fragment.child(): T =
        childFragmentManager.fragments.filterIsInstance<T>().single()
    /**
     * Every log fragment used here keeps its list under R.id.rv.
     */
    private fun Fragment.rv() = requireView().findViewById<RecyclerView>(R.id.rv)

    /**
     * Collects the text of every TextView under v, depth first. Buttons count because they extend
     * TextView, and any other leaf view adds nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Suppress("UNCHECKED_CAST")
    private fun item(rv: RecyclerView, pos: Int): View {
        val a = rv.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        val h = a.createViewHolder(rv, a.getItemViewType(pos)); a.bindViewHolder(h, pos)
        return h.itemView
    }
    /**
     * The click listener set during binding still runs on the detached row, and the settle lets
     * the navigation it starts finish.
     */
    private fun clickItem(rv: RecyclerView, pos: Int) { item(rv, pos).performClick(); settle(1500) }

    /**
     * Reads XRecyclerView's private loadingListener field by reflection and calls onLoadMore, as
     * scrolling to the bottom would. rv must be an XRecyclerView, or the field read fails.
     */
    private fun loadMore(rv: RecyclerView) {
        (XRecyclerView::class.java.getDeclaredField("loadingListener").apply { isAccessible = true }
            .get(rv) as XRecyclerView.LoadingListener).onLoadMore()
        settle(1500)
    }

    /**
     * Runs for each test instance, before any test builds its activity.
     */
    init { System.setProperty("robolectric.useRealSpinnerSelection", "true") } // fires only on a change, as a device does

    private fun select(spinner: Spinner, pos: Int) {
        // setSelection alone does not deliver a callback here, in particular when pos is already
        // selected.
        spinner.setSelection(pos)
        // Calling the listener directly makes the fragment react even on an unchanged position, as
        // select(spinner, 0) needs in the checkups test.
        spinner.onItemSelectedListener!!.onItemSelected(spinner, spinner.adapter.getView(pos, null, spinner), pos, pos.toLong())
        settle(1500)
    }

    @Test
    fun viewPreviousRecordsOpensTheGlucoseLogAndTheSwitchSwapsCategories() {
        // One reading, so the glucose log opened from Home must list exactly one row.
        signUp(130)
        val activity = open()
        // Home's glucose card, and then its view button, lead to ListFragment.
        activity.findViewById<View>(R.id.glucoseMeasurements)!!.performClick(); settle(1000)
        activity.findViewById<View>(R.id.viewBtn1)!!.performClick(); settle(1500)
        val list = list(activity)
        assertEquals(1, list.child<ListGlucoseMeasurementsBottomFragment>().rv().adapter!!.itemCount)
        // The R.id.center radio group swaps the log's child fragments. Each child() call below
        // asserts the expected top and bottom pair is present.
        list.requireView().findViewById<RadioGroup>(R.id.center).check(R.id.mealsList); settle(1000)
        list.child<ListMealTopFragment>(); list.child<ListMealBottomFragment>()
        list.requireView().findViewById<RadioGroup>(R.id.center).check(R.id.checkupList); settle(1000)
        list.child<CheckupTopFragment>(); list.child<CheckupBottomFragment>()
    }

    @Test
    fun glucoseLogPagesToTheLastPageAndRefreshReloads() {
        // Twelve readings, 100 to 111, so the log needs a second page.
        signUp(*IntArray(12) { 100 + it })
        val bottom = list(open("open_logs_glucose")).child<ListGlucoseMeasurementsBottomFragment>()
        val rv = bottom.rv()
        // The first page holds 10 rows, so with 12 readings one load-more should bring in the last
        // 2.
        assertEquals(10, rv.adapter!!.itemCount)
        // The chart lives in the parent ListFragment's view, not in the bottom list fragment.
        val chart = bottom.requireParentFragment().requireView().findViewById<LineChart>(R.id.lineChart)
        assertTrue(chart.data!!.dataSets.sumOf { it.entries.size } > 0)
        loadMore(rv)
        assertEquals(12, rv.adapter!!.itemCount)
        backend.server.stop() // past the last page nothing is asked for
        loadMore(rv)
        assertEquals(12, rv.adapter!!.itemCount)
    }

    @Test
    fun glucoseLogShowsItsRoomCacheWhenTheRequestFails() {
        signUp(101, 102)
        // One successful fetch of the week's first page happens before the server stops. The log
        // then shows the 2 readings from that stored result.
        koin<ListingManager>().getGlucoseMeasurementsList("week", 1).await()
        backend.server.stop()
        val bottom = list(open("open_logs_glucose")).child<ListGlucoseMeasurementsBottomFragment>()
        assertEquals(2, bottom.rv().adapter!!.itemCount)
    }

    @Test
    fun aReadingsOverviewShowsThatReadingOnlyStepsAcrossIdsAndDeleteMovesToTheNeighbour() {
        signUp(111, 122, 133)
        val activity = open("open_logs_glucose")
        val rv = list(activity).child<ListGlucoseMeasurementsBottomFragment>().rv()
        // Row 2 is opened. Its amount depends on the list's sort order, so the test reads it from
        // the screen instead of assuming it.
        clickItem(rv, 2)
        var overview = shown<GlucoseOverviewFragment>(activity)
        // Keeps only the seeded amounts from the overview's texts. single() then proves the
        // overview shows one reading at a time.
        fun amounts() = texts(overview.requireView()).filter { it in setOf("111", "122", "133") }
        val first = amounts().single()
        // The middle reading, 122, is the neighbour on either side, whichever end row 2 turned out
        // to be.
        overview.onPrevious(); settle(1500)
        assertEquals(listOf("122"), amounts())
        overview.onNex(); settle(1500)
        assertEquals(listOf(first), amounts())
        overview.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_delete, 0)
        settle(2000)
        // The overview fragment is fetched again after the delete, because the screen may hold a
        // new instance.
        overview = shown<GlucoseOverviewFragment>(activity)
        assertEquals(listOf("122"), amounts())
        val left = (koin<ListingManager>().getGlucoseMeasurementsList("week", 1).await().last() as Success).data.list
        // The survivors are 122 and whichever outer reading was not deleted. If first is "133",
        // then 133 + 111 - 133 = 111, and if first is "111" the result is 133.
        assertEquals(listOf(122, 133 + 111 - first.toInt()).sorted(), left.map { it.amount }.sorted())
    }

    @Test
    fun mealsLogOpensAMealsDetails() {
        signUp()
        // One meal two minutes old and one ten days old. Only the first falls inside the default
        // week, hence the count of 1.
        api.addMeal(1, now - 120, listOf("Rice", "Beans"), null).await()
        api.addMeal(1, now - 10 * 86400, listOf("Bread"), null).await()
        val activity = open("open_logs_meals")
        val rv = list(activity).child<ListMealBottomFragment>().rv()
        assertEquals(1, rv.adapter!!.itemCount)
        val tabs = list(activity).child<ListMealTopFragment>().requireView().findViewById<TabLayout>(R.id.mazbootTimeTabLayout)
        tabs.getTabAt(1)!!.select(); tabs.getTabAt(0)!!.select(); settle(1500) // the month's answer comes after the week is back
        // The week tab was selected last, so the list must still show the week's single meal once
        // both answers have arrived.
        assertEquals(1, rv.adapter!!.itemCount)
        clickItem(rv, 0)
        val components = shown<MealDetailsFragment>(activity).requireView().findViewById<RecyclerView>(R.id.mealIngredients)
        // The ingredient row at position 1 is bound by hand and must mention Beans.
        assertTrue(texts(item(components, 1)).any { it.contains("Beans") })
    }

    /**
     * Signs up with no readings and adds each drug id with one "08:00" dose time, asserting that
     * every add succeeds. It returns the drugs log's activity and its top fragment.
     */
    private fun drugsLog(vararg drugs: Int): Pair<AppCompatActivity, DrugsTopFragment> {
        signUp()
        for (drug in drugs)
            assertTrue(api.addDrug(drug, 1, 1, 1, 30, null, listOf("08:00"), emptyList()).await().last() is Success)
        val activity = open("open_logs_drugs")
        return activity to list(activity).child<DrugsTopFragment>()
    }

    @Test
    fun drugsLogShowsAllPreviousAndOneDrug() {
        val (_, top) = drugsLog(3, 4)   // Sitagliptin, Empagliflozin
        val spinner = top.requireView().findViewById<Spinner>(R.id.spinner)
        // Spinner positions 1 and 2 hold the added drugs' names, in the order they were added.
        assertEquals(listOf("Sitagliptin", "Empagliflozin"), (1..2).map { spinner.adapter.getItem(it).toString() })
        // The all-drugs list is the first child shown. Positions 3 and 1 then switch to the
        // previous-drugs list and to one drug's list.
        top.child<DrugsListAllFragment>()
        select(spinner, 3); top.child<DrugsListPreviousFragment>()
        select(spinner, 1); top.child<DrugListOneDrugFragment>()
    }

    @Test
    fun stoppingADrugCancelsItsAlarms() {
        // Drug 3's entry from the remote config list. first throws if no entry has that id.
        val drug = runBlocking { koin<RemoteConfig>().getDrugsList().first { it.id == 3 } }
        val (activity, top) = drugsLog(3)
        DrugAlarm.setRepeatingDailyAlarm(1, "08:00", drug)
        val alarms = shadowOf(activity.getSystemService(AlarmManager::class.java))
        // One alarm is scheduled directly, giving a baseline count of 1 that stopping the drug
        // must clear.
        assertEquals(1, alarms.scheduledAlarms.size)
        // Position 1 shows the single-drug view for drug 3, whose overflow menu offers the stop
        // action.
        select(top.requireView().findViewById(R.id.spinner), 1)
        top.requireView().findViewById<View>(R.id.overflowMenu).performClick(); settle()
        // The overflow popup is its own window outside the activity's view tree. The roots of
        // every window are read from WindowManagerGlobal's private mViews list.
        val roots = Class.forName("android.view.WindowManagerGlobal").let { c ->
            c.getDeclaredField("mViews").apply { isAccessible = true }.get(c.getMethod("getInstance").invoke(null)) as List<View>
        }
        fun lists(v: View): List<ListView> = if (v is ListView) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList()
        // The last ListView across all window roots is taken to be the popup just opened, and its
        // first entry is clicked. The confirmation dialog's positive button then performs the
        // stop.
        roots.flatMap { lists(it) }.last().performItemClick(null, 0, 0); settle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle(2000)
        assertEquals(0, alarms.scheduledAlarms.size)
        // The previous-drugs list for the week's first page must hold exactly the stopped drug.
        val stopped = (koin<ListingManager>().getDrugListPre("week", 1).await().last() as Success).data.chart.drugList.single()
        assertEquals("Sitagliptin", stopped.drugTitle)    // and its chip opens its own log
        assertTrue(api.drugListOneDrug("week", 1, stopped.id).await().last() is Success)
    }

    @Test
    fun checkupsShowBloodPressureA1cAndALabReportsPhotos() {
        signUp()
        // Seeds one entry for each spinner position: a blood pressure reading, an A1c value and a
        // lab report with a photo. They are spaced 100 s apart.
        api.addBloodPressure(now - 300, 120, 80).await()
        api.addCheckup(2, now - 200, 6.5f, 0, null).await()
        // A 64-byte temporary file is enough to send as the report's photo.
        val photo = File.createTempFile("lab", ".png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        assertTrue(api.addCheckup(3, now - 100, 0f, 1, photo).await().last() is Success)
        val activity = open("open_logs_checkup")
        val top = list(activity).child<CheckupTopFragment>()
        val bottom = list(activity).child<CheckupBottomFragment>()
        val spinner = top.requireView().findViewById<Spinner>(R.id.spinner)
        // Positions 0, 1 and 2 show blood pressure, A1c and lab reports. Each choice is checked
        // against the first bound row.
        select(spinner, 0)
        assertTrue(texts(item(bottom.rv(), 0)).any { it.contains("120") })
        select(spinner, 1)
        assertTrue(texts(item(bottom.rv(), 0)).any { it.contains("6.5") })
        select(spinner, 2)
        assertEquals(1, bottom.rv().adapter!!.itemCount)
        clickItem(bottom.rv(), 0)
        // Clicking a report shows ImageFragment as a dialog among the bottom fragment's own
        // children.
        val image = bottom.childFragmentManager.fragments.filterIsInstance<ImageFragment>().single()
        assertTrue((image as DialogFragment).dialog!!.isShowing)
        val slider = image.requireView().findViewById<ViewPager>(R.id.imageSlider)
        assertEquals(1, slider.adapter!!.count)
        (slider.adapter!!.instantiateItem(FrameLayout(activity), 0) as View).findViewById<View>(R.id.image).performClick()
        // The image click must show a second dialog that is not the ImageFragment's own.
        assertTrue(ShadowDialog.getLatestDialog().let { it.isShowing && it !== image.dialog })
    }

    @Test
    fun fitnessLogShowsWeightsAndTheFitUploadSendsTodaysSteps() {
        signUp()
        api.addWeight("81.5").await()
        val app = RuntimeEnvironment.getApplication()
        // The test initializes WorkManager itself, with a default configuration, before the app
        // asks for an instance.
        WorkManager.initialize(app, Configuration.Builder().build())
        // signed in to Google, but Fit not yet granted
        Storage.getInstance(app).saveDefaultGoogleSignInAccount(GoogleSignInAccount.createDefault(), GoogleSignInOptions.DEFAULT_SIGN_IN)
        val activity = open("open_logs_fitness")
        val list = list(activity)
        list.child<WeightListTopFragment>()
        assertEquals(1, list.child<WeightListBottomFragment>().rv().adapter!!.itemCount)
        // Opening the fitness log starts an activity for result. Returning RESULT_OK stands for
        // the user granting access.
        val signIn = shadowOf(activity).nextStartedActivityForResult // GoogleSignIn's permission request
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, Intent()); settle()
        val wm = WorkManager.getInstance(app)
        // After access is granted, the unique work "report_fit_to_backend" is enqueued, not yet
        // run.
        assertEquals(WorkInfo.State.ENQUEUED, wm.getWorkInfosForUniqueWork("report_fit_to_backend").get().single().state)
        // Records 4321 steps over the last hour, which the worker below should send.
        Fitness.putDailySteps(4321, System.currentTimeMillis() - 3_600_000, System.currentTimeMillis())
        val run = OneTimeWorkRequest.from(FitWorkManager::class.java)
        // A separate one-time run of FitWorkManager, so the test does not wait for the unique
        // work's schedule.
        wm.enqueue(run); settle(4000)
        assertEquals(WorkInfo.State.SUCCEEDED, wm.getWorkInfoById(run.id).get().state)
        val weights = api.weightList("week", 1).await().last() as Success
        // The weight list endpoint now reports the uploaded step count.
        assertEquals(4321, weights.data.steps)
    }
}
