/*
 * Holds one nutrition tip, where the JSON key "do_does" fills the Int doDont.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class NutritionTip(
    @SerializedName("content")
    val content: String,
    @SerializedName("do_does")
    val doDont: Int
)
