/*
 * Maps one challenge from that list through Gson. It has both a String active and an Int isActive,
 * and both a String type and an Int typeId, each read from its own key.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class NewChallengesItem(
    @SerializedName("active")
    val active: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_active")
    val isActive: Int,
    @SerializedName("min_percentage")
    val minPercentage: Int,
    @SerializedName("photo")
    val photo: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("type_id")
    val typeId: Int,
    @SerializedName("days")
    val days: Int
)
