/*
 * Response envelope returned after adding a glucose measurement, carrying its feedback payload.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class AddGlucoseMeasurementResponse(
    @SerializedName("status")
    override val status: String,
    @SerializedName("message")
    override val message: String,
    @SerializedName("error_slug")
    override val error: String,
    @SerializedName("data")
    override val data: AddGlucoseMeasurementData
) : Response<AddGlucoseMeasurementData>()
