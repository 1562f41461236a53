package com.velnonix

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.velnonix.domain.BillingManager
import com.velnonix.domain.UserManager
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 52–61: restoring purchases, the subscriptions tab, plans, payment, doctors. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionsTest {
    @get:Rule val backend = Backend()

    private fun start(): AppCompatActivity {
        assertTrue(koin<UserManager>().signUpTheSaveData("Omar", "Nabil", 1, 631152000L, "omar@example.com",
            "20", "", "secret12", 2, 1262304000L, 2, null, null).await().last() is Success)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        return controller.get().also { settle(1500) }
    }
    private lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>

    private fun nav(a: AppCompatActivity) =
        a.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().navController

    private fun isPremium() = koin<UserManager>().getProfileInfo().await().single().userInfo.isPremium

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
        val plans = a.findViewById<RecyclerView>(R.id.plansRecyclerView)!!
        assertTrue(plans.adapter!!.itemCount > 0)
        plans.getChildAt(0).performClick()
        a.findViewById<View>(R.id.confirmSelectPlan)!!.performClick(); settle(800)
        return (ShadowDialog.getLatestDialog()).findViewById(R.id.payWithGoogle)!!
    }

    @Test
    fun resumingRestoresNoPurchaseSoTheUserStaysFree() {
        val a = start()
        controller.pause().resume(); settle(800)
        assertEquals(0, isPremium())
        assertEquals(R.id.mainFragment, nav(a).currentDestination!!.id)
    }

    @Test
    fun aGooglePlayPurchaseTheStandInCannotVerifyShowsTheCodesMessageAndLeavesTheUserFree() {
        val a = start()
        confirmation(a).performClick(); settle(1500)
        val purchase = Purchase("{\"productId\":\"${planId()}\",\"purchaseToken\":\"t\"}", "sig")
        val vm = (a as MainActivity).mainViewModel
        val billing = vm.javaClass.getDeclaredField("billingManager").apply { isAccessible = true }.get(vm) as BillingManager
        billing.onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), listOf(purchase))
        settle(2000)
        assertTrue(shows(a, "The purchase could not be verified, so no subscription was made."))
        assertEquals(0, isPremium())
    }

    private fun planId() = koin<com.velnonix.domain.remote.APIManager>().getPackages().await().last()
        .let { (it as Success).data.list[0].type[0].packagePlanId }

    @Test
    fun theWebPaymentOpensThePaymentPageInACustomTab() {
        val a = start()
        val sheet = confirmation(a).rootView
        sheet.findViewById<View>(R.id.payWithFawry)!!.performClick(); settle()
        val started = shadowOf(a).nextStartedActivity
        assertTrue(started.data.toString().contains("plan="))
        assertEquals(0, isPremium())
    }

    @Test
    fun doctorsListThenConsultingAsAFreeUserLeadsToTheSubscriptionsTab() {
        val a = start()
        a.findViewById<View>(R.id.pref)!!.performClick(); settle(800)
        a.findViewById<View>(R.id.doctors)!!.performClick(); settle(2000)
        assertEquals(R.id.doctorsFragment, nav(a).currentDestination!!.id)
        a.findViewById<View>(R.id.consultDoctor)!!.performClick(); settle(1500)
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        alert.findViewById<View>(R.id.btn)!!.performClick(); settle(1500)
        assertEquals(R.id.mainFragment, nav(a).currentDestination!!.id)
    }
}
