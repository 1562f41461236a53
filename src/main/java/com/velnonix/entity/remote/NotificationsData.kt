/*
 * Holds one page of notifications and its Pagination, read from the JSON keys "list" and
 * "paginate".
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class NotificationsData(
    @SerializedName("list")
    val list: List<NotificationItem>,
    @SerializedName("paginate")
    val paginate: Pagination
)
