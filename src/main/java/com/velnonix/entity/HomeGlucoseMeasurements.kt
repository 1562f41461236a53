/*
 * Holds one glucose measurement record mapped to snake_case JSON keys, carrying a hex color string
 * and a comment alongside the measurement date and an integer last measurement.
 */
package com.velnonix.entity

import com.google.gson.annotations.SerializedName

/**
 * The is_empty value is an Int rather than a Boolean, so the JSON must carry a number for it.
 */
data class HomeGlucoseMeasurements(
    @SerializedName("home_glucose_measurements_id")
    val id: Int = 1,
    @SerializedName("color_hex")
    val colorHex: String,
    @SerializedName("comment")
    val comment: String,
    @SerializedName("date_measurement")
    val dateMeasurement: Long,
    @SerializedName("last_measurement")
    val lastMeasurement: Int,
    @SerializedName("is_empty")
    val isEmpty: Int
)
