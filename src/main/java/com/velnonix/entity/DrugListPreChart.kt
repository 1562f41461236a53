/*
 * Gson maps snake_case JSON keys onto the chart summary's total dosages, drug count and item list.
 */
package com.velnonix.entity

import com.google.gson.annotations.SerializedName

data class DrugListPreChart(
    @SerializedName("all_dosages")
    val allDosages: Int,
    @SerializedName("drug_count")
    val drugCount: Int,
    @SerializedName("drug_list")
    val drugList: List<DrugListPreItem>
)
