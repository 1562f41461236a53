/*
 * Date helpers convert between Unix timestamps in seconds, calendar fields and formatted strings.
 * The injected app locale is the default for formatting and parsing, except in the field-based
 * formatter, which always uses Locale.US.
 */
package com.velnonix.mazbootx

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.koin.core.KoinComponent
import org.koin.core.inject

object MazbootDate : KoinComponent {

    /**
     * Resolved lazily by Koin on first use, so Koin must be started before any method that
     * defaults to the app locale runs.
     */
    private val locale: com.velnonix.domain.locale.Locale by inject()

    const val DATE_ONLY_NO_DAY_NAME_FORMAT = "dd MMMM - yyyy"
    const val DATE_ONLY_FORMAT = "EEEE - dd MMMM - yyyy"
    const val FULL_DATE_FORMAT = "EEEE - dd MMMM - yyyy - hh:mm a"
    const val NOTIFICATIONS_DATE_FORMAT = "yyyy - MMMM dd - EEEE - hh:mm a"
    const val CHATBOT_HEADER_DATE_FORMAT = "dd MMMM yyyy"
    const val CHATBOT_TIME_FORMAT = "hh:mm a"

    /**
     * Seconds are multiplied by 1000 because Date expects milliseconds; 86400 gives one day after
     * the epoch.
     */
    fun formatDateToString(
        timestampInSec: Long,
        format: String = FULL_DATE_FORMAT,
        inLocal: Locale = Locale(locale.locale.toString())
    ): String =
        SimpleDateFormat(format, inLocal).format(
            Date(timestampInSec * 1000)
        )

    /**
     * monthOfYear is Calendar's zero-based month, so 0 is January; fields not set here keep the
     * current moment's values.
     */
    fun formatDateToString(
        year: Int = com.velnonix.mazbootx.Date.DEFAULT_YEAR,
        monthOfYear: Int = com.velnonix.mazbootx.Date.DEFAULT_MONTH_INDEX,
        dayOfMonth: Int = com.velnonix.mazbootx.Date.DEFAULT_DAY,
        format: String = "yyyy-MM-dd"
    ): String {
        val mCalendar = Calendar.getInstance()
        mCalendar[Calendar.YEAR] = year
        mCalendar[Calendar.MONTH] = monthOfYear
        mCalendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        return SimpleDateFormat(format, Locale.US).format(mCalendar.time)
    }

    fun nowDate(
        format: String = "yyyy-MM-dd"
    ): String {
        val mCalendar = Calendar.getInstance()
        return SimpleDateFormat(format, Locale(locale.locale.toString())).format(
            mCalendar.time
        )
    }

    /**
     * Whole years from a birth date (in seconds) to now: the calendar years between them, less one
     * while this year's birthday is still ahead.
     */
    fun ageInYears(birthTimestampInSec: Long): Int {
        val birth = Calendar.getInstance().apply { timeInMillis = birthTimestampInSec * 1000L }
        val now = Calendar.getInstance()
        // Someone born on 15 June 2000 has a birthday still ahead on 10 June 2024, so the result
        // is 24 minus 1, which is 23.
        val birthdayAhead = now[Calendar.MONTH] < birth[Calendar.MONTH] ||
            (now[Calendar.MONTH] == birth[Calendar.MONTH] &&
                now[Calendar.DAY_OF_MONTH] < birth[Calendar.DAY_OF_MONTH])
        return now[Calendar.YEAR] - birth[Calendar.YEAR] - (if (birthdayAhead) 1 else 0)
    }

    fun toTimestampInSec(
        date: String,
        format: String = "yyyy-MM-dd",
        inLocal: Locale = Locale(locale.locale.toString())
    ): Long = try {
        // Dividing milliseconds by 1000 drops any fraction. Any failure, such as text that does
        // not parse, returns 0L, so 0 looks the same as the epoch.
        SimpleDateFormat(format, inLocal).parse(date)!!.time / 1000
    } catch (ex: Throwable) {
        ex.printStackTraceDebugOnly()
        0L
    }
}
