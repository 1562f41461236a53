/*
 * Gson model of one drug entry: dosages, a date range, title, color and id.
 */
package com.velnonix.entity

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys from_date and to_date fill drugStartDate and drugQuitDate.
 */
data class DrugListPreItem(
    @SerializedName("dosages")
    val dosages: Int,
    @SerializedName("to_date")
    val drugQuitDate: Long,
    @SerializedName("from_date")
    val drugStartDate: Long,
    @SerializedName("title")
    val drugTitle: String,
    @SerializedName("color")
    val color: String,
    @SerializedName("id")
    val id: Int
)
