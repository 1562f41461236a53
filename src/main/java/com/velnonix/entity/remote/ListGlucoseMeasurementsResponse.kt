/*
 * Typed response for glucose listings that overrides the Response base fields; the error property
 * is read from the JSON key error_slug.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class ListGlucoseMeasurementsResponse(
        @SerializedName("message") override val message: String,
        @SerializedName("status") override val status: String,
        @SerializedName("error_slug") override val error: String,
        @SerializedName("data") override val data: ListGlucoseMeasurementsData
) : Response<ListGlucoseMeasurementsData>()
