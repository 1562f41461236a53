/*
 * Holds integer meal counts parsed from JSON, each keyed by its SerializedName.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class MealsChart(
    @SerializedName("all")
    val all: Int,
    @SerializedName("breakfast")
    val breakfast: Int?,
    @SerializedName("dinner")
    val dinner: Int?,
    @SerializedName("lunch")
    val lunch: Int?,
    @SerializedName("snacks")
    val snacks: Int?,
    @SerializedName("not_recommend")
    val notRecommend: Int?,
    @SerializedName("dont_take")
    val dontTake: Int?,
    @SerializedName("not_commented")
    val notCommented: Int?,
    @SerializedName("healthy")
    val healthy: Int?,
)
