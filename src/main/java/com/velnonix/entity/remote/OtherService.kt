/*
 * Holds one service entry as Gson parses it; all five properties are declared non-null, and date
 * is a plain Int.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class OtherService(
    @SerializedName("comment")
    val comment: String,
    @SerializedName("date")
    val date: Int,
    @SerializedName("photo")
    val photo: String,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("title")
    val title: String
)
