/*
 * Gson-mapped details of one meal: coach info, comment text and date, image and component lists,
 * and a premium flag.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

/**
 * Each property reads the snake_case JSON key in its annotation, for example coach_name into
 * coachName, and the lists come from string arrays.
 */
data class MealDetailsData(
    @SerializedName("coach_name")
    val coachName: String,
    @SerializedName("coach_photo")
    val coachPhoto: String,
    @SerializedName("color")
    val color: String,
    @SerializedName("comment_date")
    val commentDate: Long,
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
