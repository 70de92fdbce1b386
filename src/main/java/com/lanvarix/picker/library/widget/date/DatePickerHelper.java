/*
 * Builds a DatePickerDialog from the same arguments and shows it at once, so the caller keeps no
 * reference to it; results reach only the listener.
 */
package com.lanvarix.picker.library.widget.date;

import android.content.Context;

/**
 * Shows a year and month picker; see DatePickerDialog.
 */
public final class DatePickerHelper {

    private DatePickerHelper() {
    }

    public static void show(Context context, boolean cyclic, boolean cancelable, boolean canceledOnTouchOutside,
                            int minYear, int maxYear, int year, int month, DatePickerDialog.OnDateSetListener listener) {
        new DatePickerDialog(context, cyclic, cancelable, canceledOnTouchOutside, minYear, maxYear, year, month, listener).show();
    }
}
