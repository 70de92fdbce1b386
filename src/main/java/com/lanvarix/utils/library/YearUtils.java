package com.lanvarix.utils.library;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The current year, date pattern conversion and play durations.
 */
public class YearUtils {

    public static int currentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getCurrentYear() {
        return currentYear();
    }

    public static int getYear() {
        return currentYear();
    }

    /**
     * The date read with fromPattern and written with toPattern; text that does not parse is
     * returned as it is.
     */
    public static String convertFormat(String date, String fromPattern, String toPattern) {
        if (date == null) return "";
        try {
            return new SimpleDateFormat(toPattern, Locale.getDefault())
                    .format(new SimpleDateFormat(fromPattern, Locale.getDefault()).parse(date));
        } catch (ParseException e) {
            return date;
        }
    }

    /**
     * Seconds as "mm:ss", or "h:mm:ss" from an hour on.
     */
    public static String formatDuration(long seconds) {
        long hours = seconds / 3600, minutes = seconds % 3600 / 60, rest = seconds % 60;
        return hours > 0 ? String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, rest)
                : String.format(Locale.getDefault(), "%02d:%02d", minutes, rest);
    }
}
