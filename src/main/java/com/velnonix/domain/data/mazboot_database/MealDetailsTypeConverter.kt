/*
 * Converter that lets Room keep a MealDetailsData field as Gson JSON text and rebuild the object
 * from that text on read.
 */
package com.velnonix.domain.data.mazboot_database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velnonix.entity.remote.MealDetailsData

class MealDetailsTypeConverter {
    @TypeConverter
    fun toString(value: MealDetailsData): String =
        Gson().toJson(value, object :TypeToken<MealDetailsData>() {}.type)

    @TypeConverter
    fun fromString(value: String): MealDetailsData =
        Gson().fromJson(value, object : TypeToken<MealDetailsData>() {}.type)
}
