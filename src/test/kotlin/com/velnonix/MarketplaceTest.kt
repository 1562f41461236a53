/*
 * Walks the offers tab under Robolectric: the section lists, an offer's details and lab sorting,
 * and a booking wizard in a ViewPager that saves each step to the cart on the server. It also
 * covers the payment hand-off through an ACTION_VIEW intent, the cart, and My orders. offersTab
 * signs up, answers the questions and keeps the ActivityController in run, so a test can pause and
 * resume the activity. Cart state is checked through APIManager.getCart rather than the screen.
 * addOrder writes orders straight into the server's in-memory store by reflection.
 */
package com.velnonix

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.velnonix.domain.UserManager
import com.velnonix.domain.remote.APIManager
import com.velnonix.entity.result.Success
import com.velnonix.presentation.main.MainActivity
import com.velnonix.presentation.questions.QuestionsFragment
import com.velnonix.support.Backend
import com.velnonix.support.Screens.nav
import com.velnonix.support.Screens
import com.velnonix.support.Screens.click
import com.velnonix.support.Screens.screen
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
import java.time.Duration
import org.robolectric.android.controller.ActivityController

/** The offers tab, an offer's details, the booking wizard and its payment, the cart and my orders. */
@RunWith(RobolectricTestRunner::class)
class MarketplaceTest {
    /**
     * Tests stop this rule's server to make cart saves fail.
     */
    @get:Rule val backend = Backend()

    @Test
    fun theOffersTabShowsThreeSectionsAnEmptyCartAndViewAllOpensTheSection() {
        val a = Screens.start()
        a.findViewById<View>(R.id.offersFragment)!!.performClick(); settle(2000)
        for (id in listOf(R.id.testsPackageList, R.id.labsList, R.id.list3))
            assertTrue(a.findViewById<RecyclerView>(id)!!.adapter!!.itemCount > 0)
        // An empty cart hides the count as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, a.findViewById<View>(R.id.cartCount)!!.visibility)
        a.findViewById<View>(R.id.offers2_view_all)!!.performClick(); settle(1500)
        // View all moves the nav controller to the extended offers screen.
        assertEquals(R.id.offersExtendedFragment, nav(a).currentDestination!!.id)
    }

    /**
     * Set only by offersTab. The payment test uses it to pause and resume the activity.
     */
    private lateinit var run: ActivityController<MainActivity>

    /** A signed-up user (located in Cairo, Nasr City, unless [located] is false) on the offers tab. */
    private fun offersTab(located: Boolean = true, before: () -> Unit = {}): AppCompatActivity {
        // When located is false, the two location answers are passed as null.
        Screens.signUp()
        koin<APIManager>().answerQuestions(170, 1, 0, if (located) 1 else null, if (located) 1 else null,
            "more_than_year", 1, 0, 0, 0, 0).await()
        // Runs after sign-up but before the activity is built, so data it adds, such as cart items
        // or orders, is there on the first load.
        before()
        run = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle(1500)
        run.get().findViewById<View>(R.id.offersFragment)!!.performClick(); settle(2000)
        return run.get()
    }

    /** The view of the screen on top of the activity's nav host. */
    private fun top(a: AppCompatActivity): View =
        a.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().childFragmentManager.fragments.last().requireView()

    /**
     * Looks only in the top screen's view, so the same id on a screen lower in the back stack is
     * never matched. !! fails when the id is missing.
     */
    private fun <T : View> AppCompatActivity.at(id: Int): T = top(this).findViewById<T>(id)!!

    /**
     * Reads only the children attached to the list, in display order. That is enough to check how
     * the labs are sorted.
     */
    private fun labTitles(a: AppCompatActivity) = a.at<RecyclerView>(R.id.labsList).let { l ->
        (0 until l.childCount).map { l.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() } }

    /**
     * The cast fails unless the last emission is Success.
     */
    private fun cart() = (koin<APIManager>().getCart().await().last() as Success).data.list

