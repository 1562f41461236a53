/*
 * Stores one page of DrugListAllData keyed by its sort string and page number.
 */
package com.velnonix.entity

import com.velnonix.entity.remote.DrugListAllData

data class DrugListAllTable(
        val sort: String,
        val page: Int,
        val data: DrugListAllData
)
