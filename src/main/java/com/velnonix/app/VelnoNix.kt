package com.velnonix.app

import android.app.Application
import com.facebook.FacebookSdk
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import com.google.firebase.FirebaseApp
import com.velnonix.domain.firebase.RemoteConfig
import com.velnonix.domain.locale.DEFAULT_LOCALE
import com.yariksoffice.lingver.Lingver
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.core.context.startKoin

/**
 * The application: holds the instance that appModules hands out as the Application, starts Koin,
 * Firebase and the locale, and owns the Google Analytics tracker that LogEventManager sends to.
 */
class VelnoNix : Application() {

    lateinit var tracker: Tracker

    override fun onCreate() {
        super.onCreate()
        appInstance = this
        FirebaseApp.initializeApp(this)
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)
        // appModules hands out appInstance as the Application itself
        startKoin { modules(appModules) }
        Lingver.init(this, DEFAULT_LOCALE)
        tracker = GoogleAnalytics.getInstance(this).newTracker("YOUR_GA_TRACKING_ID")
        GlobalScope.launch { get<RemoteConfig>().setDefaultsFetchAndActivate() }
    }

    companion object {
        lateinit var appInstance: VelnoNix
    }
}
