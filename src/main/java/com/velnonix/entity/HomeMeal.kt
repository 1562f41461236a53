/*
 * Holds one meal record mapped to snake_case JSON keys; its meal date is a Long, while the last
 * meal is kept as a string.
 */
package com.velnonix.entity

import com.google.gson.annotations.SerializedName

data class HomeMeal(
    @SerializedName("home_meal_id")
    val id: Int = 1,
    @SerializedName("color_hex")
    val colorHex: String,
    @SerializedName("comment")
    val comment: String,
    @SerializedName("date_meal")
    val dateMeal: Long,
    @SerializedName("last_meal")
    val lastMeal: String,
    @SerializedName("is_empty")
    val isEmpty: Int
)
