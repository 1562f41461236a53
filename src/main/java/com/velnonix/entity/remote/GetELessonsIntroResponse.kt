/*
 * Describes the e-lessons intro response: the shared Response envelope with a Data payload that
 * holds a single list of lessons.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class GetELessonsIntroResponse(
    override val status: String,
    override val message: String,
    override val error: String?,
    override val data: Data
) : Response<GetELessonsIntroResponse.Data>() {
    data class Data(
        @SerializedName("list")
        val list: List<ELesson>,
    ) {
        /**
         * Each lesson's status is a plain String with no fixed set of values here, unlike the
         * envelope's status.
         */
        data class ELesson(
            @SerializedName("id")
            val id: Int,
            @SerializedName("status")
            val status: String,
            @SerializedName("sub_title")
            val subTitle: String,
            @SerializedName("title")
            val title: String
        )
    }
}
