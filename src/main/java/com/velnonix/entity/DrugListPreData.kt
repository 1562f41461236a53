/*
 * Gson model of one response page, holding the chart summary, current drugs, list items and
 * pagination.
 */
package com.velnonix.entity

import com.google.gson.annotations.SerializedName
import com.velnonix.entity.remote.CurrentDrug
import com.velnonix.entity.remote.Pagination

/**
 * Successive pages merge through plus, which appends the list.
 */
data class DrugListPreData(
    @SerializedName("chart")
    val chart: DrugListPreChart,
    @SerializedName("current_drugs")
    val currentDrugs: List<CurrentDrug>,
    @SerializedName("list")
    val list: List<DrugListPreItem>,
    @SerializedName("pagination")
    val pagination: Pagination
)
