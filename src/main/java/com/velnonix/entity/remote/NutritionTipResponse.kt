/*
 * Types the generic Response payload as NutritionTipData and overrides its status, message and
 * error.
 */
package com.velnonix.entity.remote

data class NutritionTipResponse(
    override val status: String,
    override val message: String,
    override val error: String,
    override val data: NutritionTipData
) : Response<NutritionTipData>()
