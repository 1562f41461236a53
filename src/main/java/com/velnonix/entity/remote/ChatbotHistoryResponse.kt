package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class ChatbotHistoryResponse(
    override val status: String,
    override val message: String,
    override val error: String,
    override val data: Data
) : Response<ChatbotHistoryResponse.Data>() {
    /**
     * element is one history page, newest first; current holds the pending bot prompt, if any.
     */
    data class Data(
        @SerializedName("element")
        val element: List<Element>,
        @SerializedName("current")
        val current: List<Element>,
        @SerializedName("pagination")
        val pagination: Pagination
    ) {
        /**
         * element is the kind: text, gallery, text_with_buttons, quick_reply, typing or input_text.
         * sender is "bot" or "user"; time is in seconds.
         */
        data class Element(
            @SerializedName("element")
            val element: String,
            @SerializedName("element_id")
            override val elementId: String,
            @SerializedName("action")
            val action: List<Any>,
            @SerializedName("source")
            val sender: String,
            @SerializedName("time")
            val time: Long,
            @SerializedName("value")
            val value: String?,
            @SerializedName("list")
            val list: List<GalleryElement> = listOf(),
            @SerializedName("explanation")
            val explanation: String = ""
        ) : ChatbotEntry {
            val source: String get() = sender

            /**
             * A gallery card, a text with buttons, or a quick-reply option.
             */
            data class GalleryElement(
                @SerializedName("id")
                val id: String,
                @SerializedName("title")
                val title: String,
                @SerializedName("image")
                val image: String,
                @SerializedName("description")
                val description: String,
                @SerializedName("buttons")
                val buttons: List<Button>
            ) {
                data class Button(
                    @SerializedName("id")
                    val id: String,
                    @SerializedName("title")
                    val title: String
                )
            }
        }
    }
}
