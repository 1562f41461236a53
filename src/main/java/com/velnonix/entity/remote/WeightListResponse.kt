/*
 * Gson-mapped response wrapper that overrides Response's four fields, carrying WeightListData as
 * data.
 */
package com.velnonix.entity.remote

data class WeightListResponse(
    override val status: String,
    override val message: String,
    override val error: String,
    override val data: WeightListData
) : Response<WeightListData>()
