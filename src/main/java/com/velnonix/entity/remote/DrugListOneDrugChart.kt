/*
 * Chart for one drug: Int commitmentRate, while drugQty and takenDates stay raw strings.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class DrugListOneDrugChart(
    @SerializedName("commitment_rate")
    val commitmentRate: Int,
    @SerializedName("drug_qty")
    val drugQty: String,
    @SerializedName("taken_dates")
    val takenDates: List<String>,
)
