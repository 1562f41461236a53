/*
 * Thin wrappers over android.util.Log that prefix each tag with "Mazboot". They print only when
 * the file-wide switch or the per-call override is true.
 */
package com.velnonix.mazbootx.logger

import android.util.Log

/**
 * While this is false, a message appears only if its call passes overrideLogging = true.
 */
private const val isLoggingEnabled = false

fun logD(tag: TAG, message: String, overrideLogging: Boolean = false) {
    if (isLoggingEnabled || overrideLogging)
      Log.d("Mazboot $tag", message)
}

fun logE(tag: TAG, message: String, overrideLogging: Boolean = false) {
    if (isLoggingEnabled || overrideLogging)
        Log.e("Mazboot $tag", message)
}

fun logW(tag: TAG, message: String, overrideLogging: Boolean = false) {
    if (isLoggingEnabled || overrideLogging)
        Log.w("Mazboot $tag", message)
}

fun logV(tag: TAG, message: String, overrideLogging: Boolean = false) {
    if (isLoggingEnabled || overrideLogging)
        Log.v("Mazboot $tag", message)
}

fun logI(tag: TAG, message: String, overrideLogging: Boolean = false) {
    if (isLoggingEnabled || overrideLogging)
        Log.i("Mazboot $tag", message)
}

/**
 * Turns a boolean result into the text "success" or "failure".
 */
val Boolean.state: String
    get() = if (this) "success" else "failure"
