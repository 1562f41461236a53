/*
 * Holds one lab investigation entry parsed from JSON, with Gson mapping each snake_case key onto
 * its property.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class InvestigationItem(
        @SerializedName("a1c_amount") val a1cAmount: Int,
        @SerializedName("checkup_date") val checkupDate: Long,
        @SerializedName("color") val color: String,
        @SerializedName("id") val id: Int,
        @SerializedName("image") val image: List<String>,
        @SerializedName("name") val name: String
)
