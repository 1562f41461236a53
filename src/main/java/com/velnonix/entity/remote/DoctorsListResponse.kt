/*
 * Binds Response's status, message, error and data to a doctors page.
 */
package com.velnonix.entity.remote

data class DoctorsListResponse(
    override val status: String,
    override val message: String,
    override val error: String,
    override val data: DoctorsListData,
) : Response<DoctorsListData>()
