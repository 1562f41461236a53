/*
 * Envelope for sign-in and sign-up replies, with data typed as SignInUpResponseData.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other envelopes, error is filled from the error_slug JSON key rather than error.
 */
data class SignInUpResponse(
    @SerializedName("status")
    override val status: String,
    @SerializedName("message")
    override val message: String,
    @SerializedName("error_slug")
    override val error: String,
    @SerializedName("data")
    override val data: SignInUpResponseData
) : Response<SignInUpResponseData>()
