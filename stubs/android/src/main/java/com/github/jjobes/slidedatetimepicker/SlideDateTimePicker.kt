// Stand-in for slidedatetimepicker (not served): shows an android DatePickerDialog, then a TimePickerDialog, and calls the listener.
package com.github.jjobes.slidedatetimepicker

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.format.DateFormat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.util.Calendar
import java.util.Date

class SlideDateTimePicker private constructor(
    private val fragmentManager: FragmentManager,
    private val listener: SlideDateTimeListener?,
    private val initialDate: Date
) {
    /**
     * A picker with no listener is still shown here, while the library's show throws a
     * NullPointerException for a null listener.
     */
    fun show() {
        val fragment = SlideDateTimeDialogFragment()
        fragment.listener = listener
        fragment.initialDate = initialDate
        fragment.show(fragmentManager, TAG)
    }

    class Builder(private val fragmentManager: FragmentManager) {
        private var listener: SlideDateTimeListener? = null
        private var initialDate = Date()

        fun setListener(listener: SlideDateTimeListener) = apply { this.listener = listener }

        fun setInitialDate(initialDate: Date) = apply { this.initialDate = initialDate }

        fun build() = SlideDateTimePicker(fragmentManager, listener, initialDate)
    }

    class SlideDateTimeDialogFragment : DialogFragment() {
        var listener: SlideDateTimeListener? = null
        var initialDate = Date()

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // A recreated picker has lost its listener: it closes instead of answering nobody.
            if (listener == null) {
                showsDialog = false
                dismissAllowingStateLoss()
            }
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val context = requireActivity()
            val calendar = Calendar.getInstance().apply { time = initialDate }
            return DatePickerDialog(context, { _, year, month, day ->
                calendar.set(year, month, day)
                val onTimeSet = TimePickerDialog.OnTimeSetListener { _, hour, minute ->
                    calendar.set(Calendar.HOUR_OF_DAY, hour)
                    calendar.set(Calendar.MINUTE, minute)
                    listener?.onDateTimeSet(calendar.time)
                }
                TimePickerDialog(context, onTimeSet, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE),
                    DateFormat.is24HourFormat(context)).apply {
                    setOnCancelListener { listener?.onDateTimeCancel() }
                    show()
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        }

        override fun onCancel(dialog: DialogInterface) {
            super.onCancel(dialog)
            listener?.onDateTimeCancel()
        }
    }

    companion object {
        private const val TAG = "tagSlideDateTimeDialogFragment"
    }
}
