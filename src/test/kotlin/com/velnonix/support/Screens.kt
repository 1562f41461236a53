/*
 * Helpers for Robolectric tests that start the app's MainActivity, move through its navigation and
 * read or tap what is on screen. start can first run signUp, which asks the UserManager from Koin
 * to sign up a fixed user. It then builds and sets up the activity and calls settle. go navigates
 * with the controller of the activity's only NavHostFragment. texts, roots and screen collect the
 * visible text of every window, and click finds a view by its exact text in those windows and
 * clicks it.
 */
package com.velnonix.support

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.velnonix.domain.UserManager
import com.velnonix.entity.result.Success
import com.velnonix.presentation.main.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric

/** A signed-up user's MainActivity, its root nav controller, and the texts on screen. */
object Screens {
    /**
     * Fails the test unless the last item from the awaited sign-up call is a Success.
     */
    fun signUp() = assertTrue(koin<UserManager>().signUpTheSaveData("Omar", "Nabil", 1, 631152000L,
        "omar@example.com", "20", "", "secret12", 2, 1262304000L, 2, null, null).await().last() is Success)

    fun start(signUp: Boolean = true): AppCompatActivity {
        if (signUp) signUp()
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // NavHostFragment exists before nav looks for it.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(1500)
        return activity
    }

    /**
     * single() throws unless there is exactly one NavHostFragment among the activity's top-level
     * fragments.
     */
    fun nav(a: AppCompatActivity): NavController =
        a.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().navController

    fun go(a: AppCompatActivity, id: Int, args: Bundle? = null, ms: Long = 1500) {
        nav(a).navigate(id, args); settle(ms)
    }

    /**
     * isShown is false when the view or any ancestor is hidden, so a hidden group drops its whole
     * subtree. Children are read depth-first in child order, and null or blank texts are left out.
     */
    fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Every window's root (the activity's, dialogs', sheets'). */
    @Suppress("UNCHECKED_CAST")
    fun roots(): List<View> {
        // WindowManagerGlobal is a hidden framework class, so it is reached by reflection:
        // getInstance gives the process-wide instance, and the result of getWindowViews is cast to
        // a list of root views.
        val wmg = Class.forName("android.view.WindowManagerGlobal")
        return wmg.getMethod("getWindowViews").invoke(wmg.getMethod("getInstance").invoke(null)) as List<View>
    }

    fun screen(a: AppCompatActivity) = roots().flatMap { texts(it) }.joinToString("\n")

    /** Clicks the shown view whose text is [text]. */
    fun click(a: AppCompatActivity, text: String, ms: Long = 1500, within: View? = null) {
        // Depth-first search for the first shown TextView whose whole text equals text exactly;
        // hidden subtrees are skipped.
        fun find(v: View): View? = if (!v.isShown) null else if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Searches only within when it is given, otherwise every window from last to first, so a
        // match in a later window wins over the same text in an earlier one. With no match it
        // fails and lists everything on screen.
        val v = (within?.let(::listOf) ?: roots().reversed()).firstNotNullOfOrNull { find(it) } ?: error("no \"$text\" on screen:\n" + screen(a))
        var c: View? = v
        // A matched label may have no click listener of its own, so the nearest ancestor that has
        // one is clicked; if there is none up the chain, the matched view itself gets
        // performClick.
        while (c != null && !c.hasOnClickListeners()) c = c.parent as? View
        (c ?: v).performClick(); settle(ms)
    }
}
