/*
 * Specializes Response with DailyTipsData as the type of its data payload.
 */
package com.velnonix.entity.remote

data class DailyTipsResponse(
    override val status: String,
    override val message: String,
    override val error: String,
    override val data: DailyTipsData
) : Response<DailyTipsData>()
