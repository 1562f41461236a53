/*
 * Lets Room hold a whole list of GlucoseOverviewData in one text column: the list is written as a
 * JSON array and parsed back into a typed list.
 */
package com.velnonix.domain.data.mazboot_database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velnonix.entity.remote.GlucoseOverviewData

class GlucoseOverviewDataTypeConverter {

    @TypeConverter
    fun toString(value: List<GlucoseOverviewData>): String {
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the element type at runtime. Without it, Gson
        // would rebuild the elements as generic maps.
        val type = object : TypeToken<List<GlucoseOverviewData>>() {}.type
        return gson.toJson(value, type)
    }

    @TypeConverter
    fun fromString(value: String): List<GlucoseOverviewData> {
        val gson = Gson()
        val type = object : TypeToken<List<GlucoseOverviewData>>() {}.type
        return gson.fromJson(value, type)
    }
}
