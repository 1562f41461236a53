/*
 * Compile-time constants for the API version, key, and connect, read and write timeout values.
 */
package com.velnonix.mazbootx

object API {
    const val VERSION = "2.0"

    const val API_KEY = "YOUR_API_KEY"

    const val CONNECT_TIMEOUT = 300L

    const val READ_TIMEOUT = 300L

    const val WRITE_TIMEOUT = 300L

}
