/*
 * Pairs a CoachInfoData payload with an id that defaults to 0.
 */
package com.velnonix.entity

import com.velnonix.entity.remote.CoachInfoData

data class CoachInfoTable(
        val id: Int = 0,
        val data: CoachInfoData
)
