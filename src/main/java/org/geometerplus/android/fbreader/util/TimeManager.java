/*
 * Turns millisecond timestamps into display strings. A timestamp is shown either as a Chinese
 * relative label counted back from the current time, or through a SimpleDateFormat pattern in the
 * default locale once its age passes a day count given by the caller.
 */
package org.geometerplus.android.fbreader.util;

import androidx.annotation.Keep;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@Keep
public class TimeManager {

    /**
     * These units are seconds, to match the lastTime values below.
     */
    public static final int SECOND = 1;
    public static final int MINUTE = 60;
    public static final int HOUR = 3600;
    public static final int DAY = 86400;

    public static String format(long timestamp, int day, String pattern) {
        // Age in whole seconds. For example, a timestamp 150000 ms old gives 150, which passes the
        // minute check and yields 150 / 60 = 2 minutes ago. A future timestamp gives a negative
        // age and returns the unknown label.
        long lastTime = (System.currentTimeMillis() - timestamp) / 1000;
        if (lastTime < 0) {
            return "未知";
        } else if (lastTime <= MINUTE) {
            return "刚刚";
        } else if (lastTime <= HOUR) {
            return lastTime / MINUTE + "分钟前";
        } else if (lastTime <= DAY) {
            return lastTime / HOUR + "小时前";
        } else if (lastTime <= day * DAY) {
            return lastTime / DAY + "天前";
        } else {
            return format(timestamp, pattern);
        }
    }

    /**
     * Within one day this shows today plus HH:mm, within the given number of days it shows MM-dd
     * HH:mm, and otherwise it uses the caller's pattern.
     */
    public static String formatNoteTime(long timestamp, int day, String pattern) {
        long lastTime = (System.currentTimeMillis() - timestamp) / 1000;
        if (lastTime < 0) {
            return "未知";
        } else if (lastTime <= DAY) {
            return "今天" + format(timestamp, "HH:mm");
        } else if (lastTime <= day * DAY) {
            return format(timestamp, "MM-dd HH:mm");
        }
        return format(timestamp, pattern);
    }

    public static String format(long timestamp, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timestamp));
    }

}
