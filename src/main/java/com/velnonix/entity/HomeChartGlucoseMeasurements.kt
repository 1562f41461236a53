/*
 * Gson maps these glucose measurement counts from JSON: a total under all, plus high, low and
 * normal counts.
 */
package com.velnonix.entity

import com.google.gson.annotations.SerializedName

data class HomeChartGlucoseMeasurements(
    @SerializedName("home_chart_glucose_measurements_sort")
    val sort: String = "",
    @SerializedName("id")
    val id: Int = 1,
    @SerializedName("all")
    val all: Int,
    @SerializedName("high")
    val high: Int,
    @SerializedName("low")
    val low: Int,
    @SerializedName("normal")
    val normal: Int
)
