/*
 * Carries MyChallengesData as data, with status, message and error strings.
 */
package com.velnonix.entity.remote

data class MyChallengesResponse(
    override val status: String,
    override val message: String,
    override val error: String,
    override val data: MyChallengesData
): Response<MyChallengesData>()
