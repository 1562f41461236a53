/*
 * Exposes the build's debug flag so stack traces print only in debug builds.
 */
package com.velnonix.mazbootx

import com.velnonix.BuildConfig

val isRelease get() = !isDebug

inline fun Throwable.printStackTraceDebugOnly() {
    if (isDebug) printStackTrace()
}

val isDebug get() = BuildConfig.DEBUG
