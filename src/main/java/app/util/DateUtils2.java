/*
 * Date and time helpers: current millis and year, clock-style durations, relative time labels in
 * Chinese, and SimpleDateFormat formatting and parsing in the default locale and time zone.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public abstract class DateUtils2 {
    private static final String[] ZODIAC_NAMES = {
            "猴", "鸡", "狗", "猪", "鼠", "牛", "虎", "兔", "龙", "蛇", "马", "羊",
    };

    public static long toMillis(Date date) {
        return date.getTime();
    }

    public static long nowMillis() {
        return System.currentTimeMillis();
    }

    public static int currentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static String formatDuration(int seconds) {
        // For example 45 gives 00:45, 125 gives 02:05 and 3725 gives 01:02:05.
        if (seconds <= 0) return "00:00";

        if (seconds < 60) return TextFormats.formatLocale("00:%02d", seconds % 60);

        if (seconds < 3600) return TextFormats.formatLocale("%02d:%02d", seconds / 60, seconds % 60);

        return TextFormats.formatLocale(
                "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60
        );
    }

    public static String formatRelativeTime(long timestamp, int dayCount, String pattern) {
        // Seconds elapsed; a timestamp in the future gives a negative value and the unknown label.
        long ago = (nowMillis() - timestamp) / 1000;
        if (ago < 0) return "未知";
        if (ago <= 60) return "刚刚";
        // For example 90 minutes ago is 5400 seconds, past the hour limit, so the hour branch
        // gives 5400/3600 = 1 hour.
        if (ago <= 60 * 60) return (ago / 60) + "分钟前";
        if (ago <= 24 * 60 * 60) return (ago / 60 / 60) + "小时前";
        // With dayCount 3, two and a half days ago shows 2 days; four days ago falls through to
        // the formatted date.
        if (ago <= dayCount * 24 * 60 * 60) return (ago / 60 / 60 / 24) + "天前";
        return formatDate(timestamp, pattern);
    }

    public static long startOfToday() {
        // Midnight today in the default time zone, as millis.
        Calendar calendar = new GregorianCalendar();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime().getTime();
    }

    public static String formatDateTime(long timestamp) {
        return formatDate(timestamp, "yyyy-MM-dd HH:mm:ss");
    }

    public static String formatDate(long timestamp, String pattern) {
        // A new formatter per call means no SimpleDateFormat instance is shared between threads.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timestamp));
    }

    public static long parseToMillis(String date, String format) {
        try {
            return new SimpleDateFormat(format, Locale.getDefault()).parse(date).getTime();
        } catch (ParseException e) {
            // The ParseException escapes unchecked though not declared, so callers must catch
            // Exception to handle it.
            throw sneakyThrow(e);
        }
    }

    public static String reformatDate(String srcDate, String srcFormat, String dstFormat) {
        try {
            long time = parseToMillis(srcDate, srcFormat);
            return formatDate(time, dstFormat);
        } catch (Exception e) {
            // Any failure, from a parse error to a null pattern, returns the input unchanged.
            return srcDate;
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
