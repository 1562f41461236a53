/*
 * Specializes Response so its data payload is parsed as DietData.
 */
package com.velnonix.entity.remote

data class DietResponse(
    override val status: String,
    override val message: String,
    override val error: String,
    override val data: DietData
): Response<DietData>()