    /** Picks today in the date step's picker and moves on. */
    private fun pickDateAndGoOn(a: AppCompatActivity) {
        a.at<View>(R.id.date).performClick(); settle(500)
        // The date picker opens on today, so confirming it with OK picks today.
        click(a, a.getString(android.R.string.ok), 300)
        a.at<View>(R.id.next).performClick(); settle(1500)
    }

    /**
     * currentItem is the wizard's step index, starting at 0.
     */
    private fun pager(a: AppCompatActivity) = a.at<ViewPager>(R.id.viewPager)

    /** Nile Labs' HbA1c test booked at its Nasr City branch (date not chosen yet), and a pack of test strips. */
    private fun fillCart() {
        koin<APIManager>().newUpdateCart(1, "lab-a1c", 1, 1, 11, null, null, 1).await()
        koin<APIManager>().newUpdateCart(2, "strips-50", null, null, null, null, null, 1).await()
    }

    /** Test-only: an order as the payment site would leave it in the stand-in's user record. */
    private fun addOrder(itemId: String, section: Int, status: Int, lab: Int? = null) {
        // getDeclaredField searches only the object's own class, not its superclasses.
        fun Any.field(name: String) = javaClass.getDeclaredField(name).apply { isAccessible = true }
        val store = backend.server.field("store").get(backend.server)!!
        // single() relies on the store holding just the one user that signUp created.
        val user = (store.field("users").get(store) as Map<*, *>).values.single()!!
        // The row is made through its no-argument constructor, and its fields are set by name
        // below.
        val row = Class.forName("standin.server.Store\$CartRow").getDeclaredConstructor().apply { isAccessible = true }.newInstance()
        // The id 900 + status keeps two added orders apart when their statuses differ. Statuses 1
        // and 3 give ids 901 and 903.
        mapOf("id" to 900 + status, "sectionTypeId" to section, "itemId" to itemId, "labId" to lab, "status" to status)
            .forEach { (k, v) -> row.field(k).set(row, v) }
        // The order is appended to the user's live list, so the next request for orders sees it.
        @Suppress("UNCHECKED_CAST") (user.field("orders").get(user) as MutableList<Any>).add(row)
    }

    @Test
    fun anOffersDetailsListTheLabsByPriceOrNearnessAndAskWhereTheUserIsBeforeBooking() {
        val a = offersTab(located = false)
        // The click goes to the first package's image, which opens that offer's details.
        a.findViewById<RecyclerView>(R.id.testsPackageList)!!.getChildAt(0).findViewById<View>(R.id.image).performClick(); settle(2500) // the offer's image
        assertEquals(R.id.offerDetailsFragment, nav(a).currentDestination!!.id)
        assertTrue(screen(a).contains("Starting from 230 EGP"))
        a.at<View>(R.id.chooseLab).performClick(); settle(500)
        // The labs are first listed by price, and the nearness sort reverses the two.
        assertEquals(listOf("Delta Diagnostics", "Nile Labs"), labTitles(a))
        a.at<View>(R.id.sortWithNearestLocation).performClick(); settle(1500)
        assertEquals(listOf("Nile Labs", "Delta Diagnostics"), labTitles(a))
        click(a, a.getString(R.string.book_now), 1500, within = a.at<RecyclerView>(R.id.labsList))
        // With no location answered, Book now stays on the details screen and shows the questions
        // as a child fragment. Nothing is added to the cart.
        assertEquals(R.id.offerDetailsFragment, nav(a).currentDestination!!.id)
        assertTrue(a.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().childFragmentManager
            .fragments.last().childFragmentManager.fragments.any { it is QuestionsFragment })
        assertTrue(cart().isEmpty())
    }

