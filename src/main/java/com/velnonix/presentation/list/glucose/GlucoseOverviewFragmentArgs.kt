/*
 * Holds the glucose overview screen's two arguments, the selected measurement id and the full id
 * list, and converts them to and from a Bundle under the keys "id" and "ids", which the list
 * adapter also writes directly.
 */
package com.velnonix.presentation.list.glucose

import android.os.Bundle
import androidx.navigation.NavArgs

data class GlucoseOverviewFragmentArgs(
  val id: Int,
  val ids: IntArray
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("id", this.id)
    result.putIntArray("ids", this.ids)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GlucoseOverviewFragmentArgs {
      bundle.setClassLoader(GlucoseOverviewFragmentArgs::class.java.classLoader)
      val __id : Int
      if (bundle.containsKey("id")) {
        __id = bundle.getInt("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val __ids : IntArray?
      if (bundle.containsKey("ids")) {
        __ids = bundle.getIntArray("ids")
        if (__ids == null) {
          throw IllegalArgumentException("Argument \"ids\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"ids\" is missing and does not have an android:defaultValue")
      }
      return GlucoseOverviewFragmentArgs(__id, __ids)
    }
  }
}
