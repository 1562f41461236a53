/*
 * Envelope whose data holds the points details; without @SerializedName, Gson matches JSON keys to
 * the property names as written.
 */
package com.velnonix.entity.remote

data class PointsDetailsResponse(
    override val status: String,
    override val message: String,
    override val error: String,
    override val data: PointsDetailsData
) : Response<PointsDetailsData>()
