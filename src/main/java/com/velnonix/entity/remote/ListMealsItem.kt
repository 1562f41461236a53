/*
 * Holds one meal entry that Gson fills from JSON, binding each property to its snake_case key via
 * @SerializedName.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

/**
 * date arrives as a Long but commentDate as a String, and isPremium is an Int, not a Boolean.
 */
data class ListMealsItem(
    @SerializedName("coach_name")
    val coachName: String,
    @SerializedName("coach_photo")
    val coachPhoto: String,
    @SerializedName("color")
    val color: String,
    @SerializedName("comment_date")
    val commentDate: String,
    @SerializedName("component")
    val component: List<String>,
    @SerializedName("date")
    val date: Long,
    @SerializedName("id")
    val id: Int,
    @SerializedName("images")
    val images: List<String>,
    @SerializedName("is_premium")
    val isPremium: Int,
    @SerializedName("meal_comment")
    val mealComment: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("type")
    val type: String
)
