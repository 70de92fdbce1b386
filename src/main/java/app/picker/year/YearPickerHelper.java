/*
 * Static shortcuts that open a year-picking dialog. Each narrower method fills in defaults and
 * hands off to showYearPickerWithOptions, which sets up a YearPickerDialog through its builder and
 * shows it. Year bounds become epoch-millisecond timestamps for midnight on 1 January in the
 * default time zone. The requestCode reaches the dialog as its mode.
 */
package app.picker.year;

import android.content.Context;

import java.util.GregorianCalendar;

/**
 * Declared abstract and holds only static members, so callers use it through the class name rather
 * than an instance.
 */
public abstract class YearPickerHelper {

    public static void showYearPicker(Context context,
                                      int startYear,
                                      int yearOffset,
                                      int requestCode,
                                      YearPickerDialog.OnPickListener pickListener) {
        // Fixes cyclic to true. Through the next method it also fixes cancelable and
        // canceled-on-touch-outside to true, and it attaches no year-select listener.
        showYearPickerFromStart(context, true, startYear, yearOffset, requestCode, pickListener);
    }


    // 从起始年份到当前时间
    public static void showYearPickerFromStart(Context context,
                                               boolean cyclic,
                                               int startYear,
                                               int yearOffset,
                                               int requestCode,
                                               YearPickerDialog.OnPickListener pickListener) {
        // Month index 0 is January in GregorianCalendar, so startYear 2015 gives midnight of 1
        // January 2015 local time. The end bound is the moment of the call, and the three colours
        // are passed as 0 with a null select listener.
        showYearPickerWithOptions(context,
                cyclic,
                true,
                true,
                new GregorianCalendar(startYear, 0, 1).getTimeInMillis(),
                System.currentTimeMillis(),
                yearOffset,
                requestCode,
                0,
                0,
                0,
                pickListener, null );
    }

    public static void showYearRangePicker(Context context,
                                               boolean cyclic,
                                               boolean cancelable,
                                               boolean canceledOnTouchOutside,
                                               int startYear,
                                               int endYear,
                                               int yearOffset,
                                               int requestCode,
                                               YearPickerDialog.OnPickListener pickListener) {
        // Both bounds sit on 1 January, so endYear 2030 becomes the first instant of 2030, not the
        // end of that year. Unlike the other shortcuts, the cancel behaviour comes from the
        // caller.
        showYearPickerWithOptions(context,
                        cyclic,
                        cancelable,
                        canceledOnTouchOutside,
                        new GregorianCalendar(startYear, 0, 1).getTimeInMillis(),
                        new GregorianCalendar(endYear, 0, 1).getTimeInMillis(),
                        yearOffset,
                        requestCode,
                        0,
                        0,
                        0,
                        pickListener, null );
    }

    public static void showYearPickerWithOptions(Context context,
                                               boolean cyclic,
                                               boolean cancelable,
                                               boolean canceledOnTouchOutside,
                                               long startDate,
                                               long endDate,
                                               int yearOffset,
                                               int requestCode,
                                               int middleTextColor,
                                               int cancelTextColor,
                                               int ensureTextColor,
                                               YearPickerDialog.OnPickListener pickListener,
                                               YearPickerDialog.OnYearSelectListener onYearSelectListener) {
        // Every argument is forwarded unchanged, with requestCode going to setMode. build() comes
        // after all the setters so the dialog is created with them, and show() displays it at
        // once.
        YearPickerDialog.create(context)
                .setCyclic(cyclic)
                .setCancelable(cancelable)
                .setCanceledOnTouchOutside(canceledOnTouchOutside)
                .setStartDate(startDate)
                .setEndDate(endDate)
                .setYearOffset(yearOffset)
                .setMode(requestCode)
                .setMiddleTextColor(middleTextColor)
                .setCancelTextColor(cancelTextColor)
                .setEnsureTextColor(ensureTextColor)
                .setOnPickListener(pickListener)
                .setOnYearSelectListener(onYearSelectListener)
                .build()
                .show();
    }

}
