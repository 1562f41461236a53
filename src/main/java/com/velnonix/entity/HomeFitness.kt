/*
 * Holds one fitness record mapped to snake_case JSON keys, with active time as an Int, date as a
 * Long and weight as a Double.
 */
package com.velnonix.entity

import com.google.gson.annotations.SerializedName

data class HomeFitness(
    @SerializedName("home_fitness_id")
    val id: Int = 1,
    @SerializedName("active_time")
    val activeTime: Int,
    @SerializedName("date")
    val date: Long,
    @SerializedName("is_empty")
    val isEmpty: Int,
    @SerializedName("weight")
    val weight: Double
)
