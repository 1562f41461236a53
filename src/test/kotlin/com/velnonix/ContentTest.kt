/*
 * Covers the nutrition program's premium gate, the articles tab's daily tips and written articles,
 * side-menu filtering, blog-list paging and search, article sharing, and the e-lessons with their
 * quiz. Everything runs in MainActivity against the Backend rule's server. Premium comes from
 * makePremium, which rewrites the stored user info through MazbootRepo, not from a purchase.
 * Screens are reached by bottom navigation, by global actions via go, or by clicking visible text.
 * They are checked by destination ids, adapter counts and screen text through has.
 */
package com.velnonix

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.os.Looper
import android.widget.AutoCompleteTextView
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.velnonix.domain.UserManager
import com.velnonix.domain.remote.APIManager
import com.velnonix.entity.result.Success
import com.velnonix.presentation.articles.adapters.ArticlesSideMenuAdapter
import com.velnonix.domain.data.repo.MazbootRepo
import com.velnonix.support.Backend
import com.velnonix.support.Screens
import com.velnonix.support.Screens.click
import com.velnonix.support.Screens.go
import com.velnonix.support.Screens.nav
import com.velnonix.support.Screens.screen
import com.velnonix.support.await
import com.velnonix.support.koin
import com.velnonix.support.settle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The nutrition program's premium gate, the articles tab, the e-lessons and their quiz. */
@RunWith(RobolectricTestRunner::class)
class ContentTest {
    @get:Rule val backend = Backend()

    private fun has(a: AppCompatActivity, text: String) = assertTrue(screen(a), screen(a).contains(text))

    /** Test-only: the stored profile made premium, as a purchase would. */
    private fun makePremium() {
        // The first item getProfileInfo emits holds the stored profile; copy changes only
        // isPremium, so every other field stays as stored.
        val p = koin<UserManager>().getProfileInfo().await()[0]
        koin<MazbootRepo>().insertUserInfo(p.userInfo.copy(isPremium = 1)).await()
    }

    private fun openNutritionProgram(a: AppCompatActivity) {
        // The nutrition program is opened from the add-view-meal screen by clicking its string.
        go(a, R.id.action_global_addViewMealFragment)
        click(a, a.getString(R.string.nutrition_program), 2500)
    }

    @Test
    fun aFreeUserIsSentFromTheNutritionProgramToTheSubscriptionsTab() {
        val a = Screens.start()
        openNutritionProgram(a)
        has(a, a.getString(R.string.nutrition_program_not_premium_msg))
        click(a, a.getString(R.string.subscribe_now), 2000)
        // A free user is sent back to mainFragment with the subscriptions tab passed as
        // bottom_menu_id.
        assertEquals(R.id.mainFragment, nav(a).currentDestination!!.id)
        assertEquals(R.id.subscriptionsTermsFragment, nav(a).currentBackStackEntry!!.arguments!!.getInt("bottom_menu_id"))
    }

    @Test
    fun aPremiumUserGetsTheDietOfTheDayAndTheTips() {
        val a = Screens.start()
        makePremium()
        openNutritionProgram(a)
        assertEquals(R.id.nutritionProgramFragment, nav(a).currentDestination!!.id)
        val tabs = a.findViewById<TabLayout>(R.id.tabLayout)
        tabs.getTabAt(0)!!.select(); settle(1500)
        // The text of both tabs is joined, so the checks pass whichever tab holds the diet and
        // whichever holds the tips.
        val s0 = screen(a); tabs.getTabAt(1)!!.select(); settle(1500)
        val both = s0 + screen(a)
        assertTrue(both, both.contains("Boiled egg, brown bread, cucumber"))
        assertTrue(both, both.contains("Choose whole grains over white bread and rice."))
    }

    private fun articles(): AppCompatActivity {
        val a = Screens.start()
        // Setting selectedItemId switches the main screen's bottom tab to the articles.
        a.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.articlesFragment
        settle(2500)
        return a
    }

    @Test
    fun theArticlesTabOpensOnTheDailyTips() {
        val s = screen(articles())
        // The test passes if any one of the four tip texts is on screen.
        assertTrue(s, listOf("Fill half your plate", "A 10-minute walk", "Wash your hands", "Seven hours").any { s.contains(it) })
    }

    /**
     * Tab 1 of the articles screen holds the written articles.
     */
    private fun writtenArticles() =
        articles().also { it.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select(); settle(2500) }

    @Test
    fun writtenArticlesShowVideosAndBlogCardsAndTheVideoOpensByIntent() {
        val a = writtenArticles()
        has(a, "Reading food labels")
        var v: View = a.findViewById(R.id.videoImageView)
        // Climbs from the video image to the nearest ancestor with a click listener, and clicks
        // that.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        val i = shadowOf(a).nextStartedActivity
        // The click must start an intent whose data is a vnd.youtube: URI for one of the two
        // listed ids.
        assertTrue(i.toString(), i.dataString!!.matches(Regex("vnd.youtube:(dQw4w9WgXcQ|9bZkp7q19f0)")))
    }

