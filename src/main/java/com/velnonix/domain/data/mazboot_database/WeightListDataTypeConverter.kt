/*
 * Room converter that writes WeightListData as Gson JSON text and reads it back. Both methods must
 * stay symmetric so stored rows decode correctly.
 */
package com.velnonix.domain.data.mazboot_database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velnonix.entity.remote.WeightListData

class WeightListDataTypeConverter {
    @TypeConverter
    fun toString(value: WeightListData): String =
        Gson().toJson(value, object :TypeToken<WeightListData>() {}.type)

    @TypeConverter
    fun fromString(value: String): WeightListData =
        Gson().fromJson(value, object : TypeToken<WeightListData>() {}.type)
}
