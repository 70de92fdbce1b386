/*
 * Reads the current time and formats millisecond timestamps with a caller-supplied pattern.
 * Durations are passed on to YearUtils.
 */
package com.lanvarix.utils.library;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The clock, millisecond times as text, and play durations.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    public static long getCurrentTimeMills() {
        return System.currentTimeMillis();
    }

    public static String time2String(long millis, String pattern) {
        // A new SimpleDateFormat is built on each call, because instances are not thread-safe. The
        // date is shown in the device's default time zone.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatDuration(long seconds) {
        return YearUtils.formatDuration(seconds);
    }
}
