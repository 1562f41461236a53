/*
 * Stores one page of DrugListOneDrugData for a single drug id, sort string and page number.
 */
package com.velnonix.entity

import com.velnonix.entity.remote.DrugListOneDrugData

data class DrugListOneDrugTable(
        val sort: String,
        val page: Int,
        val drugId: Int,
        val data: DrugListOneDrugData
)
