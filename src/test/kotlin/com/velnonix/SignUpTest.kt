/*
 * Drives sign-up, social sign-in and password reset through MainActivity under Robolectric,
 * against the backend server that the Backend rule starts for each test. Accounts are seeded
 * directly through UserManager. Social sign-ins are simulated by handing results to the activity
 * or the current fragment, and the verification codes the server recorded are read back through
 * lastCode. Every UI step is followed by settle so that the app's asynchronous work and navigation
 * finish before the next lookup. start must run before any of the host, screen or view getters,
 * since they all read activity.
 */
package com.velnonix

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.Profile
import com.facebook.login.facebookLoginResult
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.hbb20.CountryCodePicker
import com.tsongkha.spinnerdatepicker.DatePicker
import com.velnonix.domain.UserManager
import com.velnonix.domain.data.pref.Pref
import com.velnonix.domain.remote.APIManager
import com.velnonix.entity.result.Error
import com.velnonix.entity.result.Failure
import com.velnonix.entity.result.Success
import com.velnonix.presentation.main.MainActivity
import com.velnonix.presentation.sign_up.SignUpFragment
import com.velnonix.presentation.sign_up.SignUpPatientInfoFragment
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
import java.util.Calendar

/** Social sign-in from Landing, the sign-up screens to MainFragment, password sign-in and reset. */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {
    /**
     * Gives each test its own server; tests read the codes it recorded through
     * backend.server.lastCode.
     */
    @get:Rule val backend = Backend()
    /**
     * Assigned only by start; the getters below throw until it has run.
     */
    private lateinit var activity: AppCompatActivity

    private fun start() {
        // setup() takes the activity through create, start and resume; settle(800) then lets the
        // first navigation and any network answers land.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(800)
    }

    /**
     * Requires exactly one NavHostFragment among the activity's fragments; single() throws on zero
     * or on more than one.
     */
    private val host get() = activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
    private val destination get() = host.navController.currentDestination!!.id
    /**
     * The fragment the nav host currently shows; view lookups and the onDateSet and
     * onActivityResult calls go to it.
     */
    private val screen: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!
    /**
     * Searches only the current screen's view tree; the caller picks T, so a wrong T fails when
     * the result is used.
     */
    private fun <T : View> view(id: Int): T = screen.requireView().findViewById(id)!!
    /**
     * The 800 ms settle matters because a click may change screen, which also changes what screen
     * and view resolve to afterwards.
     */
    private fun click(id: Int) { view<View>(id).performClick(); settle(800) }
    private fun type(id: Int, text: String) { view<EditText>(id).setText(text); settle(800) }

    /**
     * Depth-first search in child index order for the first TextView whose text equals the label
     * exactly; returns null if there is none. It finds buttons that are known only by their label.
     */
    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /**
     * Registers a user straight through UserManager with the given social id and a fixed password,
     * "secret12", and returns the last emitted result. Tests cast that result to Failure or read
     * the token afterwards.
     */
    private fun account(id: String, email: String, phone: String) = koin<UserManager>().signUpTheSaveData("Lina", "Samir",
        2, 631152000L, email, "20", phone, "secret12", 2, 1262304000L, 1, id, "google").await().last()
        .also { koin<Pref>().setMazbootToken("") }

    private fun signInWithGoogle(id: String) {
        find(activity.window.decorView, "Continue with Google")!!.performClick()
        // The click has to have started an activity for result; its intent is what receiveResult
        // pairs the answer with.
        val sent = shadowOf(activity).nextStartedActivityForResult
        val account = GoogleSignInAccount.zaa("""{"id":"$id","givenName":"Lina","familyName":"Samir",
            "expirationTime":"9999999999","obfuscatedIdentifier":"$id","grantedScopes":[]}""")
        shadowOf(activity).receiveResult(sent.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        settle(1500)
    }

    private fun signInWithFacebook(id: String) {
        // The sign-up screen fills its name fields from this current Profile, as the unknown-id
        // test checks.
        Profile.setCurrentProfile(Profile(id, "Omar", null, "Nabil", "Omar Nabil", null))
        val token = AccessToken("t-$id", FacebookSdk.getApplicationId(), id, listOf("public_profile"),
            null, null, null, null, null, null)
        // The result goes straight to the current fragment's onActivityResult, not through the
        // activity.
        screen.onActivityResult(64206, Activity.RESULT_OK, facebookLoginResult(token))
        settle(1500)
    }

    /**
     * Signs in with the unregistered id "fb-9" to reach sign-up, then sets a birth date of month
     * index 0, day 1, in a year yearsOld below the current one. For example, yearsOld 13 gives a
     * year 13 below it.
     */
    private fun toPhoneScreen(yearsOld: Int = 30) {
        start()
        signInWithFacebook("fb-9")
        val year = Calendar.getInstance().get(Calendar.YEAR) - yearsOld
        (screen as SignUpFragment).onDateSet(DatePicker(activity), year, 0, 1)
        click(R.id.next)
        // Returns early when Next did not lead to patient info; the under-age test relies on this
        // to stay on signUpFragment.
        if (destination != R.id.signUpPatientInfoFragment) return
        click(R.id.patient)
        (screen as SignUpPatientInfoFragment).apply {
            onDateSet(DatePicker(activity), 2015, 5, 1)
            // The detailed test later expects glucoseTypeId 2 from this choice.
            onDiabetesTypeSet(2)
        }
        click(R.id.next)
    }

    private fun sendPhoneCode(country: String, phone: String) {
        // The country is set before typing because it decides the next screen: EG leads to the
        // phone-code screen and SA to the email screen, as the tests assert.
        view<CountryCodePicker>(R.id.countryCodePicker).setCountryForNameCode(country)
        type(R.id.phoneNumber, phone)
        click(R.id.sendCode)
    }

    @Test
    fun googleSignInWithALinkedAccountStoresTheTokenAndReachesMain() {
        account("g-1", "lina@example.com", "")
        start()
        signInWithGoogle("g-1")
        assertEquals(R.id.mainFragment, destination)
        assertTrue(koin<Pref>().getMazbootToken().isNotEmpty())
    }

    @Test
    fun facebookSignInWithAnUnknownIdOpensSignUpFilledFromTheProfile() {
        // "fb-1" matches no seeded account, so sign-up opens prefilled from the Profile.
        start()
        signInWithFacebook("fb-1")
        assertEquals(R.id.signUpFragment, destination)
        assertEquals("Omar", view<EditText>(R.id.firstName).text.toString())
        assertEquals("Nabil", view<EditText>(R.id.lastName).text.toString())
    }

    @Test
    fun detailsPatientInfoAndAnEgyptianPhoneCodeCreateTheAccountAndReachMain() {
        toPhoneScreen()
        assertEquals(R.id.signUpPhoneNumberFragment, destination)
        sendPhoneCode("EG", "1001234567")
        assertEquals(R.id.signUpPhoneNumberCodeFragment, destination)
        // Typing the code alone submits it, with no click; the extra settle lets registration and
        // navigation finish.
        type(R.id.pinView, backend.server.lastCode("1001234567"))
        settle(1500)
        assertEquals(R.id.mainFragment, destination)
        val profile = (koin<APIManager>().getProfile().await().last() as Success).data
        assertEquals("Omar", profile.userInfo.firstName)
        assertEquals("1001234567", profile.userInfo.phone)
        assertEquals(2, profile.patientInfo.glucoseTypeId)
        // Registering "fb-9" again fails with SignUpSocialIdExist, which shows the flow stored
        // that social id.
        assertEquals(Error.SignUpSocialIdExist, (account("fb-9", "x@example.com", "") as Failure).data)
    }

    @Test
    fun anotherCountrySignsUpWithTheEmailCode() {
        toPhoneScreen()
        sendPhoneCode("SA", "501234567")
        assertEquals(R.id.signUpEmailFragment, destination)
        // On the email screen the email field also has the id phoneNumber.
        type(R.id.phoneNumber, "omar@example.com")
        click(R.id.sendCode)
        assertEquals(R.id.signUpEmailCodeFragment, destination)
        type(R.id.pinView, backend.server.lastCode("omar@example.com"))
        settle(1500)
        assertEquals(R.id.mainFragment, destination)
        assertEquals("omar@example.com",
            (koin<APIManager>().getProfile().await().last() as Success).data.userInfo.email)
    }

    @Test
    fun anUnderAgeBirthDateStaysOnSignUp() {
        toPhoneScreen(yearsOld = 13)
        // A birth year 13 below the current year keeps the user on signUpFragment.
        assertEquals(R.id.signUpFragment, destination)
    }

    @Test
    fun aWrongCodeClearsThePinAndStays() {
        toPhoneScreen()
        sendPhoneCode("EG", "1001234567")
        // Picks a code that cannot match: "11111", unless that is the real code, in which case
        // "22222".
        val wrong = if (backend.server.lastCode("1001234567") == "11111") "22222" else "11111"
        type(R.id.pinView, wrong)
        settle(1000)
        assertEquals(R.id.signUpPhoneNumberCodeFragment, destination)
        // After a wrong code the pin field is emptied and the screen stays.
        assertEquals("", view<EditText>(R.id.pinView).text.toString())
    }

    @Test
    fun aTakenPhoneIsRefusedOnItsScreenAndAnEmailTakenBeforeRegisterLeadsBackToSignUp() {
        // The phone is already owned by "g-2", so sending a code to it keeps the phone screen.
        account("g-2", "", "1001234567")
        toPhoneScreen()
        sendPhoneCode("EG", "1001234567")
        assertEquals(R.id.signUpPhoneNumberFragment, destination)
        // Still on the phone screen, switching to SA leads on to the email screen.
        sendPhoneCode("SA", "501234567")
        type(R.id.phoneNumber, "late@example.com")
        click(R.id.sendCode)
        // The email is taken after its code was sent but before it is entered, so registration
        // sends the user back to sign-up.
        account("g-4", "late@example.com", "")
        type(R.id.pinView, backend.server.lastCode("late@example.com"))
        settle(1500)
        assertEquals(R.id.signUpFragment, destination)
    }

    @Test
    fun passwordSignInAndResetWorkThroughTheManagers() {
        // Seeds the account whose password account() fixes as "secret12".
        account("g-3", "reset@example.com", "")
        val users = koin<UserManager>()
        val api = koin<APIManager>()
        // A wrong password fails with SignInWrongPassword before any reset happens.
        assertEquals(Error.SignInWrongPassword, (users.signInThenSaveData("reset@example.com", "nope").await().last() as Failure).data)
        // The reset runs in order: send a code to the email, verify it, set the new password with
        // the same code, then sign in with that password.
        assertTrue(api.forgotPasswordSendEmailPhoneCode("reset@example.com", "", "").await().last() is Success)
        val code = backend.server.lastCode("reset@example.com")
        assertTrue(api.sendForgotPasswordPhoneEmailPinCode("", "", code, "reset@example.com").await().last() is Success)
        assertTrue(api.resetNewPassword("newpass1", code).await().last() is Success)
        assertTrue(users.signInThenSaveData("reset@example.com", "newpass1").await().last() is Success)
        assertTrue(koin<Pref>().getMazbootToken().isNotEmpty())
    }
}
