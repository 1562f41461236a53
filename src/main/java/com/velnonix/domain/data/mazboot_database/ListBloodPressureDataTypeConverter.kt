/*
 * Lets Room persist a ListBloodPressureData value as one JSON string column. Gson writes the
 * object out on save and rebuilds it on load.
 */
package com.velnonix.domain.data.mazboot_database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velnonix.entity.remote.ListBloodPressureData

class ListBloodPressureDataTypeConverter {

    @TypeConverter
    fun toString(value: ListBloodPressureData): String {
        val gson = Gson()
        val type = object : TypeToken<ListBloodPressureData>() {}.type
        return gson.toJson(value, type)
    }

    @TypeConverter
    fun fromString(value: String): ListBloodPressureData {
        val gson = Gson()
        val type = object : TypeToken<ListBloodPressureData>() {}.type
        return gson.fromJson(value, type)
    }
}
