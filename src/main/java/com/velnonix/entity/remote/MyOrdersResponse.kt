/*
 * Describes the JSON reply for a list of orders. It binds status, message, error and a typed data
 * block to the members that Response declares. Data wraps the array found under "list", and each
 * Order carries one nested PaymentSteps object. Gson reads each property from the key in its
 * SerializedName, so a Kotlin name can change without changing the JSON it reads.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class MyOrdersResponse(
    override val status: String,
    override val message: String,
    override val error: String,
    override val data: Data
) : Response<MyOrdersResponse.Data>() {
    data class Data(
        @SerializedName("list")
        val list: List<Order>
    ) {
        /**
         * price and discount are typed as String, so any arithmetic on them needs parsing first.
         */
        data class Order(
            @SerializedName("id")
            val id: Int,
            @SerializedName("main_title")
            val mainTitle: String,
            @SerializedName("payment_steps")
            val paymentSteps: PaymentSteps,
            @SerializedName("package_test")
            val packageTests: List<String>,
            @SerializedName("percentage")
            val percentage: Int,
            @SerializedName("photo")
            val photo: String,
            @SerializedName("price")
            val price: String,
            @SerializedName("discount")
            val discount: String,
            @SerializedName("title")
            val title: String
        ) {
            /**
             * Holds the payment_steps object; itemId is typed as String, while labId and
             * sectionTypeId are Int.
             */
            data class PaymentSteps(
                @SerializedName("item_id")
                val itemId: String,
                @SerializedName("lab_id")
                val labId: Int,
                @SerializedName("section_type_id")
                val sectionTypeId: Int,
                @SerializedName("status")
                val status: Int,
                @SerializedName("quantity")
                val quantity: Int
            )
        }
    }
}
