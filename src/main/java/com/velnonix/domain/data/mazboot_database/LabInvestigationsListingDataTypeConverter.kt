/*
 * Stores a LabInvestigationsListingData field in a Room text column as JSON. toString runs when a
 * row is written and fromString when it is read.
 */
package com.velnonix.domain.data.mazboot_database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velnonix.entity.remote.LabInvestigationsListingData

class LabInvestigationsListingDataTypeConverter {

    @TypeConverter
    fun toString(value: LabInvestigationsListingData): String {
        val gson = Gson()
        val type = object : TypeToken<LabInvestigationsListingData>() {}.type
        return gson.toJson(value, type)
    }

    @TypeConverter
    fun fromString(value: String): LabInvestigationsListingData {
        val gson = Gson()
        val type = object : TypeToken<LabInvestigationsListingData>() {}.type
        return gson.fromJson(value, type)
    }
}
