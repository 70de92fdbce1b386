package com.lanvarix.picker.library.e.e;

import android.content.Context;

import java.util.GregorianCalendar;

import app.picker.year.YearPickerDialog;
import app.picker.year.YearPickerHelper;

/**
 * Shows the year range picker of app.picker.year, from minYear to the current year.
 */
public final class b_2 {

    private b_2() {
    }

    /**
     * startYear and endYear are the range shown before; the years picked go to listener.
     */
    public static void a(Context context, int minYear, int startYear, int endYear, final a_2.c_2 listener) {
        YearPickerHelper.showYearPickerWithOptions(context, false, true, true,
                new GregorianCalendar(minYear, 0, 1).getTimeInMillis(), System.currentTimeMillis(),
                Math.max(0, endYear - startYear), 0, 0, 0, 0,
                new YearPickerDialog.OnPickListener() {
                    @Override
                    public void onPick(int start, int end) {
                        listener.a(start, end);
                    }

                    @Override
                    public void onCancel() {
                        listener.onCancel();
                    }
                }, null);
    }
}
