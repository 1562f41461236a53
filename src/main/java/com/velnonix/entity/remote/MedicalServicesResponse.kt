/*
 * Carries MedicalServicesData as the data payload, with status, message and error strings.
 */
package com.velnonix.entity.remote

data class MedicalServicesResponse(
    override val status: String,
    override val message: String,
    override val error: String,
    override val data: MedicalServicesData
): Response<MedicalServicesData>()
