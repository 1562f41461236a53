/*
 * Envelope of status, message and error fields around one LabInvestigationsListingData payload, as
 * Gson parses it.
 */
package com.velnonix.entity.remote

data class LabInvestigationsListingResponse(
    override val status: String,
    override val message: String,
    override val error: String,
    override val data: LabInvestigationsListingData
) : Response<LabInvestigationsListingData>()
