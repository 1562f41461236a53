/*
 * Wraps a remote blood pressure list payload with an Int id that defaults to 0.
 */
package com.velnonix.entity

import com.velnonix.entity.remote.ListBloodPressureData

data class ListBloodPressureTable(
    val id: Int = 0,
    val data:
    ListBloodPressureData
)
