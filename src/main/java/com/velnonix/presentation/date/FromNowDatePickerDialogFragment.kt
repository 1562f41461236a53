/*
 * Relays date picks and dismissal to a parent fragment in the same way as
 * DatePickerDialogFragment, but builds the picker from today's date. onCreateDialog passes the
 * current year and that year plus one, then the current month twice and the current day of month
 * twice. The parent must implement DatePickerDialog.OnDateSetListener and
 * OnDatePickerDialogDismiss.
 */
package com.velnonix.presentation.date

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.velnonix.mazbootx.createDatePickerDialog
import com.velnonix.presentation.base.OnDatePickerDialogDismiss
import com.tsongkha.spinnerdatepicker.DatePicker
import com.tsongkha.spinnerdatepicker.DatePickerDialog

import java.util.Calendar

class FromNowDatePickerDialogFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {
    companion object {
        fun newInstance() =
                FromNowDatePickerDialogFragment()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Read once each time the dialog is created, so a recreated dialog uses the new current
        // date; Calendar.MONTH is zero-based.
        val calendar = Calendar.getInstance()
        return requireContext().createDatePickerDialog(
                this,
                calendar[Calendar.YEAR],
                calendar[Calendar.YEAR] + 1,
                calendar[Calendar.MONTH],
                calendar[Calendar.MONTH],
                calendar[Calendar.DAY_OF_MONTH],
                calendar[Calendar.DAY_OF_MONTH]
        )
    }

    override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        (parentFragment as DatePickerDialog.OnDateSetListener).onDateSet(view, year, monthOfYear, dayOfMonth)
    }

    override fun onDismiss(dialog: DialogInterface) {
        (parentFragment as OnDatePickerDialogDismiss).onDatePickerDialogDismiss()
        super.onDismiss(dialog)
    }
}
