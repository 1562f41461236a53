/*
 * Envelope of status, message and error fields around one ListBloodPressureData payload.
 */
package com.velnonix.entity.remote

data class ListBloodPressureResponse(
    override val status: String,
    override val message: String,
    override val error: String,
    override val data: ListBloodPressureData
) : Response<ListBloodPressureData>()
