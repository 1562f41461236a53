/*
 * Wraps the blood pressure entries read from the JSON key list.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class ListBloodPressureData(
        @SerializedName("list") val list: List<BloodPressureItem>
)
