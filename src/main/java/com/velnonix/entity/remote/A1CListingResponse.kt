/*
 * Response envelope for A1C listings; with no annotations Gson reads the keys status, message,
 * error and data.
 */
package com.velnonix.entity.remote

data class A1CListingResponse(
    override val status: String,
    override val message: String,
    override val error: String,
    override val data: A1CListingData
) : Response<A1CListingData>()
