package com.velnonix.entity

import com.velnonix.entity.remote.Response

data class DrugListPreResponse(
    override val status: String,
    override val message: String,
    override val error: String,
    override val data: DrugListPreData
) : Response<DrugListPreData>()

// Appends the other page's items; chart, current drugs and pagination come from the other page.
operator fun DrugListPreData.plus(other: DrugListPreData): DrugListPreData {
    // Copies this page's items, so merging never changes the receiver's list.
    val newList: MutableList<DrugListPreItem> = list.toMutableList()
    // Other's items follow in order; duplicates across pages are kept.
    newList.addAll(other.list)
    return DrugListPreData(
        chart = other.chart,
        currentDrugs = other.currentDrugs,
        list = newList,
        pagination = other.pagination
    )
}
