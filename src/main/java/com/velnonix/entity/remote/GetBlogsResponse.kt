/*
 * Describes a blog listing response for Gson to map JSON onto by the keys named in
 * @SerializedName. The status, message, error and data fields override members of Response, with
 * this file's Data as the payload type. Data holds blogs grouped by section plus a flat list of
 * videos kept apart from those groups.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class GetBlogsResponse(
    override val status: String,
    override val message: String,
    override val error: String?,
    override val data: Data
) : Response<GetBlogsResponse.Data>() {
    data class Data(
        @SerializedName("list")
        val list: List<ListItem>,
        @SerializedName("videos")
        val videos: List<Video>
    ) {
        /**
         * Each group has a section label, and every Blog inside it repeats its own section and
         * sectionId.
         */
        data class ListItem(
            @SerializedName("blogs")
            val blogs: List<Blog>,
            @SerializedName("section")
            val section: String
        ) {
            data class Blog(
                @SerializedName("category")
                val category: String,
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
                @SerializedName("views")
                val views: Int
            )
        }

        /**
         * Videos hang directly off Data, outside any section group, and have no photo or category.
         */
        data class Video(
            @SerializedName("id")
            val id: Int,
            @SerializedName("link")
            val link: String,
            @SerializedName("title")
            val title: String,
            @SerializedName("views")
            val views: Int
        )
    }
}
