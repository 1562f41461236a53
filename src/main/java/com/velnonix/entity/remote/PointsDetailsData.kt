/*
 * Gson model pairing a points summary object with the list of individual points entries.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class PointsDetailsData(
    @SerializedName("details") val details: Details,
    @SerializedName("list") val list: List<PointsDetailsItem>
)
