/*
 * Wraps the drug list payload in the shared response type, and lets pages be merged with plus.
 */
package com.velnonix.entity.remote

data class DrugListOneDrugResponse(
    override val status: String,
    override val message: String,
    override val error: String,
    override val data: DrugListOneDrugData
) : Response<DrugListOneDrugData>()

/**
 * a + b keeps a's chart and current drugs, puts b's items after a's, and takes b's pagination.
 */
operator fun DrugListOneDrugData.plus(other: DrugListOneDrugData) = DrugListOneDrugData(
    chart,
    currentDrugs,
    list.toMutableList().apply { addAll(other.list) },
    other.pagination,
)
