/*
 * Response envelope typed to PaymentInfoData, overriding status, message, error and data.
 */
package com.velnonix.entity.remote

data class PaymentInfoResponse(
    override val status: String,
    override val message: String,
    override val error: String,
    override val data: PaymentInfoData
)  : Response<PaymentInfoData>()
