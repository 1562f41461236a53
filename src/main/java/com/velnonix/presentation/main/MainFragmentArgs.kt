/*
 * Holds MainFragment's two optional integers and converts them to and from a Bundle, using the
 * keys MainFragment reads directly. -1 stands for not set.
 */
package com.velnonix.presentation.main

import android.os.Bundle
import androidx.navigation.NavArgs

data class MainFragmentArgs(val bottomMenuId: Int = -1, val articlesTabPosition: Int = -1) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("bottom_menu_id", this.bottomMenuId)
        result.putInt("articles_tab_position", this.articlesTabPosition)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MainFragmentArgs {
            bundle.classLoader = MainFragmentArgs::class.java.classLoader
            val bottomMenuId: Int
            // A missing key gives -1, the same as the constructor default, while a present key
            // keeps whatever value was stored.
            if (bundle.containsKey("bottom_menu_id")) {
                bottomMenuId = bundle.getInt("bottom_menu_id")
            } else {
                bottomMenuId = -1
            }

            val articlesTabPosition: Int
            if (bundle.containsKey("articles_tab_position")) {
                articlesTabPosition = bundle.getInt("articles_tab_position")
            } else {
                articlesTabPosition = -1
            }

            return MainFragmentArgs(bottomMenuId, articlesTabPosition)
        }
    }
}
