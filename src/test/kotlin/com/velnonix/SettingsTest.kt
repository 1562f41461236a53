package com.velnonix

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.switchmaterial.SwitchMaterial
import com.velnonix.domain.UserManager
import com.velnonix.domain.data.pref.Pref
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

/** Jobs 72–79: settings, profile, language, contact us, terms, social links, logout. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule val backend = Backend()

    private fun signUp() = assertTrue(koin<UserManager>().signUpTheSaveData("Omar", "Nabil", 1, 631152000L,
        "omar@example.com", "20", "", "secret12", 2, 1262304000L, 2, null, null).await().last() is Success)


    private fun start(): AppCompatActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle(1500) }

    private fun nav(a: AppCompatActivity) =
        a.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().navController

    private fun settings(): AppCompatActivity {
        signUp()
        val a = start()
        a.findViewById<View>(R.id.pref)!!.performClick()
        settle(800)
        assertEquals(R.id.prefFragment, nav(a).currentDestination!!.id)
        return a
    }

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
        profile.goToAddRelative(); settle()
        assertEquals(R.id.comingSoonFragment, nav(a).currentDestination!!.id)
    }

    @Test
    fun switchingToEnglishRestartsWithEnglishStringsAndHeader() {
        val a = settings()
        assertTrue(text(a, R.id.allRightsReceived).startsWith("جميع"))
        click(a, R.id.lang)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<SwitchMaterial>(R.id.localeSwitcher)!!.isChecked = false
        dialog.findViewById<View>(R.id.saveChanges)!!.performClick()
        settle()
        assertEquals("en", koin<Pref>().getString("locale", "ar"))
        assertTrue(a.isFinishing)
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
        assertEquals(Intent.ACTION_VIEW, shadowOf(a).nextStartedActivity.action)
        nav(a).navigate(R.id.action_prefFragment_to_termsFragment); settle(1500)
        assertTrue(text(a, R.id.terms).isNotBlank())
    }

    @Test
    fun logoutClearsTheStoredProfileAndPrefsButThePushTokenAndLeadsToLanding() {
        val a = settings()
        koin<Pref>().setFirebaseInstanceId("push-token")
        click(a, R.id.singOut)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle(2000)
        assertTrue(koin<UserManager>().getProfileInfo().await().isEmpty())
        assertEquals("push-token", koin<Pref>().getFirebaseInstanceId())
        assertTrue(a.isFinishing)
        assertEquals(R.id.landingFragment, nav(start()).currentDestination!!.id)
    }
}
