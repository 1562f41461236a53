/*
 * Carries one page of glucose results: an average, chart points, list rows and pagination, where
 * the JSON key chart fills listGlucoseMeasurementsChart.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName
import com.velnonix.entity.GlucoseMeasurementChartDataSetItem
import com.velnonix.entity.GlucoseMeasurementsListItem

data class ListGlucoseMeasurementsData(
        @SerializedName("average") val average: Int,
        @SerializedName("chart") val listGlucoseMeasurementsChart: List<GlucoseMeasurementChartDataSetItem>,
        @SerializedName("list") val list: List<GlucoseMeasurementsListItem>,
        @SerializedName("pagination") val pagination: Pagination
)
