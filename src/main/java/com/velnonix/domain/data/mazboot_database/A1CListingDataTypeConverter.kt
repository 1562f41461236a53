/*
 * Lets Room keep an A1CListingData field in one text column as JSON: Gson writes the object out
 * when a row is saved and rebuilds it when the row is loaded.
 */
package com.velnonix.domain.data.mazboot_database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velnonix.entity.remote.A1CListingData

class A1CListingDataTypeConverter {

    @TypeConverter
    fun toString(value: A1CListingData): String {
        // A fresh Gson is built on each call, so no state is shared between conversions.
        val gson = Gson()
        val type = object : TypeToken<A1CListingData>() {}.type
        return gson.toJson(value, type)
    }

    @TypeConverter
    fun fromString(value: String): A1CListingData {
        val gson = Gson()
        val type = object : TypeToken<A1CListingData>() {}.type
        return gson.fromJson(value, type)
    }
}
