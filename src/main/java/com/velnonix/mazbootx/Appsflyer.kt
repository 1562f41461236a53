/*
 * Holds the AppsFlyer developer key as a compile-time string constant.
 */
package com.velnonix.mazbootx

object Appsflyer {
    const val DEV_KEY = "YOUR_APPSFLYER_DEV_KEY"
}
