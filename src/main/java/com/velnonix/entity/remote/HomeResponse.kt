/*
 * Fills the Response envelope with message, status and data typed as HomeData, and reads error
 * from the error_slug key.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class HomeResponse(
    @SerializedName("message")
    override val message: String,
    @SerializedName("status")
    override val status: String,
    @SerializedName("error_slug")
    override val error: String,
    @SerializedName("data")
    override val data: HomeData
) : Response<HomeData>()
