/*
 * Gson maps the doctor_comment and patient_complain JSON keys onto two strings declared non-null.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class ConsultationDoctorComment(
    @SerializedName("doctor_comment") val doctorComment: String,
    @SerializedName("patient_complain") val patientComplain: String
)
