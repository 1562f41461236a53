/*
 * Converts a navigation destination's arguments between a typed object and an Android Bundle.
 * toBundle writes each property under a fixed snake_case key, and fromBundle reads the same keys
 * back, so the two sets of keys must stay matched or values are lost on the round trip. lab_id,
 * section and item_id are required. steps defaults to 1, and the three object and array fields
 * default to null. hashCode is overridden so that packageList is hashed by its contents rather
 * than by array identity.
 */
package com.velnonix.presentation.offers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.velnonix.entity.remote.CartListResponse
import com.velnonix.entity.remote.MarketPlaceItemDetailsResponse
import java.io.Serializable

data class BookLabFragmentArgs(
    val labId: Int,
    val section: Int,
    val itemId: String,
    val steps: Int = 1,
    val cartItem: CartListResponse.Data.CartItem? = null,
    val mainDetails: MarketPlaceItemDetailsResponse.Data.MainDetails? = null,
    val packageList: Array<String>? = null
) : NavArgs {
    /**
     * Builds a new Bundle on every call. Primitives and the string are always written, so
     * fromBundle always finds the three required keys in a bundle made here.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("lab_id", this.labId)
        result.putInt("section", this.section)
        result.putString("item_id", this.itemId)
        result.putInt("steps", this.steps)
        // The check is made on the declared class, not on the instance, so the branch taken is
        // fixed for the type. A null cartItem is still written under the key, as null. If the
        // class implemented neither interface, no cart_item key would be written at all.
        if (Parcelable::class.java.isAssignableFrom(CartListResponse.Data.CartItem::class.java)) {
            result.putParcelable("cart_item", this.cartItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CartListResponse.Data.CartItem::class.java)) {
            result.putSerializable("cart_item", this.cartItem as Serializable?)
        }
        // The same rule as cart_item applies here. The branch depends only on the MainDetails
        // class, and a null value is stored as a present key holding null.
        if (Parcelable::class.java.isAssignableFrom(MarketPlaceItemDetailsResponse.Data.MainDetails::class.java)) {
            result.putParcelable("main_details", this.mainDetails as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(MarketPlaceItemDetailsResponse.Data.MainDetails::class.java)) {
            result.putSerializable("main_details", this.mainDetails as Serializable?)
        }
        // A null packageList still creates the key, so fromBundle sees containsKey as true and
        // reads null back.
        result.putStringArray("package_list", this.packageList)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BookLabFragmentArgs {
            var cartItem: CartListResponse.Data.CartItem? = null
            var mainDetails: MarketPlaceItemDetailsResponse.Data.MainDetails? = null
            var packageList: Array<String>? = null
            // Setting the class loader lets bundle.get find the app's own Parcelable or
            // Serializable classes when it reads cart_item and main_details back.
            bundle.classLoader = BookLabFragmentArgs::class.java.classLoader
            // The required keys are checked in a nested order: lab_id, then section, then item_id.
            // Only the first missing key is reported. For example, a bundle holding only lab_id
            // throws the "section" error.
            if (bundle.containsKey("lab_id")) {
                val labId: Int = bundle.getInt("lab_id")
                if (bundle.containsKey("section")) {
                    val section: Int = bundle.getInt("section")
                    if (bundle.containsKey("item_id")) {
                        // If the key is present but holds null, this throws instead of building
                        // args with a null itemId.
                        val itemId: String = bundle.getString("item_id")
                            ?: throw IllegalArgumentException(
                                "Argument \"item_id\" is marked as non-null but was " +
                                        "passed a null value."
                            )
                        // A missing steps key falls back to 1, the same default as the
                        // constructor.
                        val steps: Int = if (bundle.containsKey("steps")) {
                            bundle.getInt("steps")
                        } else {
                            1
                        }
                        if (bundle.containsKey("cart_item")) {
                            // This throws UnsupportedOperationException only when the key is
                            // present and the type implements neither interface. A value of the
                            // wrong type under the key fails at the cast below.
                            if (Parcelable::class.java.isAssignableFrom(CartListResponse.Data.CartItem::class.java) ||
                                Serializable::class.java.isAssignableFrom(CartListResponse.Data.CartItem::class.java)
                            ) {
                                cartItem =
                                    bundle.get("cart_item") as CartListResponse.Data.CartItem?
                            } else {
                                throw UnsupportedOperationException(
                                    CartListResponse.Data.CartItem::class.java.name +
                                            " must implement Parcelable or Serializable or must" +
                                            " be an Enum."
                                )
                            }
                        }
                        if (bundle.containsKey("main_details")) {
                            if (Parcelable::class.java.isAssignableFrom(MarketPlaceItemDetailsResponse.Data.MainDetails::class.java) ||
                                Serializable::class.java.isAssignableFrom(MarketPlaceItemDetailsResponse.Data.MainDetails::class.java)
                            ) {
                                mainDetails =
                                    bundle.get("main_details") as MarketPlaceItemDetailsResponse.Data.MainDetails?
                            } else {
                                throw UnsupportedOperationException(
                                    MarketPlaceItemDetailsResponse.Data.MainDetails::class.java.name +
                                            " must implement Parcelable or Serializable or must" +
                                            " be an Enum."
                                )
                            }
                        }
                        // An absent key and a stored null both leave packageList null.
                        if (bundle.containsKey("package_list")) {
                            packageList = bundle.getStringArray("package_list")
                        }
                        return BookLabFragmentArgs(
                            labId, section, itemId, steps, cartItem, mainDetails,
                            packageList
                        )
                    }
                    throw IllegalArgumentException("Required argument \"item_id\" is missing and " +
                            "does not have an android:defaultValue")
                }
                throw IllegalArgumentException("Required argument \"section\" is missing and does" +
                        " not have an android:defaultValue")
            }
            throw IllegalArgumentException("Required argument \"lab_id\" is missing and does not" +
                    " have an android:defaultValue")
        }
    }

    /**
     * Fields are folded in declaration order with the multiplier 31, and null fields add 0. For
     * example, labId 2 and section 3 give 2*31+3 = 65 before itemId is mixed in. contentHashCode
     * makes two arrays holding equal strings hash the same.
     */
    override fun hashCode(): Int {
        var result = labId
        result = 31 * result + section
        result = 31 * result + itemId.hashCode()
        result = 31 * result + steps
        result = 31 * result + (cartItem?.hashCode() ?: 0)
        result = 31 * result + (mainDetails?.hashCode() ?: 0)
        result = 31 * result + (packageList?.contentHashCode() ?: 0)
        return result
    }
}
