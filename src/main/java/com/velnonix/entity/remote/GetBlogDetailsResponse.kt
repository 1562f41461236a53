/*
 * Models the blog details response: the shared status, message and nullable error fields, plus a
 * nested Data holding one article.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

/**
 * These four properties have no SerializedName, so Gson matches them by their Kotlin names.
 */
data class GetBlogDetailsResponse(
    override val status: String,
    override val message: String,
    override val error: String?,
    override val data: Data,
) : Response<GetBlogDetailsResponse.Data>() {
    /**
     * The snake_case keys map to camelCase properties, and categoryId and sectionId are strings
     * while id and views are integers.
     */
    data class Data(
        @SerializedName("category")
        val category: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("photo")
        val photo: String,
        @SerializedName("section")
        val section: String,
        @SerializedName("short_description")
        val shortDescription: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("category_id")
        val categoryId: String,
        @SerializedName("section_id")
        val sectionId: String,
        @SerializedName("share_url")
        val shareUrl: String,
        @SerializedName("views")
        val views: Int
    )
}
