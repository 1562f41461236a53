/*
 * Exercises the subscription, payment, consultation and doctors screens of MainActivity against
 * the Backend rule's server, normally after signing a user up through Screens.signUp. States the
 * app cannot reach through requests, such as a premium account, a completed consultation or a
 * coach's comment, are written into the server's private store by reflection through field,
 * standIn and standInUser. Dialogs are read from ShadowDialog.getLatestDialog, and outside links
 * from the activity shadow's started intents. settle after each step lets requests and navigation
 * finish.
 */
package com.velnonix

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager
import android.widget.RatingBar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.velnonix.domain.BillingManager
import com.velnonix.domain.UserManager
import com.velnonix.domain.data.pref.Pref
import com.velnonix.entity.result.Success
import com.velnonix.presentation.main.MainActivity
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Restoring purchases, the subscriptions tab, plans, payment, doctors. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionsTest {
    @get:Rule val backend = Backend()

    /**
     * Optionally signs up, then builds MainActivity with an optional intent such as an offer link.
     * The controller is kept so a test can drive pause and resume.
     */
    private fun start(intent: Intent? = null, signUp: Boolean = true): AppCompatActivity {
        if (signUp) signUp()
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        return controller.get().also { settle(1500) }
    }
    /**
     * Assigned only by start.
     */
    private lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>

    /**
     * Reads the profile through UserManager and requires exactly one emission; isPremium is
     * compared with 0 for a free user.
     */
    private fun isPremium() = koin<UserManager>().getProfileInfo().await().single().userInfo.isPremium

    /**
     * Exact-text depth-first search of the whole decor view; visibility is not checked.
     */
    private fun shows(a: AppCompatActivity, text: String): Boolean {
        fun find(v: View): Boolean = (v is TextView && v.text.toString() == text) ||
            (v is ViewGroup && (0 until v.childCount).any { find(v.getChildAt(it)) })
        return find(a.window.decorView)
    }

    /** Subscriptions tab → terms → "view plans" → first plan → confirmation sheet. */
    private fun confirmation(a: AppCompatActivity): View {
        a.findViewById<View>(R.id.subscriptionsTermsFragment)!!.performClick(); settle(800)
        a.findViewById<View>(R.id.viewSubscriptionPlansButton)!!.performClick(); settle(1500)
        assertEquals(R.id.subscriptionsFragment, nav(a).currentDestination!!.id)
        // The subscribe button is looked up inside the ViewPager.
        assertTrue(a.findViewById<ViewPager>(R.id.viewPager)!!.findViewById<View>(R.id.subscribe) != null)
        val plans = a.findViewById<RecyclerView>(R.id.plansRecyclerView)!!
        assertTrue(plans.adapter!!.itemCount > 0)
        // Selects the first plan row before confirming.
        plans.getChildAt(0).performClick()
        a.findViewById<View>(R.id.confirmSelectPlan)!!.performClick(); settle(800)
        // Returns the payWithGoogle button of the latest dialog; a caller can click it or go
        // through rootView to the sheet's other buttons.
        return (ShadowDialog.getLatestDialog()).findViewById(R.id.payWithGoogle)!!
    }

    @Test
    fun resumingRestoresNoPurchaseSoTheUserStaysFree() {
        val a = start()
        // pause then resume runs the purchase restore the test name refers to; the user must stay
        // free and on mainFragment.
        controller.pause().resume(); settle(800)
        assertEquals(0, isPremium())
        assertEquals(R.id.mainFragment, nav(a).currentDestination!!.id)
    }

    @Test
    fun aGooglePlayPurchaseTheStandInCannotVerifyShowsTheCodesMessageAndLeavesTheUserFree() {
        val a = start()
        confirmation(a).performClick(); settle(1500)
        // Builds a Purchase from JSON whose productId is the first plan's id and whose token is
        // "t".
        val purchase = Purchase("{\"productId\":\"${planId()}\",\"purchaseToken\":\"t\"}", "sig")
        val vm = (a as MainActivity).mainViewModel
        // The view model's private billingManager is read by reflection, so the purchase update
        // can be delivered to onPurchasesUpdated directly.
        val billing = vm.javaClass.getDeclaredField("billingManager").apply { isAccessible = true }.get(vm) as BillingManager
        billing.onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), listOf(purchase))
        settle(2000)
        // A purchase the server cannot verify shows this message and leaves isPremium at 0.
        assertTrue(shows(a, "The purchase could not be verified, so no subscription was made."))
        assertEquals(0, isPremium())
    }

    /**
     * The first package's first type's packagePlanId, taken from the API's package list.
     */
    private fun planId() = koin<com.velnonix.domain.remote.APIManager>().getPackages().await().last()
        .let { (it as Success).data.list[0].type[0].packagePlanId }

    @Test
    fun theWebPaymentOpensThePaymentPageInACustomTab() {
        val a = start()
        val sheet = confirmation(a).rootView
        // The web payment opens an outside page whose URI carries a plan= query parameter.
        sheet.findViewById<View>(R.id.payWithFawry)!!.performClick(); settle()
        val started = shadowOf(a).nextStartedActivity
        assertTrue(started.data.toString().contains("plan="))
        assertEquals(0, isPremium())
    }

    // Stand-in records set by these tests alone: no route or purchase of the stand-in makes a user premium.
    private fun Any.field(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }
    /**
     * Reads the server's private store, then the named field of that store.
     */
    private fun standIn(name: String) = backend.server.field("store").get(backend.server).let { it.field(name).get(it) }
    /**
     * Requires exactly one user in the store; tests that sign up more than one user would fail
     * here.
     */
    private fun standInUser(): Any = (standIn("users") as Map<*, *>).values.single()!!

    /**
     * Sets premiumTo in epoch seconds to one day ahead: now / 1000 + 86400.
     */
    private fun makePremium() = standInUser().let { it.field("premiumTo").setLong(it, System.currentTimeMillis() / 1000 + 86400) }

    /** In the doctor's place: a completed consultation with doctor 1, its report [reportId] written. */
    private fun addCompletedConsultation(reportId: Int) {
        // Creates a Store.Consultation through its no-arg constructor and sets its fields by
        // reflection. doctorId 1 is the key the rating test later reads from doctorRates.
        val c = backend.server.javaClass.classLoader.loadClass("standin.server.Store\$Consultation")
            .getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        mapOf("id" to 900, "doctorId" to 1, "date" to 1700000000L, "complaint" to "Thirsty at night", "slug" to "completed",
            "reportId" to reportId, "doctorComment" to "Walk 30 minutes a day.").forEach { (k, v) -> c.field(k).set(c, v) }
        @Suppress("UNCHECKED_CAST") (standInUser().let { it.field("consultations").get(it) } as MutableList<Any>).add(c)
    }

    /**
     * An ACTION_VIEW link whose offer query parameter is the campaign name.
     */
    private fun offerLink(name: String) = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.challengeapp.example/?offer=$name"))

    /** Every campaign link is past offersExpireDate (2021-03-31) today: the link is stored, only the toast shows. */
    @Test
    fun anExpiredOfferLinkOnlyShowsTheExpiredToast() {
        val a = start(offerLink("offer1"))
        // Advances the looper by 600 ms so delayed work runs before the toast and stored offer are
        // checked.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); settle()
        // The offer name is stored under "offer" even though it has expired.
        assertEquals("offer1", koin<Pref>().getString("offer", ""))
        assertEquals(a.getString(R.string.offer_expired), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.mainFragment, nav(a).currentDestination!!.id)
    }

    /** A premium profile made by the test, with a completed consultation and a coach's comment on a reading:
     *  Subscriptions tab → terms → "view plans". */
    private fun memberArea(): AppCompatActivity {
        // The order matters: signUp creates the one user that makePremium and
        // addCompletedConsultation change.
        signUp(); makePremium(); addCompletedConsultation(77)
        // The reading is added before start, and single() then requires exactly one, so its
        // coachComment can be set.
        koin<com.velnonix.domain.remote.APIManager>().addGlucoseMeasurement(120, 1, 1, System.currentTimeMillis() / 1000, 1).await()
        (standInUser().let { it.field("glucose").get(it) } as List<*>).single()!!.let { it.field("coachComment").set(it, "Keep it up") }
        // signUp = false because memberArea has already signed up.
        val a = start(signUp = false)
        a.findViewById<View>(R.id.subscriptionsTermsFragment)!!.performClick(); settle(800)
        a.findViewById<View>(R.id.viewSubscriptionPlansButton)!!.performClick(); settle(2000)
        assertEquals(R.id.subscriptionsFragment, nav(a).currentDestination!!.id)
        return a
    }

    @Test
    fun aPremiumMemberSeesTheCoachAndTheirConsultations() {
        val a = memberArea()
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.premiumView)!!.visibility)
        assertTrue(shows(a, "Coach Mona"))
        assertEquals(1, a.findViewById<RecyclerView>(R.id.medicalConsultationsList)!!.adapter!!.itemCount)
        // Drains earlier started intents, so the next one read comes from the WhatsApp click.
        while (shadowOf(a).nextStartedActivity != null) Unit
        a.findViewById<View>(R.id.whatsApp)!!.performClick()
        assertEquals("https://wa.me/201000000000", shadowOf(a).nextStartedActivity.data.toString())
        assertTrue(shows(a, "Keep it up"))
        // Tapping the first reading opens the glucose overview.
        a.findViewById<RecyclerView>(R.id.list)!!.getChildAt(0).performClick(); settle(1500)
        assertEquals(R.id.glucoseOverviewFragment, nav(a).currentDestination!!.id)
    }

    @Test
    fun aCompletedConsultationOpensItsReportWhereTheDoctorIsRated() {
        val a = memberArea()
        a.findViewById<View>(R.id.report)!!.performClick(); settle(1500)
        assertEquals(R.id.consultationReportFragment, nav(a).currentDestination!!.id)
        assertTrue(shows(a, "Dr. Ahmed Samir") && shows(a, "Walk 30 minutes a day.") && shows(a, "Thirsty at night"))
        // Sets a rating of 4; after sending it the rate button is hidden.
        a.findViewById<RatingBar>(R.id.ratingBarIndicator)!!.rating = 4f
        a.findViewById<View>(R.id.rateDoctorButton)!!.performClick(); settle(1500)
        assertEquals(View.GONE, a.findViewById<View>(R.id.rateDoctorButton)!!.visibility)
        // doctorRates is keyed by doctor id; the inner map for doctor 1 must hold the single value
        // 4.
        assertEquals(4, (standIn("doctorRates") as Map<*, *>)[1].let { it as Map<*, *> }.values.single())
    }

    private fun openDoctors(a: AppCompatActivity) {
        // Doctors is reached through the pref tab.
        a.findViewById<View>(R.id.pref)!!.performClick(); settle(800)
        a.findViewById<View>(R.id.doctors)!!.performClick(); settle(2000)
        assertEquals(R.id.doctorsFragment, nav(a).currentDestination!!.id)
    }

    @Test
    fun theDoctorsListLoadsItsNextPageAtTheEndAndStartsOverOnRefresh() {
        val a = start()
        openDoctors(a)
        val list = a.findViewById<RecyclerView>(R.id.doctorsList)!!
        // The first page holds 10 doctors. Scrolling to the last item and reporting idle loads the
        // next page, giving 20 and then 25, so the third page adds 5.
        assertEquals(10, list.adapter!!.itemCount)
        for (loaded in listOf(20, 25)) {
            list.scrollToPosition(list.adapter!!.itemCount - 1); settle()
            list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE); settle(1500)
            assertEquals(loaded, list.adapter!!.itemCount)
        }
        val srl = a.findViewById<SwipeRefreshLayout>(R.id.srl)!!
        (srl.field("mListener").get(srl) as SwipeRefreshLayout.OnRefreshListener).onRefresh(); settle(1500)
        assertEquals(10, list.adapter!!.itemCount)
    }

    private fun consult(a: AppCompatActivity): AlertDialog {
        a.findViewById<View>(R.id.consultDoctor)!!.performClick(); settle(1500)
        // Whatever consultDoctor opens, a hint or a complaint form, is taken as an AlertDialog.
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    private fun alertLeadsToSubscriptionsTab(a: AppCompatActivity, alert: AlertDialog, hint: Int) {
        // Checks the hint text, then expects the button to return to mainFragment with the
        // subscriptions tab selected.
        assertEquals(a.getString(hint), alert.findViewById<TextView>(R.id.content)!!.text.toString())
        alert.findViewById<View>(R.id.btn)!!.performClick(); settle(1500)
        assertEquals(R.id.mainFragment, nav(a).currentDestination!!.id)
        assertEquals(R.id.subscriptionsTermsFragment,
            a.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId)
    }

    /** check-services: not_premium (free), then available (premium, made by the test) until the month's two are used. */
    @Test
    fun consultingADoctorFollowsTheThreeCheckServicesAnswers() {
        val a = start()
        openDoctors(a)
        // A free user gets the not_premium hint.
        alertLeadsToSubscriptionsTab(a, consult(a), R.string.not_premium_hint)
        makePremium()
        // The doctors screen is reopened because the alert's button navigated away from it.
        openDoctors(a)
        // Each booking writes a complaint, sends it, picks book1 and continues.
        repeat(2) {
            val complaint = consult(a)
            complaint.findViewById<TextView>(R.id.description)!!.text = "Thirsty at night"
            complaint.findViewById<View>(R.id.send)!!.performClick(); settle()
            (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.book1)!!.performClick(); settle(1500)
            (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<View>(R.id.continueBtn)!!.performClick(); settle()
        }
        // Two bookings leave two consultations on the server user; a third attempt shows the
        // not-available hint.
        assertEquals(2, (standInUser().let { it.field("consultations").get(it) } as List<*>).size)
        alertLeadsToSubscriptionsTab(a, consult(a), R.string.premium_not_available_consultation_hint)
    }
}
