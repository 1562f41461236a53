/*
 * Gson fills the coach name, photo and whatsapp strings from their snake_case JSON keys.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class Info(
    @SerializedName("coach_name")
    val coachName: String,
    @SerializedName("coach_photo")
    val coachPhoto: String,
    @SerializedName("whatsapp")
    val whatsapp: String
)
