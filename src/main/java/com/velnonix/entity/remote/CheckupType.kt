/*
 * Gson maps the JSON keys status and title onto this checkup type.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class CheckupType(
    @SerializedName("status")
    val status: Int,
    @SerializedName("title")
    val title: String
)
