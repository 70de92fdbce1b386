/*
 * Static helpers on epoch milliseconds: parse a timestamp string, count whole days between two
 * instants, build a year range ending at the current year, and compare calendar days.
 */
package search2;

import app.util.StringUtils;

import java.util.Calendar;
import java.util.TimeZone;

public abstract class DateUtils2 {
    public static long parseTimestamp(String timestamp) {
        try {
            // Only 18-character strings take the tick path; any other string is parsed as plain
            // milliseconds, and unparseable input yields the current time.
            if (!StringUtils.isEmpty(timestamp) && timestamp.length() == 18) {
                // 18-digit values are .NET ticks: shift to the Unix epoch and convert to milliseconds
                Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
                calendar.setTimeInMillis((Long.parseLong(timestamp) - 621355968000000000L) / 10000);
                calendar.setTimeInMillis(calendar.getTimeInMillis() - ((long) calendar.getTimeZone().getRawOffset()));
                return calendar.getTime().getTime();
            }
            return Long.parseLong(timestamp);
        } catch (Exception e) {
            return System.currentTimeMillis();
        }
    }

    public static int daysBetween(long startMillis, long endMillis) {
        // Truncating division happens before abs, so instants 36 hours apart give 1 in either
        // order.
        return (int) Math.abs((endMillis - startMillis) / 86400000);
    }

    public static String recentYearRange(int guessYear) {
        int now = app.util.DateUtils2.currentYear();
        // Inclusive span of guessYear years: guessYear 3 in year Y gives "(Y-2)-Y".
        return (now - guessYear + 1) + "-" + now;
    }

    public static boolean isSameDay(long millis1, long millis2) {
        try {
            return app.util.DateUtils2.formatDate(millis1, "yyyy-MM-dd").equals(app.util.DateUtils2.formatDate(millis2, "yyyy-MM-dd"));
        } catch (Exception e) {
            return true;
        }
    }
}
