package com.velnonix.entity.remote

/**
 * Keeps this chart and currentDrugs, appends other's list after ours, and takes other's
 * pagination.
 */
operator fun DrugListOneDrugData.plus(other: DrugListOneDrugData) = DrugListOneDrugData(
    chart,
    currentDrugs,
    list.toMutableList().apply { addAll(other.list) },
    other.pagination,
)
