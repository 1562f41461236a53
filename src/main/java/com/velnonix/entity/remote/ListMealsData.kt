/*
 * Holds one page of meals: chart data, list items and pagination, each mapped from its JSON key.
 */
package com.velnonix.entity.remote

import com.google.gson.annotations.SerializedName

data class ListMealsData(
        @SerializedName("chart") val chart: MealsChart,
        @SerializedName("list") val list: List<ListMealsItem>,
        @SerializedName("pagination") val pagination: Pagination
)
