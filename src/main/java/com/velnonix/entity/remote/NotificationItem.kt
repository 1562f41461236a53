/*
 * Holds one notification as Gson parses it, with each property bound to its JSON key by
 * SerializedName.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class NotificationItem(
    @SerializedName("content")
    val content: String,
    @SerializedName("read")
    val read: Int,
    @SerializedName("send_at")
    val sendAt: Long,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("photo")
    val photo: String,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("time_id")
    val timeId: Int?

)
