/*
 * Holds a day-count progress record that Gson fills from snake_case JSON keys; no field is
 * validated.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class State(
    @SerializedName("total_days") val totalDays: Int,
    @SerializedName("current_day") val currentDay: Int,
    @SerializedName("date_to") val dateTo: String,
    @SerializedName("days_left") val daysLeft: Int,
    @SerializedName("percentage") val percentage: Int,
)
