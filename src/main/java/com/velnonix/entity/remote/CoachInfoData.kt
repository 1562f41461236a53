/*
 * Pairs an info object with its CoachActivitiesItem list, as read from JSON.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class CoachInfoData(
    @SerializedName("info")
    val info: Info,
    @SerializedName("activities")
    val activities: List<CoachActivitiesItem>
)
