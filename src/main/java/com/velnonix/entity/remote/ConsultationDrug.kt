/*
 * Describes one prescribed drug; dosages and period arrive as free text, not numbers.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class ConsultationDrug(
    @SerializedName("dosages") val dosages: String,
    @SerializedName("period") val period: String,
    @SerializedName("title") val title: String
)
