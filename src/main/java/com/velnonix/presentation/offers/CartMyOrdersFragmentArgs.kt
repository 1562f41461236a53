/*
 * Converts the my-orders tab index to and from a Bundle under the key "tab_position". A missing
 * key gives 0, the same as the constructor default.
 */
package com.velnonix.presentation.offers

import android.os.Bundle
import androidx.navigation.NavArgs

data class CartMyOrdersFragmentArgs(
    val tabPosition: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("tab_position", this.tabPosition)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CartMyOrdersFragmentArgs {
            bundle.setClassLoader(CartMyOrdersFragmentArgs::class.java.classLoader)
            val __tabPosition : Int
            // containsKey separates a missing key from a stored value; in both cases the missing
            // value becomes 0.
            if (bundle.containsKey("tab_position")) {
                __tabPosition = bundle.getInt("tab_position")
            } else {
                __tabPosition = 0
            }
            return CartMyOrdersFragmentArgs(__tabPosition)
        }
    }
}
