/*
 * Holds the three arguments of the completion screen and converts them to and from a Bundle under
 * the keys "title", "subTitle" and "weekNumber", which are the same keys the fragment reads.
 * fromBundle is the checked direction and rejects absent or null values, while toBundle writes
 * whatever the instance holds. For example, ELessonCompletedFragmentArgs("Done", "Well",
 * 3).toBundle() passed to fromBundle gives back an equal instance.
 */
package com.velnonix.presentation.eLessons.completed

import android.os.Bundle
import androidx.navigation.NavArgs

data class ELessonCompletedFragmentArgs(
    val title: String,
    val subTitle: String,
    val weekNumber: Int,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("title", this.title)
        __result.putString("subTitle", this.subTitle)
        __result.putInt("weekNumber", this.weekNumber)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ELessonCompletedFragmentArgs {
            // The class loader is set before any read, so unparcelling uses this app's classes.
            bundle.classLoader = ELessonCompletedFragmentArgs::class.java.classLoader
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                // A key that is present but maps to null still fails, because the property is a
                // non-null String.
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            val __subTitle : String?
            if (bundle.containsKey("subTitle")) {
                __subTitle = bundle.getString("subTitle")
                if (__subTitle == null) {
                    throw IllegalArgumentException("Argument \"subTitle\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subTitle\" is missing and does not have an android:defaultValue")
            }
            val __weekNumber : Int
            if (bundle.containsKey("weekNumber")) {
                // Only presence is checked, so any stored Int, including 0, is accepted.
                __weekNumber = bundle.getInt("weekNumber")
            } else {
                throw IllegalArgumentException("Required argument \"weekNumber\" is missing and does not have an android:defaultValue")
            }
            return ELessonCompletedFragmentArgs(__title, __subTitle, __weekNumber)
        }
    }
}
