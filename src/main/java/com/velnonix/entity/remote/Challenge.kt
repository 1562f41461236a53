/*
 * Gson decodes one challenge record here, mapping each snake_case JSON key to a camelCase property
 * via SerializedName.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class Challenge(
    @SerializedName("challenge_id")
    val challengeId: Int,
    @SerializedName("challenge_name")
    val challengeName: String,
    @SerializedName("days")
    val days: Int,
    @SerializedName("join_at")
    val joinAt: String,
    @SerializedName("photo")
    val image: String,
    @SerializedName("percentage")
    val percentage: Int,
    @SerializedName("status")
    val status: Int
)
