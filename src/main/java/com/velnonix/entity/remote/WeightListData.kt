/*
 * Gson-mapped page of weight data: activity figures, current weight, items, pagination and
 * weight_line entries.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class WeightListData(
    @SerializedName("active_minutes") val activeMinutes: Int,
    @SerializedName("active_percentage") val activePercentage: Int,
    @SerializedName("current_weight") val currentWeight: Double,
    @SerializedName("list") val list: List<WeightListItem>,
    @SerializedName("pagination") val pagination: Pagination,
    @SerializedName("steps") val steps: Int,
    @SerializedName("weight_line") val weightLine: List<WeightLine>,
)
