/*
 * Drives MainActivity under Robolectric against the Backend rule to check the notifications inbox,
 * push handling, drug reminder alarms and the dialogs that notification routes open. Most tests
 * first create an account with one drug through UserManager and APIManager. They then launch
 * MainActivity, optionally with an intent carrying url_slug, id and time_id extras, and call
 * settle before inspecting fragments. Alarms and posted notifications are read through Robolectric
 * shadows of AlarmManager and NotificationManager. fireAlarm cancels pending alarms and hands
 * their intents straight to DrugAlarmReceiver, so alarm tests need no real clock.
 */
package com.velnonix

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.messaging.RemoteMessage
import com.velnonix.domain.UserManager
import com.velnonix.domain.alarm.DrugAlarm
import com.velnonix.entity.Drug
import com.velnonix.domain.alarm.DrugAlarmReceiver
import com.velnonix.domain.data.pref.Pref
import com.velnonix.domain.firebase.MazbootFirebaseMessagingService
import com.velnonix.domain.firebase.RemoteConfig
import com.velnonix.domain.remote.APIManager
import com.velnonix.entity.result.Success
import com.velnonix.presentation.add.glucose.AddGlucoseMeasurementFragment
import com.velnonix.presentation.add.weight.AddWeightFragment
import com.velnonix.presentation.main.MainActivity
import com.velnonix.presentation.notification.drugs.DrugAlmostEmptyFragment
import com.velnonix.presentation.notification.drugs.DrugEmptyStockFragment
import com.velnonix.presentation.notification.drugs.DrugTimeToTakeFragment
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

