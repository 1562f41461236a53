/*
 * Groups a patient's info and points with the user's account record in one value.
 */
package com.velnonix.entity

data class ProfileInfo(val patientInfo: PatientInfo, val patientPoints: PatientPoints,val userInfo: UserInfo)