    @Test
    fun aLabTestIsBookedStepByStepEachStepSavedInTheCart() {
        val a = offersTab()
        click(a, "HbA1c test", 2500)
        a.at<View>(R.id.chooseLab).performClick(); settle(500)
        click(a, a.getString(R.string.book_now), 2500, within = a.at<RecyclerView>(R.id.labsList)) // the cheapest: Delta Diagnostics
        assertEquals(R.id.bookLabFragment, nav(a).currentDestination!!.id)
        // Step 0 keeps the default booking at the lab.
        a.at<View>(R.id.next).performClick(); settle(1500) // at the lab
        // The branch row found under view id 21 is the one whose id the cart row must later report
        // as branchId.
        top(a).findViewById<View>(21).performClick() // its Maadi branch
        a.at<View>(R.id.next).performClick(); settle(1500)
        pickDateAndGoOn(a)
        // The date step moves the wizard to step 3, the payment step.
        assertEquals(3, pager(a).currentItem)
        assertEquals(a.getString(R.string.pay_with_fawry), a.at<TextView>(R.id.next).text.toString())
        val row = cart().single()
        // After three saved steps the single cart row reports step 4, with lab, booking type and
        // branch filled in.
        assertEquals(listOf(4, 2, 1, 21), listOf(row.steps, row.paymentSteps.labId, row.paymentSteps.bookingType, row.paymentSteps.branchId))
        assertTrue(row.paymentSteps.bookingAt > 0)
        a.onBackPressed(); settle(1500) // booked again, at home
        click(a, a.getString(R.string.book_now), 2500, within = a.at<RecyclerView>(R.id.labsList))
        a.at<View>(R.id.atHome).performClick()
        a.at<View>(R.id.next).performClick(); settle(1500)
        a.at<TextView>(R.id.address).text = "5 Tahrir St., Dokki"
        a.at<View>(R.id.next).performClick(); settle(1500)
        pickDateAndGoOn(a)
        // The cart still holds one row, so booking the same offer again updates that row instead
        // of adding a second.
        assertEquals(2 to "5 Tahrir St., Dokki", cart().single().paymentSteps.let { it.bookingType to it.addressText })
    }

    @Test
    fun aStepWhoseCartSaveFailsCanBeTriedAgain() {
        val a = offersTab()
        click(a, "HbA1c test", 2500)
        a.at<View>(R.id.chooseLab).performClick(); settle(500)
        click(a, a.getString(R.string.book_now), 2500, within = a.at<RecyclerView>(R.id.labsList))
        // The first step's save now fails.
        backend.server.stop() // no network
        a.at<View>(R.id.next).performClick(); settle(1500)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the button's fades
        // The wizard stays on step 0, and the next button is enabled again so the user can retry.
        assertEquals(0, pager(a).currentItem)
        assertTrue(a.at<View>(R.id.next).isEnabled)
    }

    @Test
    fun payingOpensThePaymentPageAndTheReturnLeadsToMyOrdersWithNothingPaid() {
        val a = offersTab()
        click(a, "Retinal exam", 2500) // an exam for two saved at its first step, then left
        a.at<View>(R.id.chooseLab).performClick(); settle(2000)
        // plus raises the quantity to 2, which the first step saves before the wizard is left.
        a.at<View>(R.id.plus).performClick()
        a.at<View>(R.id.next).performClick(); settle(1500)
        a.onBackPressed(); a.onBackPressed(); settle(2000)
        click(a, "Test strips (50)", 2500)
        a.at<View>(R.id.chooseLab).performClick(); settle(2000)
        a.at<View>(R.id.next).performClick(); settle(1500)
        a.at<TextView>(R.id.address).text = "5 Tahrir St., Dokki"
        a.at<View>(R.id.next).performClick(); settle(1500)
        pickDateAndGoOn(a)
        a.at<View>(R.id.next).performClick(); settle(1000)
        // Paying starts an external ACTION_VIEW activity. Its URL must end with the user's token,
        // the item's refid and the count.
        val tab = shadowOf(a).nextStartedActivity
        val token = koin<UserManager>().getProfileInfo().await()[0].userInfo.token
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertTrue(tab.dataString, tab.dataString!!.endsWith("?token=$token&refid=strips-50&count=1"))
        // Pausing and resuming stands for coming back from the payment page. The app then opens My
        // orders on tab 1.
        run.pause().resume(); settle(2000) // back from the payment page
        assertEquals(R.id.cartMyOrdersFragment, nav(a).currentDestination!!.id)
        assertEquals(1, pager(a).currentItem)
        assertTrue(screen(a), screen(a).contains(a.getString(R.string.no_items)))
        // Both cart rows remain: the exam with no address and quantity 2, and the strips with the
        // address and quantity 1.
        assertEquals(listOf("" to 2, "5 Tahrir St., Dokki" to 1), cart().map { it.paymentSteps.addressText to it.paymentSteps.quantity })
    }

