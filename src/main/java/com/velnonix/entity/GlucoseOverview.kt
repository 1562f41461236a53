/*
 * Groups remote glucose overview entries under one id; no Gson key annotations.
 */
package com.velnonix.entity

import com.velnonix.entity.remote.GlucoseOverviewData

data class GlucoseOverview(
    val id: Int,
    val glucoseOverviewData: List<GlucoseOverviewData>
)
