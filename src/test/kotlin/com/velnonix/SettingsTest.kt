/*
 * Exercises the settings screen and the screens reached from it, using Screens helpers to sign up,
 * start MainActivity and read the NavController destination. settings() signs up, starts, opens
 * the preferences destination and asserts it before returning, so most tests begin there. Other
 * tests drive the glucose entry flow to reach the rating dialog, hand a BluetoothPeripheral to the
 * app's BluetoothHandler, switch locale through an AlertDialog or log out. One registers a
 * com.android.vending package and a referrer service binding through shadows so the
 * install-referrer lookup can complete.
 */
package com.velnonix

import android.Manifest
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGattCharacteristic
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ServiceInfo
import android.os.Bundle
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import android.location.LocationManager
import android.widget.EditText
import android.widget.RatingBar
import androidx.fragment.app.Fragment
import org.robolectric.RuntimeEnvironment
import com.velnonix.presentation.add.AddFragment
import com.velnonix.presentation.add.glucose.AddGlucoseMeasurementFragment
import com.velnonix.presentation.bluetooth_management.BluetoothHandler
import com.velnonix.presentation.dialog.AddGlucoseMeasurementResultDialog
import com.velnonix.support.Screens
import com.welie.blessed.BluetoothPeripheral
import java.util.UUID
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AlertDialog
import com.google.android.material.switchmaterial.SwitchMaterial
import com.velnonix.domain.UserManager
import com.velnonix.domain.data.pref.Pref
import com.velnonix.support.Backend
import com.velnonix.support.Screens.nav
import com.velnonix.support.Screens.signUp
import com.velnonix.support.await
import com.velnonix.support.koin
import com.velnonix.support.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Settings, profile, language, contact us, terms and privacy, rating, social links, logout, the Bluetooth meter, the install referrer. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule val backend = Backend()


    /**
     * signUp = false keeps Screens.start from signing up on its own; tests call signUp() first
     * when they need an account.
     */
    private fun start() = Screens.start(signUp = false)

    private fun settings(): AppCompatActivity {
        signUp()
        val a = start()
        a.findViewById<View>(R.id.pref)!!.performClick()
        settle(800)
        // Fails early if the pref click did not reach prefFragment, so every caller starts from
        // the settings screen.
        assertEquals(R.id.prefFragment, nav(a).currentDestination!!.id)
        return a
    }

    /**
     * Each click is followed by settle(800) so navigation has run before the next check; !! makes
     * a missing view fail at once.
     */
    private fun click(a: AppCompatActivity, id: Int) { a.findViewById<View>(id)!!.performClick(); settle(800) }
    private fun text(a: AppCompatActivity, id: Int) = a.findViewById<TextView>(id)!!.text.toString()

    @Test
    fun settingsShowTheStoredProfileAndVersionAndExpand() {
        val a = settings()
        assertTrue(text(a, R.id.fullName).contains("Omar"))
        assertTrue(text(a, R.id.allRightsReceived).contains("5.3.5"))
        click(a, R.id.settings)
        assertTrue(a.findViewById<net.cachapa.expandablelayout.ExpandableLayout>(R.id.el)!!.isExpanded)
    }

    @Test
    fun profileShowsTheStoredProfileAndItsExtraButtonLeadsToComingSoon() {
        val a = settings()
        click(a, R.id.fullName)
        assertEquals(R.id.profileFragment, nav(a).currentDestination!!.id)
        assertTrue(text(a, R.id.fullName).contains("Omar"))
        val profile = a.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<com.velnonix.presentation.profile.ProfileFragment>().single()
        // goToAddRelative is called on the fragment directly instead of through a view click.
        profile.goToAddRelative(); settle()
        assertEquals(R.id.comingSoonFragment, nav(a).currentDestination!!.id)
    }

    @Test
    fun switchingToEnglishRestartsWithEnglishStringsAndHeader() {
        val a = settings()
        // The screen starts in Arabic, the same default the locale check below passes to
        // getString.
        assertTrue(text(a, R.id.allRightsReceived).startsWith("جميع"))
        click(a, R.id.lang)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Unchecking the switch selects English; saving finishes the activity, so a new one must
        // be started to see the change.
        dialog.findViewById<SwitchMaterial>(R.id.localeSwitcher)!!.isChecked = false
        dialog.findViewById<View>(R.id.saveChanges)!!.performClick()
        settle()
        assertEquals("en", koin<Pref>().getString("locale", "ar"))
        assertTrue(a.isFinishing)
        // A fresh MainActivity reads the saved locale, so its settings footer is in English.
        val b = start()
        b.findViewById<View>(R.id.pref)!!.performClick(); settle(800)
        assertTrue(text(b, R.id.allRightsReceived).startsWith("All rights"))
    }

    @Test
    fun contactUsSendsTheMessageAndGoesBack() {
        val a = settings()
        click(a, R.id.contact)
        assertEquals(R.id.contactUsFragment, nav(a).currentDestination!!.id)
        val msg = a.findViewById<TextView>(R.id.userMessage)!!
        msg.text = "Please call me"
        ((msg.parent as android.view.ViewGroup).let { it.getChildAt(it.indexOfChild(msg) + 1) }).performClick()
        settle(1500)
        assertEquals(R.id.prefFragment, nav(a).currentDestination!!.id)
    }

    @Test
    fun termsShowTheRemoteConfigTextAndSocialLinksOpenViewIntents() {
        val a = settings()
        click(a, R.id.facebook)
        // nextStartedActivity pops the intent the facebook click started.
        assertEquals(Intent.ACTION_VIEW, shadowOf(a).nextStartedActivity.action)
        // Screens.click finds the view by its visible text, so this needs English labels on
        // screen.
        Screens.click(a, "Privacy policy")
        assertEquals(R.id.privacyFragment, nav(a).currentDestination!!.id)
        assertTrue(text(a, R.id.privacy).isNotBlank())
        a.onBackPressed(); settle()
        Screens.click(a, "Terms of use")
        assertTrue(text(a, R.id.terms).isNotBlank())
    }

    private fun frags(a: AppCompatActivity): List<Fragment> {
        fun walk(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { walk(it) }
        return a.supportFragmentManager.fragments.flatMap { walk(it) }
    }

    /** Main ▸ Add (the hub) ▸ glucose 180 after a meal ▸ the result dialog's OK; returns the rating dialog if one shows. */
    private fun glucoseResultOk(a: AppCompatActivity): Dialog? {
        // Remembered so a dialog already showing is not mistaken for a new rating dialog.
        val before = ShadowDialog.getLatestDialog()
        a.findViewById<View>(R.id.fab)?.performClick(); settle() // none when still on the Add hub
        frags(a).filterIsInstance<AddFragment>().single().requireView().findViewById<View>(R.id.addGlucoseMeasurement).performClick()
        settle()
        val sheet = frags(a).filterIsInstance<AddGlucoseMeasurementFragment>().single().requireDialog()
        sheet.findViewById<EditText>(R.id.glucoseMeasurement).setText("180")
        sheet.findViewById<View>(R.id.afterMeal).performClick()
        // Searches the sheet's own window decor view, since the bottom sheet dialog is outside the
        // activity's view tree.
        Screens.click(a, "Good", 100, sheet.window!!.decorView)
        sheet.findViewById<View>(R.id.add).performClick(); settle(1500)
        frags(a).filterIsInstance<AddGlucoseMeasurementResultDialog>().single().requireView().findViewById<View>(R.id.btn1).performClick()
        settle()
        // Null unless a new dialog appeared and it contains a ratingBar.
        return ShadowDialog.getLatestDialog().takeIf { it !== before && it.findViewById<View>(R.id.ratingBar) != null }
    }

    private fun rate(d: Dialog, stars: Float) {
        d.findViewById<RatingBar>(R.id.ratingBar).rating = stars
        d.findViewById<View>(R.id.rateButton).performClick(); settle(1500)
    }

    @Test
    fun lowRatingAfterTheGlucoseResultLeadsToContactUs() {
        signUp()
        val a = start()
        // Two stars must lead to contactUsFragment instead of an in-app review.
        rate(glucoseResultOk(a)!!, 2f)
        assertEquals(R.id.contactUsFragment, nav(a).currentDestination!!.id)
    }

    @Test
    fun highRatingAsksPlayForAnInAppReviewAndTheRatingIsAskedOnce() {
        signUp()
        val a = start()
        val app = a.application
        val d = glucoseResultOk(a)!!
        // Drains services started earlier so the list below holds only those started by the
        // rating.
        while (shadowOf(app).nextStartedService != null) Unit
        rate(d, 5f)
        // generateSequence stops at the first null, collecting the action of every service started
        // since the drain.
        val asked = generateSequence { shadowOf(app).nextStartedService }.map { it.action }.toList()
        assertTrue(asked.toString(), "com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE" in asked)
        assertEquals(R.id.addFragment, nav(a).currentDestination!!.id)
        assertFalse(d.isShowing)
        // A second glucose entry brings no rating dialog, so the rating is asked only once.
        assertNull(glucoseResultOk(a))
    }

    @Test
    fun aReadingFromTheBluetoothMeterShowsValueUnitTimeAndDevice() {
        val app = RuntimeEnvironment.getApplication()
        // Bluetooth on, fine location granted and the GPS provider enabled before the connections
        // screen opens.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val a = settings()
        click(a, R.id.connections)
        assertEquals(R.id.connectBluetoothFragment, nav(a).currentDestination!!.id)
        // The peripheral's name reappears at the end of the expected display text.
        val meter = BluetoothPeripheral("00:11:22:33:44:55", "Contour Next")
        BluetoothHandler.getInstance(app).central.addPeripheral(meter); settle()
        // flags: concentration + mol/L; sequence 1; 2026-12-17 09:30:00; 0.0056 mol/L as SFLOAT (56e-4)
        val reading = byteArrayOf(0x06, 1, 0, 0xEA.toByte(), 0x07, 12, 17, 9, 30, 0, 0x38, 0xC0.toByte(), 0x11)
        // 00002a18 is the Glucose Measurement characteristic of the Bluetooth GATT standard;
        // deliver passes the bytes as if the meter had notified them.
        meter.deliver(BluetoothGattCharacteristic(UUID.fromString("00002a18-0000-1000-8000-00805f9b34fb"), 0, 0), reading)
        settle()
        assertEquals("5.6 mmol/L\n17-12-2026 09:30:00\n\nfrom Contour Next", text(a, R.id.measurementValue))
    }

    @Test
    fun logoutClearsTheStoredProfileAndPrefsButThePushTokenAndLeadsToLanding() {
        val a = settings()
        // Set after sign-up so logout is checked against a known token.
        koin<Pref>().setFirebaseInstanceId("push-token")
        click(a, R.id.singOut)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle(2000)
        assertTrue(koin<UserManager>().getProfileInfo().await().isEmpty())
        assertEquals("push-token", koin<Pref>().getFirebaseInstanceId())
        assertTrue(a.isFinishing)
        // After logout a new start lands on landingFragment because no stored profile remains.
        assertEquals(R.id.landingFragment, nav(start()).currentDestination!!.id)
    }

    @Test
    fun installReferrerIsLookedUpAtStartUntilPlayHandsItToTracking() {
        signUp()
        start()
        // The pref's default true stands for a pending lookup.
        assertTrue("no Play Store: lookup stays pending", koin<Pref>().getBoolean("install_referrer", true))
        // the device gets a Play Store whose referrer service answers
        val app = RuntimeEnvironment.getApplication()
        val service = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        val store = ApplicationInfo().apply { packageName = service.packageName }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            // Listing the referrer service in the package lets the lookup resolve and bind to it.
            packageName = service.packageName; longVersionCode = 80837300L; applicationInfo = store
            services = arrayOf(ServiceInfo().apply { packageName = service.packageName; name = service.className; applicationInfo = store })
        })
        // Binding to that component returns this stub, whose override answers with an
        // install_referrer entry.
        shadowOf(app).setComponentNameAndServiceForBindService(service, object : IGetInstallReferrerService.Stub() {
            override fun c(request: Bundle) = Bundle().apply { putString("install_referrer", "utm_source=clinic") }
        })
        start()
        // False after the second start shows the lookup completed once the referrer service
        // answered.
        assertFalse(koin<Pref>().getBoolean("install_referrer", true))
    }
}
