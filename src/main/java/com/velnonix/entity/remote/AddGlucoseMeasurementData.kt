/*
 * Gson model of the server's feedback after a glucose reading is added: title, message, face id
 * and hex colour.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class AddGlucoseMeasurementData(
    @SerializedName("color_hex")
    val colorHex: String,
    @SerializedName("face_id")
    val faceId: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("title")
    val title: String
)
