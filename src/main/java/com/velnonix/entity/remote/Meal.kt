/*
 * Gson-mapped meal that pairs a content string with its slug.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class Meal(
    @SerializedName("content")
    val content: String,
    @SerializedName("slug")
    val slug: String
)
