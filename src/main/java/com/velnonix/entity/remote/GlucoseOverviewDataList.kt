/*
 * Wraps the JSON list array of overview entries for GlucoseOverviewResponse.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class GlucoseOverviewDataList(
    @SerializedName("list")
    val list: List<GlucoseOverviewData>,
)
