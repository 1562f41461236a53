/*
 * Blog category model from Gson, naming its parent section by both title and id.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class BlogCategory(
    @SerializedName("id")
    val id: Int,
    @SerializedName("section")
    val section: String,
    @SerializedName("section_id")
    val sectionId: Int,
    @SerializedName("title")
    val title: String
)
