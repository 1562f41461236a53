/*
 * Wraps the JSON "list" array of DailyTip objects as a Kotlin list.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class DailyTipsData(
    @SerializedName("list")
    val list: List<DailyTip>
)
