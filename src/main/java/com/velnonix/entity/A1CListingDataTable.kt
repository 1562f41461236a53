/*
 * Pairs one remote A1C listing with an integer id that defaults to zero.
 */
package com.velnonix.entity

import com.velnonix.entity.remote.A1CListingData

data class A1CListingDataTable(
    val id: Int = 0,

    val data: A1CListingData
)
