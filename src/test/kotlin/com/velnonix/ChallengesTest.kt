/*
 * Runs the gamification screens of a MainActivity from Screens.start against the Backend rule's
 * server: the home with its points header, the new-challenges list, challenge details with
 * joining, comments and finishing, the points history, and shared challenge links. Screens are
 * reached through global navigation actions via go or by clicks. They are checked by the nav
 * controller's current destination id and by screen text through has. details opens challenge 1
 * unless given another id, and joinNow presses join then waits 2500 ms; most tests join first, so
 * later screens have a challenge to show.
 */
package com.velnonix

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayout
import com.velnonix.presentation.main.MainActivity
import com.velnonix.support.Backend
import com.velnonix.support.Screens
import com.velnonix.support.Screens.go
import com.velnonix.support.Screens.nav
import com.velnonix.support.Screens.screen
import com.velnonix.support.settle
import com.velnonix.support.await
import com.velnonix.support.koin
import com.velnonix.domain.remote.APIManager
import com.velnonix.entity.result.Success
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Gamification home, challenges, details, comments, points and shared challenge links. */
@RunWith(RobolectricTestRunner::class)
class ChallengesTest {
    @get:Rule val backend = Backend()

    /**
     * On failure the whole screen text becomes the assertion message.
     */
    private fun has(a: AppCompatActivity, text: String) = assertTrue(screen(a), screen(a).contains(text))

    /**
     * The id goes in the "id" argument of the global details action, and the wait is 2500 ms.
     */
    private fun details(a: AppCompatActivity, id: Int = 1) =
        go(a, R.id.action_global_challengeDetailsFragment, android.os.Bundle().apply { putInt("id", id) }, 2500)

    private fun joinNow(a: AppCompatActivity) { a.findViewById<View>(R.id.joinNow).performClick(); settle(2500) }

    @Test
    fun homeListsMyChallengesAndItsPointsHeaderOpensThePointsView() {
        val a = Screens.start()
        details(a); joinNow(a)
        go(a, R.id.action_global_gamificationHomeFragment, ms = 2500)
        has(a, "Measure every day")
        // claimPrize on the home's points header must land on pointsViewFragment.
        a.findViewById<View>(R.id.claimPrize).performClick(); settle(2000)
        assertEquals(R.id.pointsViewFragment, nav(a).currentDestination!!.id)
    }

    @Test
    fun newChallengesOpenTheirDetailsWhereJoiningTwiceIsRefused() {
        val a = Screens.start()
        go(a, R.id.action_global_challengesListFragment, ms = 2500)
        has(a, "Meal diary")
        // button on the list opens a challenge's details screen.
        a.findViewById<View>(R.id.button).performClick(); settle(2500)
        assertEquals(R.id.challengeDetailsFragment, nav(a).currentDestination!!.id)
        has(a, "Measure every day")
        joinNow(a)
        has(a, a.getString(R.string.challenge_was_joined_successfully))
        // A second join must bring back the server's refusal text.
        joinNow(a)
        has(a, "You are already in this challenge.")
    }

    @Test
    fun aJoinedChallengeTakesCommentsAndFinishes() {
        val a = Screens.start()
        details(a); joinNow(a)
        val tabs = a.findViewById<TabLayout>(R.id.tabLayout)
        // Tab 2 holds the comments; IME_ACTION_DONE on the comment field sends the comment.
        tabs.getTabAt(2)!!.select(); settle(1500)
        val comment = a.findViewById<EditText>(R.id.comment)
        comment.setText("Day one done")
        comment.onEditorAction(EditorInfo.IME_ACTION_DONE); settle(2500)
        has(a, a.getString(R.string.comment_added_successfully))
        // The server must also hold the text as the last comment of challenge 1.
        val d = (koin<APIManager>().getChallengeDetails(1).await().last() as Success).data
        assertEquals("Day one done", d.comments.last().comment)
        // Back on tab 0, where the finish button is.
        tabs.getTabAt(0)!!.select(); settle(1500)
        a.findViewById<View>(R.id.finishChallenge).performClick(); settle(2500)
        has(a, a.getString(R.string.finish_challenge_success))
    }

    @Test
    fun pointsViewLeadsToThePointsHistoryWithTheJoiningAward() {
        val a = Screens.start()
        details(a); joinNow(a)
        go(a, R.id.action_global_pointsViewFragment, ms = 2500)
        a.findViewById<View>(R.id.pointsDetailsButton).performClick(); settle(2500)
        assertEquals(R.id.pointsDetailsFragment, nav(a).currentDestination!!.id)
        // "+10" is the points entry given for joining.
        has(a, "+10")
    }

    @Test
    fun aSharedChallengeLinkOpensItsDetailsInMainActivity() {
        val a = Screens.start()
        details(a, 2)
        a.findViewById<View>(R.id.inviteFriend).performClick(); settle()
        // The share may come wrapped in a chooser, so EXTRA_INTENT is unwrapped when present.
        val share = shadowOf(a).nextStartedActivity
        val text = (share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: share).getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text is a URL whose link query parameter ends with /challenges/2.
        assertTrue(text, Uri.parse(text).getQueryParameter("link")!!.endsWith("/challenges/2"))
        // Opening that URL as ACTION_VIEW in a new MainActivity must land on challenge details for
        // challenge 2.
        val b = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(text)))
            .setup().get()
        settle(2500)
        assertEquals(R.id.challengeDetailsFragment, nav(b).currentDestination!!.id)
        has(b, "Meal diary")
    }
}
