/*
 * Wraps a remote meal details payload with an Int id that has no default.
 */
package com.velnonix.entity

import com.velnonix.entity.remote.MealDetailsData

data class MealDetailsTable(
    val id: Int,
    val mealDetails:
    MealDetailsData
)
