package com.velnonix.domain.data.mazboot_database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velnonix.entity.DrugListPreData

/**
 * DrugListPreData comes from com.velnonix.entity, not entity.remote, but is stored the same way,
 * as one JSON column.
 */
class DrugListPreDataTypeConverter {

    @TypeConverter
    fun toString(value: DrugListPreData): String {
        val gson = Gson()
        val type = object : TypeToken<DrugListPreData>() {}.type
        return gson.toJson(value, type)
    }

    @TypeConverter
    fun fromString(value: String): DrugListPreData {
        val gson = Gson()
        val type = object : TypeToken<DrugListPreData>() {}.type
        return gson.fromJson(value, type)
    }
}
