/*
 * Holds numeric level and stage values alongside their title strings and a points count, mapped by
 * Gson from snake_case JSON keys.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class Details(
    @SerializedName("level")
    val level: Int,
    @SerializedName("level_title")
    val levelTitle: String,
    @SerializedName("points")
    val points: Int,
    @SerializedName("stage")
    val stage: Int,
    @SerializedName("stage_title")
    val stageTitle: String
)
