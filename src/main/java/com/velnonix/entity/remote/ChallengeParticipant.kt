/*
 * Gson decodes one challenge participant, each property read from the JSON key of the same name.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class ChallengeParticipant(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("percentage")
    val percentage: Int,
    @SerializedName("photo")
    val photo: String
)
