/*
 * Holds level and stage values, each a number paired with a title string, read from JSON by Gson.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class MainInfo(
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
