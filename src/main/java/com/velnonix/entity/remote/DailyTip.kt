/*
 * Holds one daily tip read by Gson, whose @SerializedName keys map snake_case JSON fields like
 * published_at onto camelCase properties.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class DailyTip(
    @SerializedName("background_color")
    val backgroundColor: String,
    @SerializedName("content")
    val content: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("photo")
    val photo: String,
    @SerializedName("published_at")
    val publishedAt: Int,
    @SerializedName("type")
    val type: String
)
