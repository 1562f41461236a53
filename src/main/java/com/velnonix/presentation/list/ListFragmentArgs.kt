/*
 * Wraps the single required checkedId argument of the list screen and converts it to and from a
 * Bundle under the key checkedId, which ListFragment also reads.
 */
package com.velnonix.presentation.list

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class ListFragmentArgs(
  val checkedId: Int,
) : NavArgs {
  fun toBundle(): Bundle = Bundle().apply {
    putInt("checkedId", this@ListFragmentArgs.checkedId)
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ListFragmentArgs {
      bundle.setClassLoader(ListFragmentArgs::class.java.classLoader)
      val checkedId : Int
      // A missing key is an error because this argument has no default value.
      if (bundle.containsKey("checkedId")) {
        checkedId = bundle.getInt("checkedId")
      } else {
        throw IllegalArgumentException("Required argument \"checkedId\" is missing and does not have an android:defaultValue")
      }
      return ListFragmentArgs(checkedId)
    }
  }
}
