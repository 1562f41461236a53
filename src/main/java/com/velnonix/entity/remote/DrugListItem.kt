/*
 * One drug row from JSON; Gson maps title to drugTitle and date to takingDrugDate, a Long.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class DrugListItem(
    @SerializedName("color")
    val color: String,
    @SerializedName("title")
    val drugTitle: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("status")
    val status: Int,
    @SerializedName("date")
    val takingDrugDate: Long,
)
