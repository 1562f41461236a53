/*
 * Maps a marketplace reply via Gson: status, message and error strings plus a Data payload of
 * three section lists and a cart count.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

/**
 * Binds the Response base to the nested Data type and overrides its four members.
 */
data class MarketPlaceResponse(
    override val status: String,
    override val message: String,
    override val error: String,
    override val data: Data
) : Response<MarketPlaceResponse.Data>() {

    data class Data(
        @SerializedName("list")
        val list: DataList,
        @SerializedName("cart_count")
        val cartCount: Int
    ) {
        /**
         * All three lists use one Section shape.
         */
        data class DataList(
            @SerializedName("section1")
            val section1: List<Section>,
            @SerializedName("section2")
            val section2: List<Section>,
            @SerializedName("section3")
            val section3: List<Section>
        ) {

            /**
             * Price and discount arrive as strings, while percentage and featured are integers, so
             * featured compares numerically.
             */
            data class Section(
                @SerializedName("id")
                val id: String,
                @SerializedName("percentage")
                val percentage: Int,
                @SerializedName("featured")
                val featured: Int,
                @SerializedName("photo")
                val photo: String,
                @SerializedName("price")
                val price: String,
                @SerializedName("discount")
                val discount: String,
                @SerializedName("title")
                val title: String
            )
        }
    }
}
