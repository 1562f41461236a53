/*
 * Extends Response with a nested Data payload; Gson fills status, message, error and data from the
 * same-named JSON keys.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class ChatbotActionResponse(
    @SerializedName("status")
    override val status: String,
    @SerializedName("message")
    override val message: String,
    @SerializedName("error")
    override val error: String,
    @SerializedName("data")
    override val data: Data,
) : Response<ChatbotActionResponse.Data>() {
    /**
     * Reuses ChatbotHistoryResponse's element type, read from the JSON key list.
     */
    data class Data(
        @SerializedName("list")
        val elements: List<ChatbotHistoryResponse.Data.Element>,
    )
}
