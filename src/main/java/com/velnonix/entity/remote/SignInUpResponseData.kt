/*
 * Gson model of the sign-in or sign-up payload, carrying user, patient, app and points info.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName
import com.velnonix.entity.AppInfo
import com.velnonix.entity.PatientInfo
import com.velnonix.entity.PatientPoints
import com.velnonix.entity.UserInfo

/**
 * Holds the same four parts as ProfileData, but the points object is exposed as patientPoints, and
 * only the JSON key points decides what Gson fills.
 */
data class SignInUpResponseData(
    @SerializedName("user_info")
    val userInfo: UserInfo,
    @SerializedName("patient_info")
    val patientInfo: PatientInfo,
    @SerializedName("app_info")
    val appInfo: AppInfo,
    @SerializedName("points")
    val patientPoints: PatientPoints
)
