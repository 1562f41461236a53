/*
 * Models the cart list reply: the Response fields plus Data, whose list holds CartItem entries
 * that Gson maps from JSON. Each CartItem nests a PaymentSteps, and both are Parcelable through
 * @Parcelize so they can be put in a Bundle or Intent.
 */
package com.velnonix.entity.remote

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

data class CartListResponse(
    override val status: String,
    override val message: String,
    override val error: String,
    override val data: Data,
) : Response<CartListResponse.Data>() {
    data class Data(
        @SerializedName("list") val list: List<CartItem>,
    ) {
        /**
         * The JSON key photo is read into image and package_test into packageTests; price and
         * discount stay strings as sent.
         */
        @Parcelize
        data class CartItem(
            @SerializedName("id") val id: Int,
            @SerializedName("percentage") val percentage: Int,
            @SerializedName("photo") val image: String,
            @SerializedName("price") val price: String,
            @SerializedName("discount") val discount: String,
            @SerializedName("main_title") val mainTitle: String,
            @SerializedName("package_test") val packageTests: List<String>,
            @SerializedName("steps") val steps: Int,
            @SerializedName("title") val title: String,
            @SerializedName("payment_steps") val paymentSteps: PaymentSteps,
        ) : Parcelable

        /**
         * Parcelable too, because CartItem is Parcelable and writes this nested field along with
         * itself.
         */
        @Parcelize
        data class PaymentSteps(
            @SerializedName("address_text") val addressText: String,
            @SerializedName("booking_at") val bookingAt: Long,
            @SerializedName("booking_type") val bookingType: Int,
            @SerializedName("branch_id") val branchId: Int,
            @SerializedName("item_id") val itemId: String,
            @SerializedName("lab_id") val labId: Int,
            @SerializedName("section_type_id") val sectionTypeId: Int,
            @SerializedName("quantity") val quantity: Int,
        ) : Parcelable
    }
}
