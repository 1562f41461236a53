@file:JvmName("ListMealsResponseKt")

package com.velnonix.entity.remote

// Appends the next page: keeps this chart, takes the other's pagination.
operator fun ListMealsData.plus(other: ListMealsData): ListMealsData {
    val chart = this.chart
    val pagination = other.pagination
    // Copy first so neither input list is mutated; the result holds this page's items, then
    // other's.
    val list = this.list.toMutableList()

    list.addAll(other.list)

    return ListMealsData(
        chart = chart,
        list = list,
        pagination = pagination
    )
}
