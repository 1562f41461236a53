/*
 * Carries the meal id for the details screen as a Bundle entry under "id". toBundle writes it, and
 * fromBundle reads it back or rejects a bundle without it.
 */
package com.velnonix.presentation.list.meals

import android.os.Bundle
import androidx.navigation.NavArgs

data class MealDetailsFragmentArgs(
  val id: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("id", this.id)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MealDetailsFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.classLoader = MealDetailsFragmentArgs::class.java.classLoader
      val id : Int
      // The key check matters because getInt would silently return 0; a missing id throws instead,
      // as the argument has no default.
      if (bundle.containsKey("id")) {
        id = bundle.getInt("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return MealDetailsFragmentArgs(id)
    }
  }
}
