/*
 * Holds one blood pressure reading, its timestamp, and whether it was synced.
 */
package com.velnonix.entity

data class AddBloodPressureTable(
    val id: Int = 0,
    val systolic: Int,
    val diastolic: Int,
    val date: Long,
    val isSynced: Boolean
)
