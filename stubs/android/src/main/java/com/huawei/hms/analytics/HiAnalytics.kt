// Stand-in for Huawei HiAnalytics (not served): an analytics service of another program; events are only logged locally.
package com.huawei.hms.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class HiAnalyticsInstance internal constructor() {
    fun setAnalyticsEnabled(enabled: Boolean) {
    }

    fun onEvent(eventId: String, params: Bundle) {
        if (HiAnalyticsTools.logEnabled) Log.d("HiAnalytics", "onEvent $eventId $params")
    }
}

object HiAnalytics {
    private val instance = HiAnalyticsInstance()

    @JvmStatic
    fun getInstance(context: Context) = instance
}

object HiAnalyticsTools {
    internal var logEnabled = false

    @JvmStatic
    fun enableLog() {
        logEnabled = true
    }
}
