/*
 * Gson maps one coach activity item from JSON, each field named by its key; date is read as a Long
 * number.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class CoachActivitiesItem(
    @SerializedName("comment")
    val comment: String,
    @SerializedName("date")
    val date: Long,
    @SerializedName("photo")
    val photo: String,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("id")
    val id: Int
)
