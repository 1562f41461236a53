/*
 * Gson fills these doctor details from JSON; only photo is declared nullable.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

/**
 * Both dates stay raw Long values, with no conversion here.
 */
data class ConsultationDoctorInfo(
    @SerializedName("consultation_date") val consultationDate: Long,
    @SerializedName("followup_date") val followupDate: Long,
    @SerializedName("name") val name: String,
    @SerializedName("photo") val photo: String?,
    @SerializedName("rate") val rate: Float,
    @SerializedName("id") val id: Int
)
