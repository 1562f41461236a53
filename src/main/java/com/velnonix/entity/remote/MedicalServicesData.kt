/*
 * Groups consultation and other-service lists, each read from the JSON key named in its
 * SerializedName.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class MedicalServicesData(
    @SerializedName("consultations")
    val consultations: List<Consultation>,
    @SerializedName("other_services")
    val otherServices: List<OtherService>
)
