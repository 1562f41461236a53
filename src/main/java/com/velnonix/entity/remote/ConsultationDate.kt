/*
 * Gson maps a consultation date slot; from and to arrive as strings while date is a Long.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class ConsultationDate(
    @SerializedName("from")
    val from: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("to")
    val to: String,
    @SerializedName("date")
    val date: Long
)
