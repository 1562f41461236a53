/*
 * Lets Room save a DoctorsListData value as a JSON string and read it back. Each method builds its
 * own Gson and type token per call.
 */
package com.velnonix.domain.data.mazboot_database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velnonix.entity.remote.DoctorsListData

class DoctorsListDataTypeConverter {

    @TypeConverter
    fun toString(value: DoctorsListData): String {
        val gson = Gson()
        val type = object : TypeToken<DoctorsListData>() {}.type
        return gson.toJson(value, type)
    }

    @TypeConverter
    fun fromString(value: String): DoctorsListData {
        val gson = Gson()
        val type = object : TypeToken<DoctorsListData>() {}.type
        return gson.fromJson(value, type)
    }
}
