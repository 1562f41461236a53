/*
 * Checks the questions sheet that MainActivity shows at startup for profile questions left
 * unanswered. Each test signs up and answers part of the questions through
 * APIManager.answerQuestions before launching MainActivity, then finds the single
 * QuestionsFragment. The pager adapter exposes its page fragments, whose buttons or autocomplete
 * boxes are driven directly. Once every page is answered the sheet leaves the fragment manager,
 * and the profile is read back from storage or the server to check what was sent.
 */
package com.velnonix

import android.widget.AutoCompleteTextView
import android.widget.ListView
import androidx.viewpager.widget.ViewPager
import com.velnonix.domain.UserManager
import com.velnonix.domain.remote.APIManager
import com.velnonix.entity.result.Success
import com.velnonix.presentation.main.MainActivity
import com.velnonix.presentation.questions.QuestionsFragment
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

/** MainActivity adds the questions sheet for the unanswered ask_* flags; answers go back and the profile is read again. */
@RunWith(RobolectricTestRunner::class)
class QuestionsTest {
    @get:Rule val backend = Backend()

    @Test
    fun theTwoUnansweredQuestionsAreAskedSentAndTheStoredProfileReadAgain() {
        // The await() result is not checked; a failed sign-up would surface later as a missing
        // sheet or a wrong profile.
        koin<UserManager>().signUpTheSaveData("Omar", "Nabil", 1, 631152000L, "q@example.com", "20", "",
            "secret12", 2, 1262304000L, 2, null, null).await()
        // These answers leave the two questions the pager is expected to show.
        koin<APIManager>().answerQuestions(170, null, null, 1, 2, "more_than_year", 1, 0, 0, 0, 0).await()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(1500)
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<QuestionsFragment>().single()
        val pager = sheet.requireView().findViewById<ViewPager>(R.id.viewPager)
        // fragment is the adapter's list of page fragments, one per open question.
        val pages = (pager.adapter as QuestionsFragment.ViewPagerAdapter).fragment
        assertEquals(2, pages.size)
        sheet.requireView().findViewById<android.view.View>(R.id.nextButton).performClick()   // the last question shows, nothing is sent yet
        settle(1500)
        assertEquals(1, pager.currentItem)
        assertTrue(activity.supportFragmentManager.fragments.any { it is QuestionsFragment })
        // Back to the first page so both pages are answered in order.
        sheet.requireView().findViewById<android.view.View>(R.id.preButton).performClick()
        settle(300)
        pages[0].requireView().findViewById<android.view.View>(R.id.yesButton).performClick()
        settle(300)
        pages[1].requireView().findViewById<android.view.View>(R.id.noButton).performClick()
        settle(1500)
        // Answering the second page removes the sheet; nothing else is clicked after it.
        assertTrue(activity.supportFragmentManager.fragments.none { it is QuestionsFragment })
        val stored = koin<UserManager>().getProfileInfo().await().single().patientInfo
        // Expected [1, 1, 1, 0]: both ask flags are 1, the yes answer stored 1 and the no answer
        // 0.
        assertEquals(listOf(1, 1, 1, 0), listOf(stored.askSmoker, stored.isSmoker, stored.askHavePressure, stored.havePressure))
    }

    @Test
    fun theLocationQuestionOffersTheRemoteConfigListsAndSendsTheChosenCityAndArea() {
        koin<UserManager>().signUpTheSaveData("Omar", "Nabil", 1, 631152000L, "l@example.com", "20", "",
            "secret12", 2, 1262304000L, 2, null, null).await()
        // These answers leave only the location question, so .single() below expects one page.
        koin<APIManager>().answerQuestions(170, 1, 0, null, null, "more_than_year", 1, 0, 0, 0, 0).await()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(1500)
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<QuestionsFragment>().single()
        val page = (sheet.requireView().findViewById<ViewPager>(R.id.viewPager).adapter as QuestionsFragment.ViewPagerAdapter)
            .fragment.single().requireView()
        for (id in listOf(R.id.autoCompleteTextView, R.id.autoCompleteTextView1)) {   // Giza, then its second area
            val box = page.findViewById<AutoCompleteTextView>(id)
            // A ListView over the box's own adapter gives onItemClick a real parent whose
            // getItemAtPosition reads the filtered list.
            val list = ListView(activity).apply { adapter = box.adapter }
            // getItem(1) is the second entry before any filtering.
            val title = box.adapter.getItem(1).toString()
            box.setText(title)                                                         // typed: the suggestions narrow
            // The chosen title's position is searched again after setText, since filtering can
            // move it away from index 1.
            box.onItemClickListener.onItemClick(list, null, (0 until list.count).first { list.getItemAtPosition(it) == title }, 0)
            settle(300)
        }
        settle(1500)
        assertTrue(activity.supportFragmentManager.fragments.none { it is QuestionsFragment })
        // getProfile asks the server, while getProfileInfo below reads the stored profile; askCity
        // 1 there shows the stored copy was updated too.
        val profile = (koin<APIManager>().getProfile().await().last() as Success).data
        assertEquals(listOf("Giza", "Mohandessin"), listOf(profile.userInfo.cityName, profile.userInfo.areaName))
        assertEquals(1, koin<UserManager>().getProfileInfo().await().single().patientInfo.askCity)
    }
}