/** The notifications inbox, push messages, drug reminders and the drug / challenge dialogs. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    @get:Rule val backend = Backend()

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter rather than a stored value, so each use reads the current application's
     * AlarmManager; scheduledAlarms lists only alarms still pending, so cancelled or fired ones
     * drop out of its count.
     */
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /** Signs up (the stand-in greets with an add_glucose_measurements notification) with Metformin twice daily. */
    private fun signUpWithDrug() {
        // The last element of what await() returns must be Success, so a failed sign-up stops the
        // test here rather than in a later lookup.
        assertTrue(koin<UserManager>().signUpTheSaveData("Omar", "Nabil", 1, 631152000L, "omar@example.com",
            "20", "", "secret12", 2, 1262304000L, 2, null, null).await().last() is Success)
        // The times list and the list of -1 values that follows it both hold three entries.
        assertTrue(koin<APIManager>().addDrug(1, 1, 1, 2, 30, null, listOf("08:00", "20:00", "00:00"),
            listOf(-1, -1, -1)).await().last() is Success)
    }

    private fun start(intent: Intent? = null): AppCompatActivity {
        // setup() takes the activity through create, start and resume so its views, fragments and
        // startup work exist before settle.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        settle(1500)
        return activity
    }

    private fun route(slug: String, vararg extras: Pair<String, Any>) = start(Intent(app, MainActivity::class.java)
        .putExtra("url_slug", slug).putExtra("id", "1").putExtra("time_id", "1").apply {
            // Int values stay Int extras and every other value is put as a String; a given "id"
            // replaces the default "1" because putExtra overwrites the key. Example: ("count" to
            // 1) goes in as Int 1, ("id" to "3") as String "3".
            extras.forEach { (k, v) -> if (v is Int) putExtra(k, v) else putExtra(k, v.toString()) }
        })

    /**
     * Only top-level fragments are searched; the result is null when there is none or more than
     * one, and tests use null to mean the dialog has closed.
     */
    private inline fun <reified T : DialogFragment> AppCompatActivity.dialog() =
        supportFragmentManager.fragments.filterIsInstance<T>().singleOrNull()

    /**
     * single() fails unless exactly one NavHostFragment sits at the activity's top level; the
     * returned value is the id of its current destination.
     */
    private fun destination(a: AppCompatActivity) =
        a.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().navController.currentDestination!!.id

    /** Fires the last [n] scheduled alarms at one moment as AlarmManager would (an alarm is gone once fired). */
    private fun fireAlarm(n: Int = 1) {
        // takeLast(n) relies on the most recently armed alarms being last in scheduledAlarms;
        // operation!! fails for an alarm set without a PendingIntent.
        val due = alarms.scheduledAlarms.takeLast(n).map { it.operation!! }
        // Cancelling before delivery removes the fired alarms first, so any alarm the receiver
        // arms during onReceive is what remains in scheduledAlarms afterwards.
        due.forEach { (app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(it) }
        // savedIntent is the intent the PendingIntent was built from, delivered to a fresh
        // DrugAlarmReceiver instance.
        due.forEach { DrugAlarmReceiver().onReceive(app, shadowOf(it).savedIntent) }
        settle()
    }

    /**
     * Reads the url_slug extra from the content intent of the newest posted notification.
     */
    private fun lastNotificationSlug() =
        shadowOf(notifications.allNotifications.last().contentIntent).savedIntent.getStringExtra("url_slug")

    /**
     * A view counts as a row when it is a direct child of the rv view, is not the RecyclerView
     * itself and holds a content TextView; findViewById also matches the view itself. Any other
     * ViewGroup is searched through its children.
     */
    private fun rows(v: View): List<View> = when {
        v.findViewById<TextView>(R.id.content) != null && v.id != R.id.rv && v !is androidx.recyclerview.widget.RecyclerView
            && (v.parent as? View)?.id == R.id.rv -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { rows(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun openInbox(a: AppCompatActivity): List<View> {
        a.findViewById<View>(R.id.notifications).performClick()
        settle(1500)
        // Only children the RecyclerView has attached are found, so the count reflects bound rows,
        // not the data set size.
        return rows(a.findViewById(R.id.rv))
    }

    @Test
    fun theInboxListsTheStandInsNotificationsAndATapRoutesByItsSlug() {
        signUpWithDrug()
        val activity = start()
        val rows = openInbox(activity)
        // Flattens the fragment tree depth-first so dialogs shown from nested fragments are found
        // too.
        fun walk(f: androidx.fragment.app.Fragment): List<Any> = listOf(f) + f.childFragmentManager.fragments.flatMap { walk(it) }
        // The title must match exactly one row, otherwise single() fails; after the click and
        // settle the whole fragment tree is returned for filtering.
        fun tap(title: String) = rows.single { it.findViewById<TextView>(R.id.title).text.toString() == title }
            .performClick().also { settle() }.let { activity.supportFragmentManager.fragments.flatMap { walk(it) } }
        val drug = tap("Time for Metformin").filterIsInstance<DrugTimeToTakeFragment>().single()   // names the drug sent
        // runBlocking calls the suspending getDrugsList so the expected name comes from
        // RemoteConfig, not a literal.
        val metformin = runBlocking { koin<RemoteConfig>().getDrugsList().first { it.id == 1 }.title }   // in the app's locale
        assertEquals(metformin, drug.requireView().findViewById<TextView>(R.id.drugName).text.toString())
        // Dismissing leaves only the next tap's dialog to be found.
        drug.dismiss()
        assertTrue(tap("Welcome, Omar!").any { it is AddGlucoseMeasurementFragment })
    }

    @Test
    fun theInboxFallsBackToItsRoomCacheWhenTheRequestFails() {
        signUpWithDrug()
        val activity = start()
        // The same two rows the first test taps.
        assertEquals(2, openInbox(activity).size)
        activity.onBackPressed()
        settle()
        // With the server stopped the second openInbox request fails, so two rows can only come
        // from what the first load stored locally.
        backend.server.stop()
        assertEquals(2, openInbox(activity).size)
    }

    @Test
    fun aPushStoresTheTokenAndItsNotificationOpensMainActivityOnItsRoute() {
        signUpWithDrug()
        // setupService creates the service and runs its onCreate before the callbacks are called
        // by hand.
        val service = Robolectric.setupService(MazbootFirebaseMessagingService::class.java)
        service.onNewToken("device-token-1")
        assertEquals("device-token-1", koin<Pref>().getFirebaseInstanceId())
        // The message carries only a data map, and the posted notification's title must come from
        // its "title" entry.
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com")
            .setData(mapOf("url_slug" to "open_add_weight", "title" to "Weigh in", "body" to "Add today's weight")).build())
        val posted = notifications.allNotifications.single()
        assertEquals("Weigh in", shadowOf(posted).contentTitle)
        // The notification's content intent becomes MainActivity's start intent, so its url_slug
        // decides which dialog opens.
        val activity = start(shadowOf(posted.contentIntent).savedIntent)
        assertTrue(activity.dialog<AddWeightFragment>() != null)
    }

    @Test
    fun anUnknownSlugOpensNothing() {
        signUpWithDrug()
        val activity = route("no_such_slug")
        assertTrue(activity.supportFragmentManager.fragments.none { it is DialogFragment })
        assertEquals(R.id.mainFragment, destination(activity))
    }

    @Test
    fun theFirstMainFragmentSchedulesTheServersDrugAlarmsOnce() {
        signUpWithDrug()
        start()
        // Checked right after the first MainActivity start; the is_drug_alarm_set flag must be
        // true at the same point.
        assertEquals(2, alarms.scheduledAlarms.size)
        assertTrue(koin<Pref>().getBoolean("is_drug_alarm_set", false))
    }

    @Test
    fun twoRemindersDueAtOnceRaiseTwoTimeToTakeNotificationsAndReArmTheirNextOnes() {
        // No sign-up: both alarms are set directly for the same time so one fireAlarm(2) delivers
        // them together.
        DrugAlarm.setRepeatingDailyAlarm(1, "08:00", Drug(1, "", 1, "Metformin"))
        DrugAlarm.setRepeatingDailyAlarm(1, "08:00", Drug(2, "", 1, "Insulin"))
        fireAlarm(2)
        assertEquals(app.getString(R.string.time_to_take_drug),
            shadowOf(notifications.allNotifications.last()).contentTitle)
        assertEquals("drug_time_to_take", lastNotificationSlug())
        assertEquals(setOf("1", "2"), notifications.allNotifications.map { shadowOf(it.contentIntent).savedIntent.getStringExtra("id") }.toSet())
        // Worked count: 2 pending, fireAlarm cancels both leaving 0, each receiver call arms its
        // next one, giving 2 again.
        assertEquals(2, alarms.scheduledAlarms.size)
    }

    @Test
    fun tookADoseIsSentAndClosesTheDialogButIsRefusedForADrugNotTaken() {
        signUpWithDrug()
        // closes true means the dialog must be gone after the click; false means it must still be
        // showing.
        for ((drug, closes) in listOf("1" to true, "3" to false)) { // Metformin; Sitagliptin, never added
            val activity = route("drug_time_to_take", "count" to 1, "id" to drug)
            activity.dialog<DrugTimeToTakeFragment>()!!.requireView().findViewById<View>(R.id.drugWasTaken).performClick()
            settle(1000)
            assertEquals(closes, activity.dialog<DrugTimeToTakeFragment>() == null)
        }
    }

    @Test
    fun remindLaterAfterTwoSnoozesArmsTheSnoozedVariant() {
        signUpWithDrug()
        val activity = route("drug_time_to_take", "count" to 1, "snooze_count" to 2)
        // Clears every alarm armed at startup so fireAlarm's takeLast(1) picks the one the
        // remind-later click arms.
        alarms.scheduledAlarms.forEach { (app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(it.operation!!) }
        activity.dialog<DrugTimeToTakeFragment>()!!.requireView().findViewById<View>(R.id.remindMeLater).performClick()
        settle(1000)
        fireAlarm()
        assertEquals("drug_time_to_take_snoozed", lastNotificationSlug())
    }

    @Test
    fun emptyStockBoughtIsSentAndClosesTheDialog() {
        signUpWithDrug()
        val activity = route("drug_empty_stock")
        activity.dialog<DrugEmptyStockFragment>()!!.requireView().findViewById<View>(R.id.drugWasBought).performClick()
        settle(1000)
        assertTrue(activity.dialog<DrugEmptyStockFragment>() == null)
    }

    @Test
    fun almostEmptyUpdateStockIsSentAndClosesTheDialog() {
        signUpWithDrug()
        val activity = route("drug_almost_empty")
        activity.dialog<DrugAlmostEmptyFragment>()!!.requireView().findViewById<View>(R.id.addDrug).performClick()
        settle(1000)
        assertTrue(activity.dialog<DrugAlmostEmptyFragment>() == null)
    }

    @Test
    fun challengeDialogsLeadToNewChallengesAndPointsDetails() {
        signUpWithDrug()
        val ended = route("challenge_ended")
        // These challenge dialogs are found through ShadowDialog rather than as DialogFragments,
        // and their buttons navigate the activity's NavHost.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.startNewChallenge).performClick()
        settle()
        assertEquals(R.id.challengesListFragment, destination(ended))
        val points = route("challenge_new_points")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.moreAboutPoints).performClick()
        settle()
        assertEquals(R.id.pointsDetailsFragment, destination(points))
    }
}