    /** Picks [title] in the popup list the side menu's [menu] opens. */
    private fun pick(a: AppCompatActivity, menu: Int, title: String) {
        a.findViewById<View>(menu).performClick(); settle()
        // Collects every ListView under v, recursing through view groups.
        fun lists(v: View): List<ListView> = if (v is ListView) listOf(v)
            else if (v is ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList()
        // The popup's list is taken as the last ListView across all window roots, which is the
        // popup that was just opened.
        val list = Screens.roots().flatMap { lists(it) }.last()
        // Clicks the row whose adapter item equals title; first throws if there is none.
        list.performItemClick(null, (0 until list.count).first { list.adapter.getItem(it) == title }, 0); settle()
    }

    @Test
    fun theSideMenusSectionAndCategoryListOnlyThatCategorysArticles() {
        val a = writtenArticles()
        pick(a, R.id.sectionTextView, "Living with diabetes")
        pick(a, R.id.categoryTextView, "Foot care")
        click(a, "Read more", 2500)
        // After filtering, exactly the two Foot care articles are listed.
        assertEquals(2, a.findViewById<RecyclerView>(R.id.blogsList).adapter!!.itemCount)
        has(a, "Checking your feet"); has(a, "Shoes and socks")
    }

    private fun blogList(a: AppCompatActivity) =
        go(a, R.id.action_global_blogsListFragment, Bundle().apply { putString("section_id", "1"); putString("category_id", "1") }, 2500)

    @Test
    fun theBlogListPagesToItsEndAndTheSearchSuggestsByInput() {
        val a = Screens.start()
        blogList(a)
        has(a, "A healthy breakfast")
        val list = a.findViewById<RecyclerView>(R.id.blogsList)
        // Three long scrolls reach the end of paging, and the list stops at 3 items.
        repeat(3) { list.scrollBy(0, 10000); settle(1500) }
        assertEquals(3, list.adapter!!.itemCount)
        val search = a.findViewById<AutoCompleteTextView>(R.id.searchBlogsAutoCompleteTextView)
        // Suggestions follow the input: "e" gives 3 and "ex" gives 1.
        search.setText("e"); settle(1500)
        assertEquals(3, search.adapter.count)
        search.setText("ex"); settle(1500)
        assertEquals(1, search.adapter.count)
    }

    @Test
    fun anArticleOpensFromItsCardUnderItsSectionAndCategoryAndSharesItsLink() {
        val a = writtenArticles()
        click(a, "Exercise and hypos", 2500)
        // The title, the section and the category must each appear as a whole line of screen text.
        assertTrue(screen(a), screen(a).lines().containsAll(listOf("Exercise and hypos", "Living with diabetes", "Exercise")))
        val menu = a.findViewById<RecyclerView>(R.id.menuList)
        // The article's side menu lists only "Walking every day", and its row opens that article.
        assertEquals(listOf("Walking every day"), (menu.adapter as ArticlesSideMenuAdapter).data)
        menu.findViewHolderForAdapterPosition(0)!!.itemView.performClick(); settle(2500)   // the app's blog 3
        assertEquals(listOf("Walking every day"), Screens.texts(a.findViewById(R.id.nsv)))
        // Registers an activity that accepts text/plain ACTION_SEND, so the share has an app to
        // resolve to.
        val sharer = ComponentName("com.example.share", "com.example.share.Share")   // a share app on the device
        shadowOf(a.packageManager).addActivityIfNotPresent(sharer)
        shadowOf(a.packageManager).addIntentFilterForActivity(sharer,
            IntentFilter(Intent.ACTION_SEND).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("text/plain") })
        a.findViewById<View>(R.id.shareArticle).performClick(); settle()
        // The shared text is the server's base URL followed by blog/3.
        assertEquals(backend.server.baseUrl() + "blog/3",
            shadowOf(a).nextStartedActivity.getStringExtra(Intent.EXTRA_TEXT))
    }

    private fun lessons(): AppCompatActivity {
        // Sign-up and premium come before the activity starts, so the first screen already sees a
        // premium user; start is then told not to sign up again.
        Screens.signUp(); makePremium()
        val a = Screens.start(signUp = false)
        a.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.ELessonsIntroFragment
        settle(2500)
        return a
    }

    @Test
    fun theCatalogueOpensOnlyOpenLessons() {
        val a = lessons()
        has(a, "Understanding diabetes")
        // "Eating well" is not open, so clicking it leaves navigation on mainFragment.
        click(a, "Eating well")
        assertEquals(R.id.mainFragment, nav(a).currentDestination!!.id)
        click(a, "Understanding diabetes", 3000)
        assertEquals(R.id.ELessonsFragment, nav(a).currentDestination!!.id)
    }

    @Test
    fun studyingALessonPostsEachPageAndAnUnansweredQuizBlocksPaging() {
        val a = lessons()
        click(a, "Understanding diabetes", 3000)
        val next = a.findViewById<View>(R.id.nextButton)
        next.performClick(); settle(2000)                      // photo page
        has(a, "Your targets")
        next.performClick(); settle(2000)                      // first quiz
        has(a, "What is a usual fasting target?")
        // Next stays hidden until the quiz has an answer.
        assertFalse(next.isShown)
        // A wrong answer shows the hint and still opens paging.
        click(a, "200-250 mg/dL")                              // wrong: hint shown, paging open
        has(a, "Most adults aim for 80-130 mg/dL before meals.")
        assertTrue(next.isShown)
        next.performClick(); settle(2000)
        click(a, "Three months")
        next.performClick(); settle(2500)
        assertEquals(R.id.ELessonCompletedFragment, nav(a).currentDestination!!.id)
        val progress = (koin<APIManager>().getELesson("1").await().last() as Success).data.progress
        // After the lesson is completed, the server reports progress 102 and quiz progress 152.
        assertEquals(102 to 152, progress.current to progress.quizCurrent)
    }

    @Test
    fun reopeningALessonResumesAtThePageReached() {
        val a = lessons()
        click(a, "Understanding diabetes", 3000)
        a.findViewById<View>(R.id.nextButton).performClick(); settle(2000)   // photo page, posted as reached
        a.onBackPressed(); settle(1000)
        click(a, "Understanding diabetes", 3000)
        // A further 200 ms on the main looper lets the pager move to the page it resumes at.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); settle()
        // Page 1 is the photo page reached before going back.
        assertEquals(1, a.findViewById<ViewPager2>(R.id.viewPager).currentItem)
    }
}
