/*
 * Packs and unpacks the fragment's single pager position argument under the "pager_position" key,
 * the key the fragment reads directly.
 */
package com.velnonix.presentation.offers

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class OffersExtendedFragmentArgs(
  val pagerPosition: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("pager_position", this.pagerPosition)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OffersExtendedFragmentArgs {
      bundle.setClassLoader(OffersExtendedFragmentArgs::class.java.classLoader)
      val __pagerPosition : Int
      // The key is required; a bundle lacking it is rejected with IllegalArgumentException rather
      // than defaulting to 0.
      if (bundle.containsKey("pager_position")) {
        __pagerPosition = bundle.getInt("pager_position")
      } else {
        throw IllegalArgumentException("Required argument \"pager_position\" is missing and does not have an android:defaultValue")
      }
      return OffersExtendedFragmentArgs(__pagerPosition)
    }
  }
}
