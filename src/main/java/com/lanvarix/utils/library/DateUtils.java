package com.lanvarix.utils.library;

/**
 * A date read with one pattern and written with another; see YearUtils.convertFormat.
 */
public final class DateUtils {

    private DateUtils() {
    }

    public static String format(String date, String fromPattern, String toPattern) {
        return YearUtils.convertFormat(date, fromPattern, toPattern);
    }
}
