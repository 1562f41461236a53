/*
 * Gson model of one package from the server; the JSON keys features and plans fill the properties
 * list and type.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

/**
 * isSelected is the only var and has no SerializedName annotation, so it can change after parsing.
 */
data class Package(
    @SerializedName("id")
    val id: Int,
    @SerializedName("features")
    val list: List<String>,
    @SerializedName("name")
    val name: String,
    @SerializedName("plans")
    val type: List<PackageType>,
    @SerializedName("url")
    val url: String,
    var isSelected: Boolean = false
)
