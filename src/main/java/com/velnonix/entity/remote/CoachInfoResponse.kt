/*
 * Fixes the Response payload type to CoachInfoData, overriding status, message, error and data.
 */
package com.velnonix.entity.remote

data class CoachInfoResponse(
    override val status: String,
    override val message: String,
    override val error: String,
    override val data: CoachInfoData
) : Response<CoachInfoData>()
