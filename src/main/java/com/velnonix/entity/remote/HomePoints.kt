/*
 * Carries the points, level and stage values with their titles, plus challenge counts, read by
 * Gson from the payload's points object into camelCase fields.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class HomePoints(
    @SerializedName("count_challenges")
    val countChallenges: Int,
    @SerializedName("current_challenge_from")
    val currentChallengeFrom: Int,
    @SerializedName("current_challenge_to")
    val currentChallengeTo: Int,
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
