/*
 * Pairs an id with a title for a mental state value.
 */
package com.velnonix.entity

data class GlucoseMeasurementMentalState(
    val id: Int,
    val title: String
)
