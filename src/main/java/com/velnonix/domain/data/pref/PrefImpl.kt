/*
 * Keeps key-value settings in a private SharedPreferences file chosen by name. Getters return a
 * caller-given default, and setters queue asynchronous writes. The Firebase id and the Mazboot
 * token are plain strings under fixed KEY entries, and both read as an empty string until set.
 */
package com.velnonix.domain.data.pref

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.velnonix.mazbootx.KEY
import com.velnonix.mazbootx.logger.TAG
import com.velnonix.mazbootx.logger.logI

class PrefImpl(app: Application, name: String) : Pref {

    private val pref =
        app.getSharedPreferences(name, Context.MODE_PRIVATE)

    override fun getPref(): SharedPreferences = this.pref

    /**
     * The !! holds because Android returns the non-null default when the key is missing. A key
     * holding a non-string value throws ClassCastException instead.
     */
    override fun getString(key: String, defaultValue: String): String =
        getPref().getString(key, defaultValue)!!


    override fun setString(key: String, value: String) {
        getPref().edit().putString(key, value).apply()
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        getPref().getBoolean(key, defaultValue)


    override fun setBoolean(key: String, value: Boolean) {
        getPref().edit().putBoolean(key, value).apply()
    }

    override fun getFirebaseInstanceId(): String =
        getString(KEY.FIREBASE_INSTANCE_ID, "")


    override fun setFirebaseInstanceId(value: String) {
        setString(KEY.FIREBASE_INSTANCE_ID, value)
        logI(TAG.FIREBASE_MESSAGING, "set Firebase instance id = $value")
    }

    override fun setMazbootToken(value: String) =
        setString(KEY.MAZBOOT_TOKEN, value)


    override fun getMazbootToken(): String =
        getString(KEY.MAZBOOT_TOKEN, "")


    /**
     * commit writes synchronously and reports success, unlike the apply calls in the setters.
     */
    override fun clearAll(): Boolean {
        return getPref().edit().clear().commit()
    }

    /**
     * The list is stored as a set, so duplicates are dropped and order is lost: ["a", "b", "a"]
     * reads back as two elements in any order.
     */
    override fun setStringList(key: String, value: List<String>) {
        return getPref().edit().putStringSet(key, value.toSet()).apply()
    }

    /**
     * A missing key yields an empty list.
     */
    override fun getStringList(key: String): List<String> {
        return getPref().getStringSet(key, mutableSetOf<String>())!!.toList()
    }

}
