/*
 * Pairs a page number with one NotificationsData value; equality compares both.
 */
package com.velnonix.entity

import com.velnonix.entity.remote.NotificationsData

data class NotificationsDataTable(
    val page: Int,
    val  data: NotificationsData
)
