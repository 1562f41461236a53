/*
 * Binds the overview reply envelope and fills Response's four overridden members from JSON keys.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

/**
 * The error property reads the error_slug key, not a key named error.
 */
data class GlucoseOverviewResponse(
    @SerializedName("message")
    override val message: String,
    @SerializedName("status")
    override val status: String,
    @SerializedName("error_slug")
    override val error: String,
    @SerializedName("data")
    override val data: GlucoseOverviewDataList,
) : Response<GlucoseOverviewDataList>()
