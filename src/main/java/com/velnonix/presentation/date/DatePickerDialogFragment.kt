/*
 * Shows a spinner date picker built by createDatePickerDialog and passes both the chosen date and
 * the dismissal on to the parent fragment. That parent must implement
 * DatePickerDialog.OnDateSetListener and OnDatePickerDialogDismiss, or the casts throw.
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

class DatePickerDialogFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {
    companion object {
        fun newInstance() =
                DatePickerDialogFragment()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return requireContext().createDatePickerDialog(this)
    }

    /**
     * Forwards the date as received, without shifting monthOfYear; showing this dialog anywhere
     * other than under such a parent fragment makes the cast fail.
     */
    override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        (parentFragment as DatePickerDialog.OnDateSetListener).onDateSet(view, year, monthOfYear, dayOfMonth)
    }

    override fun onDismiss(dialog: DialogInterface) {
        (parentFragment as OnDatePickerDialogDismiss).onDatePickerDialogDismiss()
        super.onDismiss(dialog)
    }
}
