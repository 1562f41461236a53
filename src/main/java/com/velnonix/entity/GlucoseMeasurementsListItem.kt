/*
 * Holds one glucose measurement that Gson maps from JSON keys named in the annotations.
 */
package com.velnonix.entity

import com.google.gson.annotations.SerializedName

data class GlucoseMeasurementsListItem(
    val sort: String = "",
    @SerializedName("id")
    val id: Int,
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("color")
    val color: String,
    @SerializedName("hex")
    val hex: String,
    @SerializedName("measurement_date")
    val measurementDate: Long,
    @SerializedName("state")
    val state: String,
    @SerializedName("unit")
    val unit: String
)
