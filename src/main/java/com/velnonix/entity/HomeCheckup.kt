/*
 * Gson maps this checkup entry, with its name, date and integer isEmpty flag, from JSON under the
 * annotated keys.
 */
package com.velnonix.entity

import com.google.gson.annotations.SerializedName

data class HomeCheckup(
    @SerializedName("home_checkup_id")
    val id: Int = 1,
    @SerializedName("date_checkup")
    val dateCheckup: Long,
    @SerializedName("is_empty")
    val isEmpty: Int,
    @SerializedName("name")
    val name: String
)
