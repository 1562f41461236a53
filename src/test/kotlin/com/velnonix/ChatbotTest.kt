/*
 * Exercises the chatbot screen against the Backend rule's server, reached through the pref button
 * and then the "Chatbot" entry. It covers the history order, answering quick replies and buttons,
 * typed input, and loading older history when the list is scrolled. The bot's elements show up
 * after delays on the main looper, so pass moves that clock forward before checking. answer
 * combines a click inside the list with such a wait.
 */
package com.velnonix

import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.velnonix.entity.remote.ChatbotHistoryResponse
import com.velnonix.presentation.chatbot.ChatbotAdapter
import com.velnonix.support.Backend
import com.velnonix.support.Screens
import com.velnonix.support.Screens.click
import com.velnonix.support.Screens.screen
import com.velnonix.support.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The chatbot, opened from its entry in Settings. */
@RunWith(RobolectricTestRunner::class)
class ChatbotTest {
    @get:Rule val backend = Backend()

    /**
     * Passing signUp = false reuses the account made by an earlier open in the same test.
     */
    private fun open(signUp: Boolean = true) = Screens.start(signUp).also {
        it.findViewById<android.view.View>(R.id.pref)!!.performClick(); settle(800)
        click(it, "Chatbot", 2000)
        assertEquals(R.id.chatbotFragment, Screens.nav(it).currentDestination!!.id)
    }

    /** The bot's elements appear one after another, after waits on the main thread: its clock moves on by [ms]. */
    private fun pass(ms: Long) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); settle() }

    /**
     * The click is limited to the list, so only the bot's buttons and replies can match text.
     */
    private fun answer(a: AppCompatActivity, text: String, ms: Long = 3000) { click(a, text, ms, a.findViewById(R.id.list)); pass(ms) }

    @Test
    fun historyShowsTheGreetingWithItsPendingQuickReplyNewestAtTheBottom() {
        val a = open()
        val list = a.findViewById<RecyclerView>(R.id.list)
        assertTrue(screen(a), screen(a).contains("Hi! I am your diabetes helper."))
        // Adapter position 0 is the newest entry, and its bottom is not above position 1's, so the
        // newest entry is drawn at the bottom.
        val newest = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(Screens.texts(newest).contains("Food ideas"))
        assertTrue(newest.bottom >= list.findViewHolderForAdapterPosition(1)!!.itemView.bottom)
    }

    @Test
    fun eachAnswerAppendsTheElementsTheBotReturns() {
        val a = open()
        answer(a, "Food ideas", 3000)                                  // quick reply → gallery
        assertTrue(screen(a), screen(a).contains("Fibre-rich dinner"))
        answer(a, "Something else", 3000)                              // gallery button → text with buttons
        assertTrue(screen(a).contains("Anything else?"))
        answer(a, "Yes", 5000)                                         // → typing, text, quick reply
        // The first entry sent by the user must be the pressed button's text.
        val said = (a.findViewById<RecyclerView>(R.id.list).adapter as ChatbotAdapter).entries
            .filterIsInstance<ChatbotHistoryResponse.Data.Element>().first { it.sender == "user" }
        assertEquals("Yes", said.value)                                // the pressed button, not the question
        answer(a, "Talk about a reading", 3000)                        // → input text (draws no text)
        a.findViewById<EditText>(R.id.editText).setText("130")
        // sendImageView sends the typed text; both the settle and the looper wait are needed
        // before the reply shows.
        a.findViewById<android.view.View>(R.id.sendImageView).performClick(); settle(3000); pass(3000)
        assertTrue(screen(a), screen(a).contains("Thanks, I noted 130. Add it in the app to see it on your charts."))
        answer(a, "Yes", 5000)
        answer(a, "Learn more", 3000)                                  // → link, as text
        assertTrue(screen(a), screen(a).contains("Our first lesson explains the basics:"))
    }

    @Test
    fun scrollingToTheOldestEndLoadsTheOlderPage() {
        val a = open()
        // Three rounds of three answers add enough user and bot entries for the history to span
        // more than one page.
        repeat(3) { answer(a, "Food ideas", 3000); answer(a, "Something else", 3000); answer(a, "Yes", 5000) }
        a.finish(); settle()
        // A fresh open without a new sign-up loads only the newest page of the history.
        val b = open(signUp = false)
        val list = b.findViewById<RecyclerView>(R.id.list)
        val first = list.adapter!!.itemCount
        // Scrolling to the last adapter position, the oldest entry, must fetch the older page.
        list.scrollToPosition(first - 1); settle(2000)
        assertTrue("$first → ${list.adapter!!.itemCount}", list.adapter!!.itemCount > first)
        // The first page holds 11 entries.
        assertEquals(first, 11)
    }
}
