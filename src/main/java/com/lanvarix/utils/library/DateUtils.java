package com.lanvarix.utils.library;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * A date read with one pattern and written with another; see YearUtils.convertFormat.
 */
public final class DateUtils {

    private DateUtils() {
    }

    public static String format(String date, String fromPattern, String toPattern) {
        return YearUtils.convertFormat(date, fromPattern, toPattern);
    }

    /** Today as yyyy-MM-dd. */
    public static String getToday() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }

    /**
     * The date moved by the given years, months and days, read and written with pattern; a date
     * that does not parse gives null.
     */
    public static String offsetDate(String pattern, String date, int years, int months, int days) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(date));
            calendar.add(Calendar.YEAR, years);
            calendar.add(Calendar.MONTH, months);
            calendar.add(Calendar.DAY_OF_MONTH, days);
            return format.format(calendar.getTime());
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }
}
