/*
 * Gson maps this A1c value and its color from JSON, keeping a1c as a string rather than a number.
 */
package com.velnonix.entity

import com.google.gson.annotations.SerializedName

data class HomeChartA1cAmount(
    @SerializedName("home_chart_a1c_amount_sort")
    val sort: String = "",
    @SerializedName("id")
    val id: Int = 1,
    @SerializedName("a1c")
    val a1c: String,
    @SerializedName("color")
    val color: String
)
