/*
 * Drives MainActivity under Robolectric against the Backend rule's server. It checks that each add
 * sheet reaches the server: glucose, meal with a gallery photo, drug schedule with its alarm,
 * weight, blood pressure, and lab checkup with a camera photo, plus a reading stored offline and
 * sent later. Each test signs up, starts the activity with start, opens a sheet through openSheet
 * or a Home card, fills and submits it, then reads the result back through APIManager's list
 * calls. Fragments are found by walking every fragment manager's tree, because sheets and dialogs
 * live in child managers. Photo picks are answered through Robolectric shadows by handing the
 * activity a result intent.
 */
package com.velnonix

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.velnonix.domain.UserManager
import com.velnonix.domain.data.repo.MazbootRepo
import com.velnonix.domain.remote.APIManager
import com.velnonix.entity.result.Success
import com.velnonix.presentation.add.AddFragment
import com.velnonix.presentation.add.blood_pressure.AddBloodPressureFragment
import com.velnonix.presentation.add.glucose.AddGlucoseMeasurementFragment
import com.velnonix.presentation.add.meal.AddMealFragment
import com.velnonix.presentation.dialog.AddGlucoseMeasurementResultDialog
import com.velnonix.presentation.dialog.PickPhotoDialog
import com.velnonix.presentation.main.MainActivity
import com.velnonix.support.Backend
import com.velnonix.support.await
import com.velnonix.support.koin
import com.velnonix.support.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer
import java.io.File

/** The add sheets from MainFragment's Add button and the Home cards, and the offline sync. */
@RunWith(RobolectricTestRunner::class)
class AddEntriesTest {
    /**
     * The server lives in this rule; the offline test replaces backend.server with a restarted
     * one.
     */
    @get:Rule val backend = Backend()

    /**
     * A getter, so each use asks Koin again rather than keeping one reference.
     */
    private val api get() = koin<APIManager>()

    /**
     * Signs up a fixed user and asserts that the last emitted result is Success; start and the
     * offline test run it before launching MainActivity.
     */
    private fun signUp() = assertTrue(koin<UserManager>().signUpTheSaveData("Omar", "Nabil", 1, 631152000L,
        "omar@example.com", "20", "", "secret12", 2, 1262304000L, 2, null, null).await().last() is Success)

    private fun start(): AppCompatActivity {
        signUp()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Gives the first screen 1500 ms to load before any clicks.
        settle(1500)
        return activity
    }

    /** Main ▸ Add ▸ the given hub entry; returns the sheet it shows. */
    private fun openSheet(activity: AppCompatActivity, entry: Int): DialogFragment {
        // The fab opens AddFragment, the add hub, and entry is the id of one of its buttons.
        activity.findViewById<View>(R.id.fab).performClick()
        settle()
        // single() throws unless exactly one AddFragment exists anywhere in the tree.
        all<AddFragment>(activity).single().requireView().findViewById<View>(entry).performClick()
        settle()
        // The sheet is taken to be the last DialogFragment in walk order, which is the one just
        // opened.
        return all<DialogFragment>(activity).last()
    }

