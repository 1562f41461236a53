/*
 * Wraps the package array found under the JSON key list.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class PackagesData(
    @SerializedName("list")
    val list: List<Package>
)
