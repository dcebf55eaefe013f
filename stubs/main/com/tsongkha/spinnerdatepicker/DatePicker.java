// Stand-in for SpinnerDatePicker's com.tsongkha.spinnerdatepicker.DatePicker (not served here): three
// spinning wheels, day, month and year, kept within a minimum and a maximum date.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Arrays;
import java.util.Calendar;

public class DatePicker extends LinearLayout {
    private final NumberPicker dayPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker yearPicker;
    private final Calendar current = Calendar.getInstance();
    private Calendar min;
    private Calendar max;
    private Runnable onChanged;

    DatePicker(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        dayPicker = wheel(context);
        monthPicker = wheel(context);
        yearPicker = wheel(context);
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setDisplayedValues(Arrays.copyOf(new DateFormatSymbols().getShortMonths(), 12));
        NumberPicker.OnValueChangeListener listener = (picker, oldValue, newValue) -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(yearPicker.getValue(), monthPicker.getValue(), 1);
            int lastDay = picked.getActualMaximum(Calendar.DAY_OF_MONTH);
            picked.set(Calendar.DAY_OF_MONTH, Math.min(dayPicker.getValue(), lastDay));
            setDate(picked);
        };
        dayPicker.setOnValueChangedListener(listener);
        monthPicker.setOnValueChangedListener(listener);
        yearPicker.setOnValueChangedListener(listener);
    }

    private NumberPicker wheel(Context context) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(picker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return picker;
    }

    void init(Calendar date, Calendar min, Calendar max, Runnable onChanged) {
        this.min = min;
        this.max = max;
        this.onChanged = onChanged;
        yearPicker.setMinValue(min.get(Calendar.YEAR));
        yearPicker.setMaxValue(max.get(Calendar.YEAR));
        setDate(date);
    }

    /** Shows the date, brought within the minimum and the maximum. */
    private void setDate(Calendar date) {
        current.setTimeInMillis(date.getTimeInMillis());
        if (min != null && current.before(min)) {
            current.setTimeInMillis(min.getTimeInMillis());
        }
        if (max != null && current.after(max)) {
            current.setTimeInMillis(max.getTimeInMillis());
        }
        yearPicker.setValue(current.get(Calendar.YEAR));
        monthPicker.setValue(current.get(Calendar.MONTH));
        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(current.getActualMaximum(Calendar.DAY_OF_MONTH));
        dayPicker.setValue(current.get(Calendar.DAY_OF_MONTH));
        if (onChanged != null) {
            onChanged.run();
        }
    }

    public int getYear() {
        return current.get(Calendar.YEAR);
    }

    public int getMonth() {
        return current.get(Calendar.MONTH);
    }

    public int getDayOfMonth() {
        return current.get(Calendar.DAY_OF_MONTH);
    }

    Calendar getDate() {
        return (Calendar) current.clone();
    }
}
