package com.velnonix.mazbootx

import java.util.Calendar

/**
 * Sets only year, month and day, so the result keeps the current time of day and default time
 * zone.
 */
fun getOffersExpireDate(): Long {
    val calendar = Calendar.getInstance()
    calendar.set(Calendar.YEAR, 2021)
    calendar.set(Calendar.MONTH, Calendar.MARCH)
    calendar.set(Calendar.DAY_OF_MONTH, 31)
    return calendar.timeInMillis
}
