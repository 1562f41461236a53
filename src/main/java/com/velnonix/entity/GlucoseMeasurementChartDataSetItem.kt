/*
 * Gson model of a glucose chart entry; only sort lacks @SerializedName, and it has a default.
 */
package com.velnonix.entity

import com.google.gson.annotations.SerializedName

data class GlucoseMeasurementChartDataSetItem(
    val sort: String = "",
    @SerializedName("id")
    val id: Int,
    @SerializedName("amount")
    val amount: Int,

    @SerializedName("color")
    val color: String,

    @SerializedName("hex")
    val hex: String
)
