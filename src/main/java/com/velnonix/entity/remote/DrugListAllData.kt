/*
 * Gson model of an all-drugs page: chart, current drugs, a paged item list and pagination.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class DrugListAllData(
    @SerializedName("chart")
    val chart: Chart,
    @SerializedName("current_drugs")
    val currentDrugs: List<CurrentDrug>,
    @SerializedName("list")
    val list: List<DrugListItem>,
    @SerializedName("pagination")
    val pagination: Pagination,
)
