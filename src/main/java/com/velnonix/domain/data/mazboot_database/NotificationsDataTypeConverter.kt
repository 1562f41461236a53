/*
 * Room converter that serialises NotificationsData to a JSON string with Gson for storage and
 * deserialises the same string back into the object.
 */
package com.velnonix.domain.data.mazboot_database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velnonix.entity.remote.NotificationsData

class NotificationsDataTypeConverter{
    @TypeConverter
    fun toString(value: NotificationsData): String =
        Gson().toJson(value, object :TypeToken<NotificationsData>() {}.type)

    @TypeConverter
    fun fromString(value: String): NotificationsData =
        Gson().fromJson(value, object : TypeToken<NotificationsData>() {}.type)
}
