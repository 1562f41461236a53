/*
 * Turns a DrugListAllData value into JSON text for a Room column, and parses that text back into
 * the object when the column is read.
 */
package com.velnonix.domain.data.mazboot_database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velnonix.entity.remote.DrugListAllData

class DrugListAllDataTypeConverter {

    @TypeConverter
    fun toString(value: DrugListAllData): String {
        val gson = Gson()
        // Passing the type explicitly makes Gson serialize by DrugListAllData's declared fields.
        val type = object : TypeToken<DrugListAllData>() {}.type
        return gson.toJson(value, type)
    }

    @TypeConverter
    fun fromString(value: String): DrugListAllData {
        val gson = Gson()
        val type = object : TypeToken<DrugListAllData>() {}.type
        return gson.fromJson(value, type)
    }
}
