/*
 * Carries only the title Gson reads from a consultation checkup JSON object.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class ConsultationCheckup(
    @SerializedName("title")
    val title: String
)
