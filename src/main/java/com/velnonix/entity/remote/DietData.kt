/*
 * Groups coach info, the current entry, a list of day numbers and the meals, each read by Gson.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class DietData(
    @SerializedName("coach_info")
    val coachInfo: CoachInfo,
    @SerializedName("current")
    val current: Current,
    @SerializedName("days")
    val days: List<Int>,
    @SerializedName("meals")
    val meals: List<Meal>
)
