/*
 * Fetches a Huawei Mobile Services push token, or returns null when the services are unavailable,
 * the config has no app id, or any step throws. The Application is injected lazily from Koin's
 * root scope, so Koin must be started before the first call. The availability check runs first, so
 * devices without HMS skip the token request entirely.
 */
package com.velnonix.domain.hms

import android.app.Application

import com.huawei.agconnect.config.AGConnectServicesConfig
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.api.HuaweiApiAvailability
import com.velnonix.mazbootx.printStackTraceDebugOnly

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.core.KoinComponent

object HMS : KoinComponent {
    private val app: Application by getKoin().rootScope.inject()
    suspend fun getToken(coroutineContext: CoroutineContext = Dispatchers.IO): String? {
        return withContext(coroutineContext) {
            try {
                if (!isHMSAvailable()) {
                    null
                } else
                    AGConnectServicesConfig.fromContext(app).getString("client/app_id")?.let {
                        val instance = HmsInstanceId.getInstance(app)
                        instance.getToken(it, "HCM")
                    }
            } catch (t: Throwable) {
                t.printStackTraceDebugOnly()
                null
            }
        }
    }

    fun isHMSAvailable(): Boolean {
        // 0 means Huawei Mobile Services are available
        return HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(app) == 0
    }
}
