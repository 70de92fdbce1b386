/*
 * Builds a dialog holding two wheels side by side: years from minYear to maxYear, and months 1 to
 * 12. Each wheel uses the Numbers adapter, which turns a wheel index into a number. The
 * constructor picks the starting items, and the OK callback turns the current indexes back into a
 * year and a month by adding the first value of each range. Nothing is shown until show is called.
 */
package com.lanvarix.picker.library.widget.date;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;

import com.lanvarix.picker.library.PickerDialogs;
import com.lanvarix.picker.library.adapter.AbstractWheelTextAdapter;
import com.lanvarix.picker.library.wheel.WheelView;

import java.util.Locale;

/**
 * A bottom box with a year wheel and a month wheel; OK hands the year and month (1 to 12) to the
 * listener, Cancel tells it so.
 */
public class DatePickerDialog {

    private final Dialog dialog;

    public DatePickerDialog(Context context, boolean cyclic, boolean cancelable, boolean canceledOnTouchOutside,
                            final int minYear, int maxYear, int year, int month, final OnDateSetListener listener) {
        final WheelView years = new WheelView(context);
        years.setViewAdapter(new Numbers(context, minYear, maxYear, "%d年"));
        years.setCyclic(cyclic);
        // The index is year minus minYear, kept in range: with minYear 2000 and maxYear 2030, year
        // 2040 gives item 30 and year 1990 gives item 0.
        years.setCurrentItem(Math.max(0, Math.min(year, maxYear) - minYear));
        final WheelView months = new WheelView(context);
        months.setViewAdapter(new Numbers(context, 1, 12, "%d月"));
        months.setCyclic(cyclic);
        // A month of 0 or less starts on item 0 (month 1), and one above 12 starts on item 11.
        months.setCurrentItem(Math.max(0, Math.min(month, 12) - 1));
        LinearLayout wheels = new LinearLayout(context);
        wheels.addView(years, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        wheels.addView(months, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        // OK maps the indexes back: year item 5 with minYear 2000 reports 2005, and month item 0
        // reports 1.
        dialog = PickerDialogs.create(context, wheels,
                () -> listener.onDateSet(minYear + years.getCurrentItem(), 1 + months.getCurrentItem()),
                listener::onCancel);
        dialog.setCancelable(cancelable);
        // A touch outside closes the dialog only when the dialog is cancelable at all.
        dialog.setCanceledOnTouchOutside(cancelable && canceledOnTouchOutside);
    }

    public void show() {
        dialog.show();
    }

    private static final class Numbers extends AbstractWheelTextAdapter {
        private final int first;
        private final int last;
        private final String format;

        Numbers(Context context, int first, int last, String format) {
            super(context);
            this.first = first;
            this.last = last;
            this.format = format;
        }

        @Override
        public int getItemsCount() {
            // Last minus first plus one items; a range whose last is below its first gives no
            // items rather than a negative count.
            return Math.max(0, last - first + 1);
        }

        @Override
        public CharSequence getItemText(int index) {
            return String.format(Locale.getDefault(), format, first + index);
        }
    }

    public interface OnDateSetListener {
        void onDateSet(int year, int month);

        void onCancel();
    }
}
