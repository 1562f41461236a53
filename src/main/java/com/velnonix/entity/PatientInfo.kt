/*
 * Holds one patient's profile answers, with each property mapped to its JSON key by
 * @SerializedName, so the Kotlin names can differ from the snake_case keys. Parcelize generates
 * the Parcelable code, so the object can pass through a Bundle or Intent. Most properties are
 * plain Int values; diagnosisDate is a Long and glucoseType a String.
 */
package com.velnonix.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property, including the defaulted id, so an unparceled copy
 * equals the original under data-class equality.
 */
@Parcelize
data class PatientInfo(

    @SerializedName("id")
    val id: Int = 1,
    @SerializedName("ask_anticoag")
    val askAnticoag: Int,
    @SerializedName("ask_area")
    val askArea: Int,
    @SerializedName("ask_city")
    val askCity: Int,
    @SerializedName("ask_country")
    val askCountry: Int,
    @SerializedName("ask_cvdhist")
    val askCvdhist: Int,
    @SerializedName("ask_have_pressure")
    val askHavePressure: Int,
    @SerializedName("ask_height")
    val askHeight: Int,
    @SerializedName("ask_smoker")
    val askSmoker: Int,
    @SerializedName("ask_statin")
    val askStatin: Int,
    @SerializedName("ask_medical_insurance")
    val askMedicalInsurance: Int,
    @SerializedName("ask_glucose_meter")
    val askGlucoseMeter: Int,
    @SerializedName("ask_visit_doctor")
    val askVisitDoctor: Int,
    @SerializedName("diagnosis_date")
    val diagnosisDate: Long,
    @SerializedName("glucose_type")
    val glucoseType: String,
    @SerializedName("glucose_type_id")
    val glucoseTypeId: Int,
    @SerializedName("have_pressure")
    val havePressure: Int,
    @SerializedName("height")
    val height: Int,
    @SerializedName("is_smoker")
    val isSmoker: Int
) : Parcelable
