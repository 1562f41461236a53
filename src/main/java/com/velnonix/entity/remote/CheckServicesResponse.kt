/*
 * Envelope of status, message and error fields around one CheckServicesData payload.
 */
package com.velnonix.entity.remote

data class CheckServicesResponse(
    override val status: String,
    override val message: String,
    override val error: String,
    override val data: CheckServicesData
) : Response<CheckServicesData>()
