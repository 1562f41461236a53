/*
 * Envelope for the profile reply, typed so data deserializes as ProfileData.
 */
package com.velnonix.entity.remote

data class ProfileResponse(
    override val status: String,
    override val message: String,
    override val error: String,
    override val data: ProfileData
) : Response<ProfileData>()
