/*
 * Response shape for calls whose data field carries no usable value.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

/**
 * The error property is read from the JSON key error_slug, not error.
 */
data class EmptyResponse(
    @SerializedName("status")
    override val status: String,
    @SerializedName("message")
    override val message: String,
    @SerializedName("error_slug")
    override val error: String,
    @SerializedName("data")
    override val data: Nothing,

    ) : Response<Nothing>()
