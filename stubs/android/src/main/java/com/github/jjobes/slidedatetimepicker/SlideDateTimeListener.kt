// Stand-in for slidedatetimepicker (not served): the listener the picker calls with the chosen date and time.
package com.github.jjobes.slidedatetimepicker

import java.util.Date

abstract class SlideDateTimeListener {
    abstract fun onDateTimeSet(date: Date)

    open fun onDateTimeCancel() {
    }
}
