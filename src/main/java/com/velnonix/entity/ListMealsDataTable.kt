/*
 * Wraps a remote meals list payload together with a sort string and a page number.
 */
package com.velnonix.entity

import com.velnonix.entity.remote.ListMealsData

data class ListMealsDataTable(
    val sort: String,
    val page: Int,
    val data:
    ListMealsData
)
