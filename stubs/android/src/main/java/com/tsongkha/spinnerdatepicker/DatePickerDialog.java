// Stand-in for SpinnerDatePicker (not served): an AlertDialog holding a DatePicker; OK calls OnDateSetListener.onDateSet.
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ContextThemeWrapper;
import java.util.Calendar;

public class DatePickerDialog extends AlertDialog {
    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    private final DatePicker datePicker;

    DatePickerDialog(Context context, int spinnerTheme, final OnDateSetListener callback, Calendar defaultDate, Calendar minDate,
                     Calendar maxDate, boolean showDaySpinner) {
        super(context, 0);
        datePicker = new DatePicker(spinnerTheme == 0 ? getContext() : new ContextThemeWrapper(getContext(), spinnerTheme));
        datePicker.init(defaultDate, minDate, maxDate, showDaySpinner);
        setView(datePicker);
        setButton(BUTTON_POSITIVE, context.getText(android.R.string.ok), (dialog, which) -> {
            if (callback != null) {
                callback.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            }
        });
        setButton(BUTTON_NEGATIVE, context.getText(android.R.string.cancel), (dialog, which) -> cancel());
    }

    public DatePicker getDatePicker() {
        return datePicker;
    }
}
