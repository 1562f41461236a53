/*
 * Stores a CoachInfoData field as one JSON string column for Room. Room runs toString on write and
 * fromString on read, so the two must stay symmetric.
 */
package com.velnonix.domain.data.mazboot_database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velnonix.entity.remote.CoachInfoData

class CoachInfoDataTypeConverter {

    @TypeConverter
    fun toString(value: CoachInfoData): String {
        val gson = Gson()
        val type = object : TypeToken<CoachInfoData>() {}.type
        return gson.toJson(value, type)
    }

    @TypeConverter
    fun fromString(value: String): CoachInfoData {
        val gson = Gson()
        val type = object : TypeToken<CoachInfoData>() {}.type
        return gson.fromJson(value, type)
    }
}
