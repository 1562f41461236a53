/*
 * Pairs a MealDetailsData payload with the status, message and error strings.
 */
package com.velnonix.entity.remote

data class MealDetailsResponse(
    override val status: String,
    override val message: String,
    override val error: String,
    override val data: MealDetailsData
): Response<MealDetailsData>()
