/*
 * Gson model of paging metadata for a list reply.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

/**
 * Snake_case keys such as current_page and total_count map to camelCase properties, while next and
 * prev are read as strings.
 */
data class Pagination(
    @SerializedName("count")
    val count: Int,
    @SerializedName("current_page")
    val currentPage: Int,
    @SerializedName("last_page")
    val lastPage: Int,
    @SerializedName("next")
    val next: String,
    @SerializedName("prev")
    val prev: String,
    @SerializedName("total_count")
    val totalCount: Int
)
