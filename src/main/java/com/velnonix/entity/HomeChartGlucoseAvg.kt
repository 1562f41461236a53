/*
 * Gson maps this average glucose value, an Int, and its color from JSON under the annotated keys.
 */
package com.velnonix.entity

import com.google.gson.annotations.SerializedName

data class HomeChartGlucoseAvg(
    @SerializedName("home_chart_glucose_avg_sort")
    val sort: String = "",
    @SerializedName("id")
    val id: Int = 1,
    @SerializedName("avg")
    val avg: Int,
    @SerializedName("color")
    val color: String
)
