// Stand-in for lingver (not served): keeps the app language, sets java.util.Locale's default and the locale of the
// application's and each new activity's Configuration.
package com.yariksoffice.lingver

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import java.util.Locale

class Lingver private constructor(private val application: Application, private var locale: Locale) {
    fun getLocale(): Locale = locale

    fun setLocale(context: Context, language: String) {
        locale = Locale(language)
        application.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_LANGUAGE, language).apply()
        apply(context)
        apply(application)
    }

    @Suppress("DEPRECATION")
    internal fun apply(context: Context) {
        Locale.setDefault(locale)
        val resources = context.resources
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        config.setLayoutDirection(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }

    companion object {
        private const val PREFS = "lingver_preference"
        private const val KEY_LANGUAGE = "language_key"
        private var instance: Lingver? = null

        @JvmStatic
        fun getInstance(): Lingver = checkNotNull(instance) { "Lingver should be initialized first" }

        @JvmStatic
        fun init(application: Application, defaultLanguage: String): Lingver {
            // A new Application (as under a test host) takes over; the real library allows one init per process
            val language = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, null)
            val lingver = Lingver(application, Locale(language ?: defaultLanguage))
            lingver.apply(application)
            // Only activity creation reapplies the locale here; Lingver also reapplies it to the
            // application on each configuration change.
            application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = lingver.apply(activity)
                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {}
            })
            instance = lingver
            return lingver
        }
    }
}
