/*
 * Room converter that stores a ListMealsData value as Gson JSON text in one column and parses that
 * text back when the row is read.
 */
package com.velnonix.domain.data.mazboot_database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velnonix.entity.remote.ListMealsData

class ListMealsDataTypeConverter {
    @TypeConverter
    fun toString(value: ListMealsData): String =
        Gson().toJson(value, object :TypeToken<ListMealsData>() {}.type)

    /**
     * Must mirror toString exactly, since it reads back only the JSON that method writes.
     */
    @TypeConverter
    fun fromString(value: String): ListMealsData =
        Gson().fromJson(value, object : TypeToken<ListMealsData>() {}.type)
}
