package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

/**
 * slug is "available", "not_premium" or "not_available_consultations".
 */
data class CheckServicesData(
    @SerializedName("slug") val slug: String
)
