/*
 * Gson-mapped drug list payload holding a chart, current drugs, one page of list items and
 * pagination state.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class DrugListOneDrugData(
    @SerializedName("chart")
    val chart: DrugListOneDrugChart,
    @SerializedName("current_drugs")
    val currentDrugs: List<CurrentDrug>,
    @SerializedName("list")
    val list: List<DrugListItem>,
    @SerializedName("pagination")
    val pagination: Pagination
)
