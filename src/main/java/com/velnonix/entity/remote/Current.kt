/*
 * Gson fills the current period: Long date bounds, a day number, a text week and two integer week
 * fields.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class Current(
    @SerializedName("date_from") val dateFrom: Long,
    @SerializedName("date_to") val dateTo: Long,
    @SerializedName("day") val day: Int,
    @SerializedName("week") val week: String,
    @SerializedName("week_last") val weekLast: Int,
    @SerializedName("week_number") val weekNumber: Int
)
