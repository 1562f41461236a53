/*
 * a + b lists a's items, then b's, and keeps only b's paginate; neither input list is changed.
 */
@file:JvmName("NotificationsResponseKt")

package com.velnonix.entity.remote

operator fun NotificationsData.plus(other: NotificationsData): NotificationsData {
    val list = mutableListOf<NotificationItem>()
    list.addAll(this.list)
    list.addAll(other.list)
    return NotificationsData(list, other.paginate)
}
