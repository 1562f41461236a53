/*
 * Lower bounds and defaults for date entry; month values are zero-based, as in java.util.Calendar.
 */
package com.velnonix.mazbootx

object Date {
    const val MIN_YEAR = 1920
    const val MIN_MONTH_INDEX = 0
    const val MIN_DAY = 1
    const val DEFAULT_YEAR = 1992
    const val DEFAULT_DAY = 25
    const val DEFAULT_MONTH_INDEX = 0
}
