/*
 * The JSON title key maps to drugTitle, and id is held as a string, not a number.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class CurrentDrug(
    @SerializedName("title") val drugTitle: String,
    @SerializedName("id") val id: String
)
