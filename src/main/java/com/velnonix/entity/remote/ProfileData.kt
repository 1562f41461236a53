/*
 * Gson model of the profile payload, bundling app, patient, points and user info under snake_case
 * JSON keys; it carries the same four parts as SignInUpResponseData, so both can feed the same
 * entity types.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName
import com.velnonix.entity.AppInfo
import com.velnonix.entity.PatientInfo
import com.velnonix.entity.PatientPoints
import com.velnonix.entity.UserInfo

data class ProfileData(
    @SerializedName("app_info") val appInfo: AppInfo,
    @SerializedName("patient_info") val patientInfo: PatientInfo,
    @SerializedName("points") val points: PatientPoints,
    @SerializedName("user_info") val userInfo: UserInfo
)
