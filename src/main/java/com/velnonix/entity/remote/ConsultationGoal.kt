/*
 * Describes one consultation goal; days and percentage are kept as strings, so callers must parse
 * them.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class ConsultationGoal(
    @SerializedName("days") val days: String,
    @SerializedName("percentage") val percentage: String,
    @SerializedName("title") val title: String
)
