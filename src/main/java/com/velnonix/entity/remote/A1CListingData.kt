/*
 * Gson model wrapping the list array of A1C listing entries.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class A1CListingData(
    @SerializedName("list")
    val list: List<A1CListingItem>
)
