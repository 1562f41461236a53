/*
 * Pairs a DailyTipsData payload with an id that defaults to 0.
 */
package com.velnonix.entity

import com.velnonix.entity.remote.DailyTipsData

data class DailyTipsTable(
        val id: Int = 0,
        val data: DailyTipsData
)