    /**
     * Depth-first: a fragment comes first, then all of its children, so dialogs shown from child
     * managers are found too.
     */
    private fun walk(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { walk(it) }
    private inline fun <reified T> all(a: AppCompatActivity): List<T> =
        a.supportFragmentManager.fragments.flatMap { walk(it) }.filterIsInstance<T>()

    /**
     * Searches the dialog's window rather than requireView, and the !! throws if the id is not
     * there.
     */
    private fun <T : View> DialogFragment.v(id: Int): T = requireDialog().findViewById<T>(id)!!

    /**
     * Clicks the first view that findViewsWithText returns for text; first() throws if none
     * matches.
     */
    private fun DialogFragment.tap(text: String) = ArrayList<View>().also {
        requireView().findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.first().performClick()

    /** Taps the photo, picks the gallery or camera in PickPhotoDialog and hands back what the picker would. */
    private fun pickPhoto(activity: AppCompatActivity, sheet: DialogFragment, photoId: Int, camera: Boolean) {
        // The permissions are granted up front, so a permission request cannot stand between the
        // button click and the started activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        sheet.v<View>(photoId).performClick()
        settle()
        // PickPhotoDialog is shown in the sheet's child fragment manager, and exactly one must be
        // there.
        val pick = sheet.childFragmentManager.fragments.filterIsInstance<PickPhotoDialog>().single()
        pick.requireView().findViewById<View>(if (camera) R.id.camera else R.id.gallery).performClick()
        // This is the activity the pick button started; its requestCode is sent back below so the
        // result reaches the caller that asked for it.
        val started = shadowOf(activity).nextStartedActivityForResult
        val bmp = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        // Camera path: the 8x8 bitmap goes in the "data" extra. Gallery path: the same bitmap is
        // written as a JPEG at quality 90 to the cache dir, and its file Uri is returned.
        val result = if (camera) Intent().putExtra("data", bmp) else {
            val f = File(activity.cacheDir, "picked.jpg")
            f.outputStream().use { bmp.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            Intent().setData(Uri.fromFile(f))
        }
        shadowOf(activity).callOnActivityResult(started.requestCode, Activity.RESULT_OK, result)
        settle()
    }

    @Test
    fun glucoseFromTheAddHubIsUploadedAndItsResultDialogOffersAddMealAfterAMeal() {
        val activity = start()
        val sheet = openSheet(activity, R.id.addGlucoseMeasurement)
        // A reading of 180 taken after a meal, with the state labelled "Normal".
        sheet.v<EditText>(R.id.glucoseMeasurement).setText("180")
        sheet.v<View>(R.id.afterMeal).performClick()
        sheet.tap("Normal")
        sheet.v<View>(R.id.add).performClick()
        settle(1500)
        val dialog = all<AddGlucoseMeasurementResultDialog>(activity).single()
        // btn2 of the result dialog has to open AddMealFragment, and the next assert checks that
        // it did.
        dialog.requireView().findViewById<View>(R.id.btn2).performClick()
        settle()
        assertTrue(all<AddMealFragment>(activity).isNotEmpty())
        // Page 1 of the week list must hold exactly this one reading.
        val reading = (api.glucoseMeasurementsList("week", 1).await().last() as Success).data.list.single()
        assertEquals(180, reading.amount)
        // The overview returns one entry per section, and the "measurement" one carries the chosen
        // psychological state id.
        assertEquals(1, (api.glucoseMeasurementOverview(reading.id).await().last() as Success).data.list
            .single { it.section == "measurement" }.psychologicalStateId) // 1: Normal
    }

    @Test
    fun mealWithAGalleryPhotoIsSentAsMultipart() {
        val activity = start()
        val sheet = openSheet(activity, R.id.addMeal)
        sheet.v<View>(R.id.lunch).performClick()
        // false takes the gallery path, so the meal goes up with a file photo.
        pickPhoto(activity, sheet, R.id.mealPhoto, camera = false)
        sheet.v<View>(R.id.add).performClick()
        settle(2500)
        // The single meal stored on the server has exactly one image.
        assertEquals(1, (api.mealsList("week", 1).await().last() as Success).data.list.single().images.size)
    }

    @Test
    fun drugScheduleIsSentAndArmsItsDailyAlarm() {
        val activity = start()
        val sheet = openSheet(activity, R.id.addDrug)
        val choose = sheet.v<AppCompatAutoCompleteTextView>(R.id.chooseDrug)
        // Stands in for choosing a suggestion by calling the listener directly at position 0, with
        // a ListView that shares the field's adapter.
        choose.onItemClickListener.onItemClick(ListView(activity).apply { adapter = choose.adapter }, null, 0, 0)
        sheet.v<EditText>(R.id.drugStock).setText("30")
        sheet.v<View>(R.id.daily).performClick()
        sheet.v<View>(R.id.once).performClick()
        sheet.v<View>(R.id.add).performClick()
        settle(1500)
        // The server has one current drug.
        assertEquals(1, (api.drugListAll("week", 1).await().last() as Success).data.currentDrugs.size)
        // A daily schedule taken once a day must leave exactly one alarm in the shadow
        // AlarmManager.
        val alarms = shadowOf(activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms
        assertEquals(1, alarms.size)
    }

    @Test
    fun weightFromTheAddHubIsSent() {
        val activity = start()
        // Submitted without typing anything, so the sheet's prefilled weight is what gets sent.
        openSheet(activity, R.id.addWeigh).v<View>(R.id.add).performClick()
        settle(1500)
        // 110.5 must come back as the current weight, within 0.01.
        assertEquals(110.5, (api.weightList("week", 1).await().last() as Success).data.currentWeight, 0.01)
    }

    @Test
    fun bloodPressureFromTheHomeCardIsKeptInRoomThenSynced() {
        val activity = start()
        // Taken from the Home card rather than the add hub; addBtn on the screen it opens shows
        // the sheet.
        activity.findViewById<View>(R.id.bloodPressure).performClick()
        settle()
        activity.findViewById<View>(R.id.addBtn).performClick()
        settle()
        val sheet = all<AddBloodPressureFragment>(activity).single()
        sheet.v<EditText>(R.id.systolic).setText("130")
        sheet.v<EditText>(R.id.diastolic).setText("85")
        sheet.v<View>(R.id.add).performClick()
        settle(1500)
        assertEquals(130, (api.bloodPressureList().await().last() as Success).data.list.single().systolic)
        // Once the upload has gone through, no blood-pressure row is left unsynced in the repo.
        assertTrue(koin<MazbootRepo>().getAddBloodPressureNotSynced().await().isEmpty())
    }

    @Test
    fun labCheckupWithACameraPhotoIsSentAsMultipart() {
        val activity = start()
        val sheet = openSheet(activity, R.id.addCheckup)
        // Selection 1 picks a type past the spinner's first entry before the photo is added.
        sheet.v<AppCompatSpinner>(R.id.checkupTypesSpinner).setSelection(1)
        settle()
        // true takes the camera path, so the photo arrives as a bitmap extra.
        pickPhoto(activity, sheet, R.id.checkupPhoto, camera = true)
        sheet.v<View>(R.id.add).performClick()
        settle(1500)
        assertFalse((api.labInvestigationsListing().await().last() as Success).data.list.isEmpty())
    }

    @Test
    fun aReadingStoredWhileTheServerIsUnreachableIsSentByTheNextSync() {
        val activity = start()
        // The port is kept so the server can be started again on the address the app already uses.
        val port = backend.server.port()
        backend.server.stop()
        val sheet = openSheet(activity, R.id.addGlucoseMeasurement)
        sheet.v<EditText>(R.id.glucoseMeasurement).setText("95")
        sheet.v<View>(R.id.fast).performClick()
        sheet.tap("Good")
        sheet.v<View>(R.id.add).performClick()
        settle(1500)
        // With the server down no result dialog appears, and the reading waits in the unsynced
        // table instead.
        assertTrue(all<AddGlucoseMeasurementResultDialog>(activity).isEmpty())
        assertEquals(1, koin<MazbootRepo>().getAddGlucoseMeasurementNotSynced().await().size)
        // Assigning backend.server keeps the rule holding the running server.
        backend.server = StandInServer.start(port)
        // Signs up again, this time against the restarted server.
        signUp()
        // A second MainActivity launch must send the stored reading.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        settle(1500)
        // The offline reading of 95 is now on the server.
        assertEquals(95, (api.glucoseMeasurementsList("week", 1).await().last() as Success).data.list.single().amount)
    }
}