    @Test
    fun theCartListsTheBookingsAndDeletingOneUpdatesTheListAndTheCount() {
        val a = offersTab(before = ::fillCart)
        // fillCart added two items before startup, so the badge reads 2.
        assertEquals("2", a.findViewById<TextView>(R.id.cartCount).text.toString())
        a.findViewById<View>(R.id.cart)!!.performClick(); settle(2000)
        assertEquals(R.id.cartMyOrdersFragment, nav(a).currentDestination!!.id)
        val list = a.at<RecyclerView>(R.id.list)
        assertEquals(listOf("Nile Labs", "Test strips (50)"),
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.mainTitle).text.toString() })
        list.getChildAt(1).findViewById<View>(R.id.delete).performClick(); settle(300)
        // Deleting asks for confirmation, and OK removes the row from the server and the list.
        click(a, a.getString(android.R.string.ok), 1500)
        assertEquals(1, list.adapter!!.itemCount)
        a.onBackPressed(); settle(2000)
        // Going back refreshes the badge to the one remaining item.
        assertEquals("1", a.findViewById<TextView>(R.id.cartCount).text.toString())
    }

    @Test
    fun continuingACartBookingOpensTheWizardAtItsSavedStep() {
        val a = offersTab(before = ::fillCart)
        a.findViewById<View>(R.id.cart)!!.performClick(); settle(2000)
        click(a, a.getString(R.string.book_now), 2500, within = a.at<RecyclerView>(R.id.list).getChildAt(0))
        assertEquals(R.id.bookLabFragment, nav(a).currentDestination!!.id)
        // The first cart row already had its booking type and branch 11 saved, so the wizard
        // resumes at step 2.
        assertEquals(2, pager(a).currentItem) // type and branch were saved: on to the date
        pickDateAndGoOn(a)
        assertEquals(3, pager(a).currentItem)
        val row = cart().first()
        // After the date step the row reports step 4 and keeps branch 11.
        assertEquals(listOf(4, 11), listOf(row.steps, row.paymentSteps.branchId))
    }

    @Test
    fun myOrdersShowTheirStatusesAPaidOneIsFollowedUpAndAnExpiredOneBookedAgain() {
        // Two orders: item "lab-check" in section 1 with status 1 and lab 1, and item "eye-exam"
        // in section 3 with status 3.
        val a = offersTab { addOrder("lab-check", 1, 1, lab = 1); addOrder("eye-exam", 3, 3) }
        a.findViewById<View>(R.id.cart)!!.performClick(); settle(2000)
        a.at<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select(); settle(1500)
        for (s in listOf(R.string.offer_payment_status_1, R.string.follow_up_order, R.string.offer_payment_status_3,
                R.string.cancelled_expired_action)) assertTrue(screen(a), screen(a).contains(a.getString(s)))
        click(a, a.getString(R.string.follow_up_order), 2000)
        // Following up the status-1 order opens the wizard at step 3, where the button offers
        // contact instead of payment.
        assertEquals(3, pager(a).currentItem)
        assertEquals(a.getString(R.string.contact_us), a.at<TextView>(R.id.next).text.toString())
        a.at<View>(R.id.next).performClick(); settle(300)
        assertTrue(shadowOf(a).nextStartedActivity.dataString!!.contains("wa.me"))
        a.onBackPressed(); settle(2000)
        click(a, a.getString(R.string.cancelled_expired_action), 2500)
        assertEquals(R.id.bookLabFragment, nav(a).currentDestination!!.id)
        // Booking the expired order again restarts the wizard at step 0 for that order's offer.
        assertEquals(0, pager(a).currentItem)
        assertTrue(screen(a).contains("Retinal exam"))
    }
}
