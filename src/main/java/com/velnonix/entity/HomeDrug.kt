/*
 * Holds one drug record whose fields Gson maps to the snake_case JSON keys in the annotations; the
 * date and quantity are kept as strings.
 */
package com.velnonix.entity

import com.google.gson.annotations.SerializedName

/**
 * When built in Kotlin without an id argument, the id is 1.
 */
data class HomeDrug(
    @SerializedName("home_drug_id")
    val id: Int = 1,
    @SerializedName("date")
    val date: String,
    @SerializedName("drug_name")
    val drugName: String,
    @SerializedName("drug_qty")
    val drugQuantity: String,
    @SerializedName("is_empty")
    val isEmpty: Int
)
