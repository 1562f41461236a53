/*
 * Holds one page of nutrition tips, whose pagination comes from the key "pagination" rather than
 * NotificationsData's "paginate".
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class NutritionTipData(
    @SerializedName("list")
    val list: List<NutritionTip>,
    @SerializedName("pagination")
    val pagination: Pagination
)
