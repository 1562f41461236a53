// Stand-in for Huawei AppGallery Connect config (not served): no agconnect-services.json, so every value is absent.
package com.huawei.agconnect.config

import android.content.Context

class AGConnectServicesConfig private constructor() {
    fun getString(path: String): String? = null

    companion object {
        @JvmStatic
        fun fromContext(context: Context) = AGConnectServicesConfig()
    }
}
