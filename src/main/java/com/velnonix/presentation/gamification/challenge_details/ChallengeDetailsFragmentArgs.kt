/*
 * Carries the one required Int argument "id" to the challenge details screen and writes it to or
 * reads it from a Bundle under the key "id".
 */
package com.velnonix.presentation.gamification.challenge_details

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChallengeDetailsFragmentArgs(
  val id: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("id", this.id)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChallengeDetailsFragmentArgs {
      bundle.classLoader = ChallengeDetailsFragmentArgs::class.java.classLoader
      val __id : Int
      // Checked first because getInt returns 0 for a missing key, which would hide that the
      // argument is absent.
      if (bundle.containsKey("id")) {
        __id = bundle.getInt("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return ChallengeDetailsFragmentArgs(__id)
    }
  }
}
