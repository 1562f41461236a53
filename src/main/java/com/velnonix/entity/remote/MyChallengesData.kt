/*
 * Holds finished and current challenge lists plus one MainInfo object, each read from its
 * snake_case JSON key.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class MyChallengesData(
    @SerializedName("finished_challenges")
    val finishedChallenges: List<Challenge>,
    @SerializedName("current_challenges")
    val currentChallenges: List<Challenge>,
    @SerializedName("main_info")
    val mainInfo: MainInfo
)
