/*
 * Holds a patient's level, points and stage as Gson-mapped Int values, Parcelable through
 * Parcelize; id defaults to 1 when omitted.
 */
package com.velnonix.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class PatientPoints(
    @SerializedName("id")
    val id: Int = 1,
    @SerializedName("level")
    val level: Int,
    @SerializedName("points")
    val points: Int,
    @SerializedName("stage")
    val stage: Int
) : Parcelable
