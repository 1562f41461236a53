/*
 * Merges pages of glucose data and builds a fixed default Pagination as top-level functions.
 */
@file:JvmName("ListGlucoseMeasurementsResponseKt")

package com.velnonix.entity.remote

/**
 * Appends other after this, so 2 rows plus 3 gives 5 with this page's rows first; average stays
 * the receiver's.
 */
operator fun ListGlucoseMeasurementsData.plus(other: ListGlucoseMeasurementsData): ListGlucoseMeasurementsData {

    val chart = listGlucoseMeasurementsChart.toMutableList().apply {
        addAll(other.listGlucoseMeasurementsChart)
    }

    // Takes the later page's pagination.
    val pagination: Pagination = other.pagination

    val glucoseMeasurementsList = list.toMutableList().apply {
        addAll(other.list)
    }

    return copy(
            listGlucoseMeasurementsChart = chart,
            list = glucoseMeasurementsList,
            pagination = pagination
    )
}

fun getPagination() = Pagination(
        currentPage = 0,
        totalCount = 1,
        lastPage = 1,
        prev = "",
        next = "",
        count = 1
)
