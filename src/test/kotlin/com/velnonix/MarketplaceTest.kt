package com.velnonix

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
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

/** Job 46: the marketplace offers tab. */
@RunWith(RobolectricTestRunner::class)
class MarketplaceTest {
    @get:Rule val backend = Backend()

    private fun nav(a: AppCompatActivity) =
        a.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().navController

    @Test
    fun theOffersTabShowsThreeSectionsAnEmptyCartAndViewAllOpensTheSection() {
        assertTrue(koin<UserManager>().signUpTheSaveData("Omar", "Nabil", 1, 631152000L, "omar@example.com",
            "20", "", "secret12", 2, 1262304000L, 2, null, null).await().last() is Success)
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(1500)
        a.findViewById<View>(R.id.offersFragment)!!.performClick(); settle(2000)
        for (id in listOf(R.id.testsPackageList, R.id.labsList, R.id.list3))
            assertTrue(a.findViewById<RecyclerView>(id)!!.adapter!!.itemCount > 0)
        assertEquals(View.INVISIBLE, a.findViewById<View>(R.id.cartCount)!!.visibility)
        a.findViewById<View>(R.id.offers2_view_all)!!.performClick(); settle(1500)
        assertEquals(R.id.offersExtendedFragment, nav(a).currentDestination!!.id)
    }
}
