/*
 * Gson model of a blog section holding its id and title.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class BlogSection(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String
)
