/*
 * Turns a timestamp into display text relative to the current day, using Android's DateUtils with
 * 12-hour time. A timestamp from today shows only the time, and one from yesterday shows a
 * localized "yesterday" label plus the time. An earlier timestamp from the current year shows an
 * abbreviated month and day, and one from another year also shows the year. For these last two
 * cases the DisplayPrefs options decide whether the time is added.
 */
package app.util2;

import android.content.Context;
import android.text.format.DateUtils;

import java.util.Calendar;

import com.drarorel.client.R;

import app.prefs.DisplayPrefs;

public abstract class DateTimeFormatUtils {
    /**
     * 根据时间戳返回格式化时间
     *
     * @param context 上下文
     * @param timetamp 时间戳
     * @return 格式化时间
     */
    public static String formatTimestamp(Context context, long timetamp, DisplayPrefs.DateDisplayOptions options) {
        // 初始化Calendar为给定的时间戳
        Calendar inputDate = Calendar.getInstance();
        // The Calendar uses the device's default time zone, so the day checks below follow local
        // time.
        inputDate.setTimeInMillis(timetamp);
        return formatRelativeDate(context, inputDate, options);
    }

    public static String formatRelativeDate(Context context, Calendar inputDate, DisplayPrefs.DateDisplayOptions options) {
        // Yesterday is found by subtracting one day from now, and both YEAR and DAY_OF_YEAR are
        // compared. On the first day of a year, yesterday therefore falls in the previous year and
        // still matches.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        // Today is checked first, so a timestamp from today never reaches the yesterday or
        // same-year branches.
        if (DateUtils.isToday(inputDate.getTimeInMillis())) {
            return DateUtils.formatDateTime(context, inputDate.getTimeInMillis(), DateUtils.FORMAT_12HOUR | DateUtils.FORMAT_SHOW_TIME);
        } else if (inputDate.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR)
                && inputDate.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)) {  // 昨天
            return String.format("%s, %s", context.getString(R.string.afc_yesterday), DateUtils.formatDateTime(context, inputDate.getTimeInMillis(), DateUtils.FORMAT_12HOUR | DateUtils.FORMAT_SHOW_TIME));
        } else if (inputDate.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {  // 今年
            // NO_YEAR leaves out the year, because every date in this branch is in the current
            // year.
            int flags = DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR;
            // Time of day is added only when the options allow it for dates in the current year.
            if (options.showTimeForThisYear()) {
                flags |= DateUtils.FORMAT_12HOUR | DateUtils.FORMAT_SHOW_TIME;
            }
            return DateUtils.formatDateTime(context, inputDate.getTimeInMillis(), flags);
        } else {  // 其它
            int flags = DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_YEAR | DateUtils.FORMAT_SHOW_YEAR;
            // Past-year dates get the time only when the separate past-years option is on.
            if (options.showTimeForPastYears()) {
                flags |= DateUtils.FORMAT_12HOUR | DateUtils.FORMAT_SHOW_TIME;
            }
            return DateUtils.formatDateTime(context, inputDate.getTimeInMillis(), flags);
        }
    }
}
