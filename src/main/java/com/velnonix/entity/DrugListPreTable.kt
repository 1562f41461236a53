/*
 * Pairs a page number and sort string with drug list data.
 */
package com.velnonix.entity

data class DrugListPreTable(
    val page: Int,
    val sort: String,
    val data: DrugListPreData
)
