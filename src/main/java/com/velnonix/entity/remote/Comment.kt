/*
 * Gson maps a comment from JSON; unlike the Long dates elsewhere here, date stays a String.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class Comment(
    @SerializedName("comment")
    val comment: String,
    @SerializedName("date")
    val date: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("photo")
    val photo: String
)
