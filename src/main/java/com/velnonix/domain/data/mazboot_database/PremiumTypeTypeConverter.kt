/*
 * Converter storing a PremiumType as Gson JSON text in one column and parsing that text back when
 * Room reads the row.
 */
package com.velnonix.domain.data.mazboot_database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velnonix.entity.PremiumType

class PremiumTypeTypeConverter {
    @TypeConverter
    fun toString(value: PremiumType): String =
        Gson().toJson(value, object :TypeToken<PremiumType>() {}.type)

    @TypeConverter
    fun fromString(value: String): PremiumType =
        Gson().fromJson(value, object : TypeToken<PremiumType>() {}.type)
}
