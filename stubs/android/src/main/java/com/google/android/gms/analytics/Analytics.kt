// Stand-in for Google Analytics v4 (play-services-analytics-impl, not served): hits are built as maps; a tracker sends
// nothing outside the app.
package com.google.android.gms.analytics

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class HitBuilders {
    open class HitBuilder {
        protected val hit = mutableMapOf<String, String>()

        fun build(): Map<String, String> = HashMap(hit)
    }

    class ScreenViewBuilder : HitBuilder() {
        init {
            hit["&t"] = "screenview"
        }
    }

    class EventBuilder : HitBuilder() {
        init {
            hit["&t"] = "event"
        }

        fun setCategory(category: String) = apply { hit["&ec"] = category }

        fun setAction(action: String) = apply { hit["&ea"] = action }

        fun setLabel(label: String) = apply { hit["&el"] = label }
    }
}

class Tracker internal constructor() {
    fun setScreenName(screenName: String?) {
    }

    /**
     * Drops the hit, unlike the Google Analytics Tracker, which queues it to be sent to Google
     * Analytics.
     */
    fun send(params: Map<String, String>) {
    }
}

class GoogleAnalytics private constructor() {
    fun newTracker(trackingId: String) = Tracker()

    fun newTracker(configResId: Int) = Tracker()

    companion object {
        private val instance = GoogleAnalytics()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}

class CampaignTrackingReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
    }
}
