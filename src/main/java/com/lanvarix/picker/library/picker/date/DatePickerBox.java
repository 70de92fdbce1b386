/*
 * Wraps the platform DatePickerDialog with builder-style setters. create reads the current
 * settings into a new dialog. show builds one only if none exists yet, so settings changed after
 * create take effect only on the next create.
 */
package com.lanvarix.picker.library.picker.date;

import android.app.DatePickerDialog;
import android.content.Context;

import com.lanvarix.picker.library.data.Mode;

import java.util.Calendar;

/**
 * A date picker between a first and a last moment (milliseconds), opening on the current one; the
 * date picked goes to the listener as milliseconds at the start of that day.
 */
public final class DatePickerBox {

    private final Context context;
    private Mode type = Mode.YEAR_MONTH_DAY;
    /**
     * MIN_VALUE and MAX_VALUE mean no limit; create passes a bound to the picker only when it was
     * changed.
     */
    private long minMilliseconds = Long.MIN_VALUE;
    private long maxMilliseconds = Long.MAX_VALUE;
    private long curMilliseconds = System.currentTimeMillis();
    private DatePickerBoxListener listener;
    private DatePickerDialog dialog;

    private DatePickerBox(Context context) {
        this.context = context;
    }

    public static DatePickerBox newBox(Context context) {
        return new DatePickerBox(context);
    }

    public DatePickerBox setType(Mode type) {
        this.type = type;
        return this;
    }

    public DatePickerBox setMinMilliseconds(long minMilliseconds) {
        this.minMilliseconds = minMilliseconds;
        return this;
    }

    public DatePickerBox setMaxMilliseconds(long maxMilliseconds) {
        this.maxMilliseconds = maxMilliseconds;
        return this;
    }

    public DatePickerBox setCurMilliseconds(long curMilliseconds) {
        this.curMilliseconds = curMilliseconds;
        return this;
    }

    public DatePickerBox setListener(DatePickerBoxListener listener) {
        this.listener = listener;
        return this;
    }

    public DatePickerBox create() {
        Calendar current = Calendar.getInstance();
        // The dialog opens on this moment's year, month and day in the device's default time zone.
        current.setTimeInMillis(curMilliseconds);
        dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            // clear zeroes every field, so the result is midnight at the start of the picked day
            // in the default time zone, with no leftover hours or milliseconds.
            picked.clear();
            // The month is zero-based in both DatePickerDialog and Calendar, so it passes through
            // unchanged.
            picked.set(year, month, day);
            if (listener != null) listener.onDatePicked(picked.getTimeInMillis());
        }, current.get(Calendar.YEAR), current.get(Calendar.MONTH), current.get(Calendar.DAY_OF_MONTH));
        if (minMilliseconds != Long.MIN_VALUE) dialog.getDatePicker().setMinDate(minMilliseconds);
        if (maxMilliseconds != Long.MAX_VALUE) dialog.getDatePicker().setMaxDate(maxMilliseconds);
        return this;
    }

    public void show() {
        // Reuses the dialog from an earlier create.
        if (dialog == null) create();
        dialog.show();
    }

    public interface DatePickerBoxListener {
        void onDatePicked(long milliseconds);
    }
}
