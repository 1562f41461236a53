/*
 * Lets Room keep any List<String> field as one JSON array string. The TypeToken carries the String
 * element type, so ["a","b"] reads back as a list of two strings.
 */
package com.velnonix.domain.data.mazboot_database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class StringTypeConverter {
    @TypeConverter
    fun listToString(value: List<String>): String =
        Gson().toJson(value, object :TypeToken<List<String>>() {}.type)

    @TypeConverter
    fun stringToList(value: String): List<String> =
        Gson().fromJson(value, object : TypeToken<List<String>>() {}.type)
}
