/*
 * Types the generic Response payload as NotificationsData and overrides its status, message and
 * error.
 */
package com.velnonix.entity.remote

data class NotificationsResponse(
    override val status: String,
    override val message: String,
    override val error: String,
    override val data: NotificationsData
) : Response<NotificationsData>()
