/*
 * Carries the four navigation arguments of the e-lessons screen and converts them to and from a
 * Bundle. toBundle writes each property under a fixed key, and fromBundle reads the same keys
 * back, so the two sets of key strings must keep matching. The id travels under "e_lesson_id",
 * while every other key equals its property name. fromBundle rejects a bundle that lacks any key
 * or holds null for a string, and throws IllegalArgumentException when it does.
 */
package com.velnonix.presentation.eLessons

import android.os.Bundle

import androidx.navigation.NavArgs

data class ELessonsFragmentArgs(
    val eLessonId: String,
    val title: String,
    val subTitle: String,
    val weekNumber: Int
) : NavArgs {
    /**
     * Puts all four values into a new Bundle, and fromBundle accepts exactly this output.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("e_lesson_id", this.eLessonId)
        result.putString("title", this.title)
        result.putString("subTitle", this.subTitle)
        result.putInt("weekNumber", this.weekNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ELessonsFragmentArgs {
            // Set before any read so that unparcelling the bundle uses this class's loader.
            bundle.classLoader = ELessonsFragmentArgs::class.java.classLoader
            // The checks run in the fixed order id, title, subTitle, weekNumber, so the exception
            // names the first missing or null argument. For example, a bundle that holds only a
            // title fails on e_lesson_id.
            if (bundle.containsKey("e_lesson_id")) {
                val eLessonId: String? = bundle.getString("e_lesson_id")
                if (eLessonId != null) {
                    if (bundle.containsKey("title")) {
                        val title: String? = bundle.getString("title")
                        if (title != null) {
                            if (bundle.containsKey("subTitle")) {
                                val subTitle: String? = bundle.getString("subTitle")
                                if (subTitle != null) {
                                    // weekNumber is an Int, so only its presence is checked and it
                                    // has no null case.
                                    return if (bundle.containsKey("weekNumber")) {
                                        ELessonsFragmentArgs(
                                            eLessonId,
                                            title,
                                            subTitle,
                                            bundle.getInt("weekNumber")
                                        )
                                    } else {
                                        throw IllegalArgumentException("Required argument \"weekNumber\" is missing and does not have an android:defaultValue")
                                    }
                                } else {
                                    throw IllegalArgumentException("Argument \"subTitle\" is marked as non-null but was passed a null value.")
                                }
                            } else {
                                throw IllegalArgumentException("Required argument \"subTitle\" is missing and does not have an android:defaultValue")
                            }
                        } else {
                            throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                        }
                    } else {
                        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
                    }
                } else {
                    throw IllegalArgumentException("Argument \"e_lesson_id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"e_lesson_id\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
