/*
 * Describes a doctor read by Gson: names, bio, photo, specialty and a list of ConsultationDate
 * entries, while the consultation_dates_text key fills the shorter-named datesText property.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class Doctor(
    @SerializedName("bio")
    val bio: String,
    @SerializedName("consultation_dates")
    val consultationDates: List<ConsultationDate>,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("last_name")
    val lastName: String,
    @SerializedName("photo")
    val photo: String,
    @SerializedName("doctor_specialty")
    val doctorSpecialty: String,
    @SerializedName("consultation_dates_text")
    val datesText: String
)
