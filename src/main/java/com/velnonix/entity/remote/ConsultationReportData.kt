/*
 * Bundles a full consultation report: lists of checkups, drugs and goals, plus one doctor comment
 * and one doctor info object.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class ConsultationReportData(
    @SerializedName("checkups") val checkups: List<ConsultationCheckup>,
    @SerializedName("doctor_comment") val doctorComment: ConsultationDoctorComment,
    @SerializedName("doctor_info") val doctorInfo: ConsultationDoctorInfo,
    @SerializedName("drugs") val drugs: List<ConsultationDrug>,
    @SerializedName("goals") val goals: List<ConsultationGoal>
)
