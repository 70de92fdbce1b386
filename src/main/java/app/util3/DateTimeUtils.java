/*
 * Formats a millisecond timestamp as a day label plus time for today, yesterday and the day
 * before, and as a full date and time otherwise.
 */
package app.util3;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class DateTimeUtils {//时间格式化

    /**
     * 格式化时间
     *
     * @param time 毫秒时间戳
     * @return 今天 HH:mm  | 昨天 HH:mm | 前天 HH:mm| yyyy-MM-dd HH:mm
     */
    public static String formatTime(long time) {
        Date currentTime = new Date(time);
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Days are matched by comparing yyyy-MM-dd strings in the default time zone, so any hour
        // of the same calendar day counts. A timestamp on a later day matches none of them and
        // gets the full form.
        String timeStr = formatter.format(currentTime);

        Calendar calendar = Calendar.getInstance();
        //获取当前日期
        String todayStr = formatter.format(calendar.getTime());
        //前一天的时间计算
        calendar.add(Calendar.DATE, -1);
        String yesterdayStr = formatter.format(calendar.getTime());
        //前两天的时间
        calendar.add(Calendar.DATE, -1);
        String beforeStr = formatter.format(calendar.getTime());

        // Example: a timestamp from yesterday at 09:05 returns 昨天 09:05, while one from three days
        // ago returns its full yyyy-MM-dd HH:mm form.
        if (timeStr.equals(todayStr)) {
            SimpleDateFormat formatter2 = new SimpleDateFormat("HH:mm", Locale.getDefault());
            return String.format("今天 %s", formatter2.format(currentTime));
        } else if (timeStr.equals(yesterdayStr)) {
            SimpleDateFormat formatter2 = new SimpleDateFormat("HH:mm", Locale.getDefault());
            return String.format("昨天 %s", formatter2.format(currentTime));
        } else if (timeStr.equals(beforeStr)) {
            SimpleDateFormat formatter2 = new SimpleDateFormat("HH:mm", Locale.getDefault());
            return String.format("前天 %s", formatter2.format(currentTime));

        }
        SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        return formatter2.format(currentTime);
    }
}
