// Stand-in for SpinnerDatePicker's com.tsongkha.spinnerdatepicker.DatePickerDialog (not served here):
// a dialog holding a DatePicker, titled with the picked date when asked to; OK hands the picked date
// to the OnDateSetListener, Cancel closes it.
package com.tsongkha.spinnerdatepicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.text.DateFormat;
import java.util.Calendar;

public class DatePickerDialog extends AlertDialog {
    private final DatePicker datePicker;

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    DatePickerDialog(Context context, final OnDateSetListener callback, Calendar date, Calendar min, Calendar max,
            final boolean showTitle) {
        super(context);
        datePicker = new DatePicker(context);
        setView(datePicker);
        final DateFormat titleFormat = DateFormat.getDateInstance(DateFormat.LONG);
        datePicker.init(date, min, max, () -> {
            if (showTitle) {
                setTitle(titleFormat.format(datePicker.getDate().getTime()));
            }
        });
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (DialogInterface dialog, int which) -> {
            if (callback != null) {
                callback.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            }
        });
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (DialogInterface dialog, int which) -> {
        });
    }
}
