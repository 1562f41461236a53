/*
 * Models the details of one marketplace item as Gson parses it: a header (MainDetails), the
 * description text, the tests in a package and the labs that offer it, each lab with its branches.
 * Only MainDetails is Parcelable, so it alone can travel in a Bundle; prices and percentages stay
 * strings throughout.
 */
package com.velnonix.entity.remote

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Same status, message and error envelope as the other responses; data holds the item.
 */
data class MarketPlaceItemDetailsResponse(
    override val status: String,
    override val message: String,
    override val error: String,
    override val data: Data
) : Response<MarketPlaceItemDetailsResponse.Data>() {
    /**
     * labs are filled for section 1 only; a blank details hides the description.
     */
    data class Data(
        @SerializedName("main_details")
        val mainDetails: MainDetails,
        @SerializedName("details")
        val details: String,
        @SerializedName("package_test")
        val packageTest: List<String>,
        @SerializedName("labs")
        val labs: List<Lab>
    ) {
        /**
         * percentage and prices arrive as strings.
         */
        @Parcelize
        data class MainDetails(
            @SerializedName("title")
            val title: String,
            @SerializedName("photo")
            val photo: String,
            @SerializedName("percentage")
            val percentage: String,
            @SerializedName("start_price")
            val startPrice: String,
            @SerializedName("start_discount")
            val startDiscount: String
        ) : Parcelable

        /**
         * One lab offering the item. price, discount and percentage are strings, as in
         * MainDetails, so any sum or comparison needs them parsed first.
         */
        data class Lab(
            @SerializedName("id")
            val id: Int,
            @SerializedName("photo")
            val photo: String,
            @SerializedName("title")
            val title: String,
            @SerializedName("percentage")
            val percentage: String,
            @SerializedName("discount")
            val discount: String,
            @SerializedName("price")
            val price: String,
            @SerializedName("branches")
            val branches: List<Branch>
        ) {
            /**
             * A branch of its lab: a numeric id with a title and an address, both plain strings.
             */
            data class Branch(
                @SerializedName("id")
                val id: Int,
                @SerializedName("title")
                val title: String,
                @SerializedName("address")
                val address: String
            )
        }
    }
}
