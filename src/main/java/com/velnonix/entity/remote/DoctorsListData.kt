/*
 * Gson maps a JSON page of doctors and its pagination here.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class DoctorsListData(
    @SerializedName("list")
    val list: List<Doctor>,
    @SerializedName("pagination")
    val pagination: Pagination,
)
