/*
 * Gson maps this blood pressure entry from JSON; pressure stays a string and isEmpty is an Int,
 * not a Boolean.
 */
package com.velnonix.entity

import com.google.gson.annotations.SerializedName

data class HomeBloodPressure(
    @SerializedName("home_blood_pressure_id")
    val id: Int = 1,
    @SerializedName("pressure")
    val pressure: String,
    @SerializedName("date_pressure")
    val date: Long,
    @SerializedName("color_hex")
    val colorHex: String,
    @SerializedName("is_empty")
    val isEmpty: Int
)
