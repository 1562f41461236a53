/*
 * Gson model of payment details: merchant code, reference number and server URL, read from
 * snake_case keys.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class PaymentInfoData(
    @SerializedName("merchant_code")
    val merchantCode: String,
    @SerializedName("reference_number")
    val referenceNumber: String,

    @SerializedName("server_url")
    val serverUrl: String
)
