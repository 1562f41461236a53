/*
 * Binds the challenges reply and exposes its data block as a NewChallengesData.
 */
package com.velnonix.entity.remote

data class NewChallengesResponse(
    override val status: String,
    override val message: String,
    override val error: String,
    override val data: NewChallengesData
) : Response<NewChallengesData>()
