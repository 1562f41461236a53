/*
 * Gson-mapped entry of a weight list, keyed by a Long date and a type string.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class WeightListItem(
    @SerializedName("active_time") val activeTime: Int?,
    @SerializedName("steps") val steps: Int?,
    @SerializedName("date") val date: Long,
    @SerializedName("type") val type: String,
    @SerializedName("color") val color: String?,
    @SerializedName("weight") val weight: Double?,
    @SerializedName("bmi") val bmi: Int?,
    @SerializedName("label") val label: String?,
    @SerializedName("wight_changes") val wightChanges: WightChanges?,
)
