/*
 * Gson maps a consultation from JSON; photo, reportId and title may be null when their keys are
 * missing or null.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class Consultation(
    @SerializedName("consultation_id")
    val consultationId: Int,
    @SerializedName("date")
    val date: Long,
    @SerializedName("photo")
    val photo: String?,
    @SerializedName("report_id")
    val reportId: Int?,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("title")
    val title: String?
)
