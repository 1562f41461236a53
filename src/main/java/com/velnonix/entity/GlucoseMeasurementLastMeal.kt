/*
 * Pairs an id with a title for a last meal value.
 */
package com.velnonix.entity

data class GlucoseMeasurementLastMeal(
    val id: Int,
    val title: String
)
