/*
 * Gson maps the coach_name, coach_photo and whatsapp JSON keys onto these camelCase properties.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class CoachInfo(
    @SerializedName("coach_name")
    val coachName: String,
    @SerializedName("coach_photo")
    val coachPhoto: String,
    @SerializedName("whatsapp")
    val whatsapp: String
)
