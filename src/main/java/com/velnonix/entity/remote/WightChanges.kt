/*
 * Gson-mapped pair of an integer difference and a status string.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class WightChanges(
    @SerializedName("difference") val difference: Int,
    @SerializedName("status") val status: String,
)
