/*
 * Pairs ChallengeDetailsData with Response; without SerializedName, Gson reads JSON keys matching
 * the property names.
 */
package com.velnonix.entity.remote

data class ChallengeDetailsResponse(
    override val status: String,
    override val message: String,
    override val error: String,
    override val data: ChallengeDetailsData
) : Response<ChallengeDetailsData>()
