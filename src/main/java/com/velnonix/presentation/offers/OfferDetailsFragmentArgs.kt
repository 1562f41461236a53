/*
 * Holds the offer-details screen's two arguments, id and section, and converts them to and from a
 * Bundle. Both directions use the keys "id" and "section".
 */
package com.velnonix.presentation.offers

import android.os.Bundle
import androidx.navigation.NavArgs

data class OfferDetailsFragmentArgs(
        val id: String,
        val section: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString("id", this.id)
        __outBundle.putInt("section", this.section)
        return __outBundle
    }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OfferDetailsFragmentArgs {
      // The Bundle's class loader is set before any value is read.
      bundle.classLoader = OfferDetailsFragmentArgs::class.java.classLoader
      val __id : String?
      if (bundle.containsKey("id")) {
        __id = bundle.getString("id")
        // A present but null "id" is rejected just like a missing one.
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val __section : Int
      // Checked explicitly because getInt returns 0 for a missing key.
      if (bundle.containsKey("section")) {
        __section = bundle.getInt("section")
      } else {
        throw IllegalArgumentException("Required argument \"section\" is missing and does not have an android:defaultValue")
      }
      return OfferDetailsFragmentArgs(__id, __section)
    }
  }
}
