/*
 * Converts DailyTipsData to and from JSON text so Room can persist it in a single column.
 */
package com.velnonix.domain.data.mazboot_database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velnonix.entity.remote.DailyTipsData

class DailyTipsDataTypeConverter {

    @TypeConverter
    fun toString(value: DailyTipsData): String {
        val gson = Gson()
        val type = object : TypeToken<DailyTipsData>() {}.type
        return gson.toJson(value, type)
    }

    @TypeConverter
    fun fromString(value: String): DailyTipsData {
        val gson = Gson()
        val type = object : TypeToken<DailyTipsData>() {}.type
        return gson.fromJson(value, type)
    }
}
