/*
 * Gson decodes a single Int from the JSON key commitment_rate.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class Chart(
    @SerializedName("commitment_rate")
    val commitmentRate: Int
)
