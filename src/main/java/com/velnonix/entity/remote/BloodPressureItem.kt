/*
 * Holds one blood pressure reading that Gson maps from the JSON keys given in each
 * @SerializedName; date arrives as a Long.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class BloodPressureItem(
    @SerializedName("blood") val blood: String,
    @SerializedName("color") val color: String,
    @SerializedName("date") val date: Long,
    @SerializedName("diastolic") val diastolic: Int,
    @SerializedName("id") val id: Int,
    @SerializedName("status") val status: String,
    @SerializedName("systolic") val systolic: Int
)
