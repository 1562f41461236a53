/*
 * Wraps a cart count reply: status, message and error fields overriding Response, plus Data
 * carrying one integer count.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

class CartCountResponse(
    override val status: String,
    override val message: String,
    override val error: String,
    override val data: Data,
) : Response<CartCountResponse.Data>() {
    data class Data(
        @SerializedName("count") val count: Int,
    )
}
