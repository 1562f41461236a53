/*
 * Gson-mapped entry pairing integer from and to bounds with hex and status strings.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class WeightLine(
    @SerializedName("from") val from: Int,
    @SerializedName("hex") val hex: String,
    @SerializedName("status") val status: String,
    @SerializedName("to") val to: Int,
)
