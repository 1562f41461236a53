/*
 * Declares the key-value settings contract: typed string, boolean and string-list access under
 * caller-given keys, dedicated accessors for the Firebase instance id and the Mazboot token, and a
 * full clear.
 */
package com.velnonix.domain.data.pref

import android.content.SharedPreferences

interface Pref {
    fun getPref(): SharedPreferences

    fun getString(key: String, defaultValue: String): String

    fun setString(key: String, value: String)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    fun setBoolean(key: String, value: Boolean)

    fun getFirebaseInstanceId(): String

    fun setFirebaseInstanceId(value: String)

    fun setMazbootToken(value: String)

    fun getMazbootToken(): String

    fun clearAll(): Boolean

    fun setStringList(key: String, value: List<String>)

    fun getStringList(key: String): List<String>
}
