package com.lanvarix.utils.library;

/**
 * A date read with one pattern and written with another; see YearUtils.convertFormat.
 */
public class DateFormatUtils {

    public static String convert(String date, String fromPattern, String toPattern) {
        return YearUtils.convertFormat(date, fromPattern, toPattern);
    }
}
