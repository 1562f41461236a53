/*
 * Fills the shared Response envelope with status, message and error strings and
 * ConsultationReportData as its data.
 */
package com.velnonix.entity.remote

data class ConsultationReportResponse(
    override val status: String,
    override val message: String,
    override val error: String,
    override val data: ConsultationReportData
) : Response<ConsultationReportData>()
