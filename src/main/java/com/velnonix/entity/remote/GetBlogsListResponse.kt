/*
 * Describes one page of the blogs list as Gson parses it: a list of blogs plus pagination, wrapped
 * in the shared Response envelope. Pages join through the plus operator below, which appends the
 * later page's blogs and keeps that page's pagination.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

/**
 * The envelope fields carry no SerializedName, so Gson matches them by their property names; data
 * holds the page.
 */
data class GetBlogsListResponse(
    override val status: String,
    override val message: String,
    override val error: String,
    override val data: Data
) : Response<GetBlogsListResponse.Data>() {
    /**
     * list keeps the server's order. After a plus, pagination is the one of the page added last,
     * e.g. page 1 + page 2 holds page 2's pagination and the blogs of both pages in that order.
     */
    data class Data(
        @SerializedName("list")
        val list: List<Blog>,
        @SerializedName("pagination")
        val pagination: Pagination
    ) {
        /**
         * Same shape as a blog of GetBlogsResponse.
         */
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
}

/**
 * Appends the other page's blogs after this one's; pagination comes from other.
 */
operator fun GetBlogsListResponse.Data.plus(other: GetBlogsListResponse.Data) = GetBlogsListResponse.Data(
    list = list.toMutableList().apply { addAll(other.list) },
    pagination = other.pagination
)
