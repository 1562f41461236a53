/*
 * Checks the app's managers, taken from Koin, against the Backend rule's server without any
 * activity. It covers sign-up by email code followed by reading the profile, glucose readings in
 * the listing and in the home data, and a duplicate email turning into the app's error type.
 * signUp returns the last emitted result without asserting on it, so each test decides whether it
 * expects Success or Failure.
 */
package com.velnonix

import com.velnonix.domain.HomeManager
import com.velnonix.domain.ListingManager
import com.velnonix.domain.UserManager
import com.velnonix.domain.data.pref.Pref
import com.velnonix.domain.remote.APIManager
import com.velnonix.entity.result.Error
import com.velnonix.entity.result.Failure
import com.velnonix.entity.result.Success
import com.velnonix.support.Backend
import com.velnonix.support.await
import com.velnonix.support.koin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's own managers (as app/ModulesKt.kt joins them) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BackendTest {
    @get:Rule val backend = Backend()

    /**
     * Only the email differs between calls, which lets the duplicate test sign up the same address
     * twice.
     */
    private fun signUp(email: String) = koin<UserManager>().signUpTheSaveData(
        "Sara", "Adel", 2, 631152000L, email, "20", "", "secret12", 2, 1262304000L, 2, "", ""
    ).await().last()

    @Test
    fun signUpByEmailWithTheServersCodeThenReadTheProfileWithTheStoredToken() {
        val api = koin<APIManager>()
        assertTrue(api.sendEmailCode("sara@example.com").await().last() is Success)
        // The code that was issued is read straight from the server through lastCode.
        val code = backend.server.lastCode("sara@example.com")
        assertTrue(api.verifyEmailCode(code, "sara@example.com").await().last() is Success)
        assertTrue(signUp("sara@example.com") is Success)
        // After sign-up, Pref holds a token, which getProfile then uses.
        assertTrue(koin<Pref>().getMazbootToken().isNotEmpty())
        val profile = api.getProfile().await().last() as Success
        assertEquals("sara@example.com", profile.data.userInfo.email)
        assertEquals("Sara", profile.data.userInfo.firstName)
    }

    @Test
    fun twoGlucoseReadingsComeBackInTheListAndTheHomeData() {
        signUp("g@example.com")
        val api = koin<APIManager>()
        // Times are in epoch seconds, and the first reading is one hour older than the second.
        val now = System.currentTimeMillis() / 1000
        assertTrue(api.addGlucoseMeasurement(110, 1, 1, now - 3600, 1).await().last() is Success)
        assertTrue(api.addGlucoseMeasurement(250, 1, 2, now, 1).await().last() is Success)
        val list = koin<ListingManager>().getGlucoseMeasurementsList("week", 1).await().last() as Success
        // Newest first: 250 comes before 110.
        assertEquals(listOf(250, 110), list.data.list.map { it.amount })
        // The average is (250 + 110) / 2 = 180.
        assertEquals(180, list.data.average)
        val home = koin<HomeManager>().getHomeDataThenSaveData("week").await().last() as Success
        // The home chart counts both readings, and the last measurement is the newer one, 250.
        assertEquals(2, home.data.homeChart.homeChartGlucoseMeasurements.all)
        assertEquals(250, home.data.homeGlucoseMeasurements.lastMeasurement)
    }

    @Test
    fun anEmailThatExistsReachesTheAppAsItsErrorType() {
        signUp("dup@example.com")
        // The second sign-up fails, and its Failure carries Error.SignUpEmailExist.
        assertEquals(Error.SignUpEmailExist, (signUp("dup@example.com") as Failure).data)
    }
}
