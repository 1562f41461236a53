/*
 * Pairs an id with a title for a measurement unit value.
 */
package com.velnonix.entity

data class GlucoseMeasurementUnit(
    val id: Int,
    val title: String
)
