/*
 * Gson decodes a challenge's descriptive fields; the is_join flag is read as an Int rather than a
 * Boolean.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class ChallengeInfo(
    @SerializedName("description")
    val description: String,
    @SerializedName("is_join")
    val isJoin: Int,
    @SerializedName("photo")
    val photo: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: String
)
