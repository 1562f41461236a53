/*
 * Gson decodes a challenge's details into comments, info, state, reward and participants, with the
 * JSON key users filling challengeParticipants.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class ChallengeDetailsData(
    @SerializedName("comments")
    val comments: List<Comment>,
    @SerializedName("info")
    val info: ChallengeInfo,
    @SerializedName("state")
    val state: State,
    @SerializedName("reward")
    val reward: String,
    @SerializedName("users")
    val challengeParticipants: List<ChallengeParticipant>
)
