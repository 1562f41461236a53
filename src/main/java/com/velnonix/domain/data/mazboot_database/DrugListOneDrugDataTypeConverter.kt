/*
 * Persists a DrugListOneDrugData field for Room by writing it as one JSON string and parsing it
 * back on read. The converter keeps no state between calls.
 */
package com.velnonix.domain.data.mazboot_database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velnonix.entity.remote.DrugListOneDrugData

class DrugListOneDrugDataTypeConverter {

    @TypeConverter
    fun toString(value: DrugListOneDrugData): String {
        val gson = Gson()
        val type = object : TypeToken<DrugListOneDrugData>() {}.type
        return gson.toJson(value, type)
    }

    @TypeConverter
    fun fromString(value: String): DrugListOneDrugData {
        val gson = Gson()
        // Room calls this for each row it loads, so every read pays for a new Gson instance.
        val type = object : TypeToken<DrugListOneDrugData>() {}.type
        return gson.fromJson(value, type)
    }
}
