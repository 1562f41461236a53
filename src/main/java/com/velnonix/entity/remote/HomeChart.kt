/*
 * Holds the chart part of the home payload; Gson maps the a1c_amount, glucose_avg and
 * glucose_measurements JSON keys onto three typed fields.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName
import com.velnonix.entity.HomeChartA1cAmount
import com.velnonix.entity.HomeChartGlucoseAvg
import com.velnonix.entity.HomeChartGlucoseMeasurements

data class HomeChart(
    @SerializedName("a1c_amount")
    val homeChartA1CAmount: HomeChartA1cAmount,
    @SerializedName("glucose_avg")
    val homeChartGlucoseAvg: HomeChartGlucoseAvg,
    @SerializedName("glucose_measurements")
    val homeChartGlucoseMeasurements: HomeChartGlucoseMeasurements
)
