/*
 * Gson model of one points history entry, where points arrives as text while pointFor and
 * totalPoints are integers.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class PointsDetailsItem(
    @SerializedName("date") val date: String,
    @SerializedName("point_for") val pointFor: Int,
    @SerializedName("points") val points: String,
    @SerializedName("total_points") val totalPoints: Int
)
