/*
 * Reports whether the Context has an active network of a usable kind; a missing
 * ConnectivityManager gives false.
 */
package com.velnonix.mazbootx

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

fun Context.isConnectedToInternet(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    if (connectivityManager != null) {
        // From API 23, a network counts when it has a cellular, Wi-Fi or Ethernet transport; no
        // active network gives false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                    ?: return false
            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } else {
            // Older releases check the deprecated NetworkInfo type, where only Wi-Fi and mobile
            // count, so Ethernet gives false.
            val activeNetwork = connectivityManager.activeNetworkInfo

            if (activeNetwork != null) {
                if (activeNetwork.type == ConnectivityManager.TYPE_WIFI) {
                    return true
                }
                if (activeNetwork.type == ConnectivityManager.TYPE_MOBILE) {
                    return true
                }
            }
        }
    }

    return false
}

fun Context.isNotConnectedToInternet() = !isConnectedToInternet()
