/*
 * Stores PackagesData as Gson-produced JSON text in a single column and turns that text back into
 * PackagesData when Room reads the row.
 */
package com.velnonix.domain.data.mazboot_database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velnonix.entity.remote.PackagesData

class PackagesDataTypeConverter {
    @TypeConverter
    fun toString(value: PackagesData): String =
        Gson().toJson(value, object :TypeToken<PackagesData>() {}.type)

    @TypeConverter
    fun fromString(value: String): PackagesData =
        Gson().fromJson(value, object : TypeToken<PackagesData>() {}.type)
}
