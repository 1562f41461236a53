/*
 * One A1C listing entry that Gson fills from snake_case JSON keys like checkup_date.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class A1CListingItem(
    @SerializedName("a1c_amount")
    val a1cAmount: Float,
    @SerializedName("checkup_date")
    val checkupDate: Long,
    @SerializedName("color")
    val color: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("image")
    val image: List<Any>,
    @SerializedName("name")
    val name: String
)
