/*
 * Static helpers that turn date strings, issue fields and millisecond timestamps into Chinese
 * display text, and parse several text formats back to milliseconds. Parsing flows through
 * parseTime, which picks parseJsonDate, parseDateTime or parseTimestamp by the shape of the
 * string. Each of those falls back to the current time instead of throwing. isOpenNow builds on
 * this, reading begin and end strings through parseTime and comparing them with the clock. The
 * splitting helpers key purely on string length and return an empty string or null for lengths
 * they do not know.
 */
package app.date;

import app.util.StringUtils;
import app.util.TextFormats;

import com.drarorel.client.bean.article2.NDB0100;

import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public abstract class DateUtils2 {

    // 纯数字毫秒时间戳，解析失败时返回当前时间
    private static long parseTimestamp(String date) {
        // Any non-numeric text, including null, lands in the catch and yields the current time, so
        // callers never see a parse error.
        try {
            return Long.parseLong(date);
        } catch (Exception e) {
            return System.currentTimeMillis();
        }
    }

    public static CharSequence formatIssue(NDB0100 item) {
        // Year and period are combined with 年 and 期, adding 期 only when the period lacks it: year
        // 2024 with period 3 gives 2024年3期, and period 3期 gives the same; with both empty the
        // result is an empty string.
        if (!StringUtils.isEmpty(item.getYear()) && !StringUtils.isEmpty(item.getPeriod())) {
            return item.getYear() + "年" + (item.getPeriod().endsWith("期") ? item.getPeriod() : item.getPeriod() + "期");
        }
        if (!StringUtils.isEmpty(item.getYear()) && StringUtils.isEmpty(item.getPeriod())) {
            return item.getYear() + "年";
        }
        if (StringUtils.isEmpty(item.getYear()) && !StringUtils.isEmpty(item.getPeriod())) {
            return item.getPeriod().endsWith("期") ? item.getPeriod() : item.getPeriod() + "期";
        }
        return "";
    }

    // 格式化显示出版日期
    public static CharSequence formatPubDate(NDB0100 item) {
        if (item != null && item.getPubTime() != null && !StringUtils.isEmpty(item.getPubTime())) {
            String[] split = item.getPubTime().split("-");
            // Only exactly three dash-separated parts are converted, for example 2024-08-20 to
            // 2024年08月20日; 2024-08 gives an empty string.
            if (split.length == 3) {
                return split[0] + "年" + split[1] + "月" + split[2] + "日";
            }
        }
        return "";
    }

    // 将 "yyyy-MM-dd" 转为 "yyyy年MM月dd日"
    public static String formatDate(String time) {
        if (!StringUtils.isEmpty(time)) {
            String[] split = time.split("-");
            if (split.length == 3) {
                return split[0] + "年" + split[1] + "月" + split[2] + "日";
            }
        }
        return "";
    }

    // 支持 "yyyyMMdd"/"yyyyMM" 拆分，返回 [年, 月, 日] 或 [年, 月]
    public static String[] splitDate(String day) {
        String[] date = null;
        if (day != null && day.trim().length() > 0) {
            // Length is checked on the trimmed text: 202408 gives [2024, 08], 20240820 gives
            // [2024, 08, 20], and any other length leaves the result null.
            if (day.trim().length() == 6) {
                date = new String[2];
                date[0] = day.substring(0, 4);
                date[1] = day.substring(4);
            } else if (day.trim().length() == 8) {
                date = new String[3];
                date[0] = day.substring(0, 4);
                date[1] = day.substring(4, 6);
                date[2] = day.substring(6);
            }
        }
        return date;
    }

    // 传入毫秒时间戳，格式化为长日期（例如：2024年7月1日）
    public static String formatDateMillis(long time) {
        DateFormat format = DateFormat.getDateInstance(DateFormat.LONG);
        return format.format(new Date(time));
    }

    // 获取当前日期（YYYY-MM-DD，例如：2024-08-20）
    public static String today() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return sdf.format(new Date(System.currentTimeMillis()));
    }

    // 截取日期中的“日”段，例如 "yyyyMMdd"→"dd" 或 "yyyy-MM-dd"→"dd"
    public static String getDay(String str) {
        String day = "";
        if (str != null) {
            int length = str.trim().length();
            // Eight characters are read as yyyyMMdd and ten as yyyy-MM-dd; 2024-08-20 gives 20,
            // and other lengths give an empty string.
            if (length == 8) {
                day = str.substring(6);
            } else if (length == 10) {
                day = str.substring(8);
            }
        }
        return day;
    }

    // 传入毫秒时间戳，格式化为日期时间字符串（例如：2024-08-20 13:45:30）
    public static String formatDateTime(long time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return sdf.format(new Date(time));
    }

    // 截取日期中的“月”段，例如 "yyyyMMdd"→"MM"、"yyyy-MM-dd"→"MM"、"yyyyMM"→"MM"
    public static String getMonth(String str) {
        String month = "";
        if (str != null) {
            int length = str.trim().length();
            if (length == 8) {
                month = str.substring(4, 6);
            } else if (length == 10) {
                month = str.substring(5, 7);
            } else if (length == 6) {
                month = str.substring(4);
            }
        }
        return month;
    }

    // 计算时间差，返回中文人类可读文本（如：2天3小时5分、5小时20分、10分、活动结束）
    public static String formatDuration(long begin, long end) {
        // Splits the difference into whole days, leftover hours and leftover minutes: 93,900,000
        // ms gives 1 day, 26 − 24 = 2 hours and 1565 − 1440 − 120 = 5 minutes, so 1天2小时5分. Seconds
        // are dropped, so anything under one minute, and any negative difference, gives 活动结束.
        long diff = end - begin;
        long day = diff / (24 * 60 * 60 * 1000);
        long hour = (diff / (60 * 60 * 1000)) - day * 24;
        long min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60);
        if (day > 0) {
            return TextFormats.formatLocale("%s天%s小时%s分", day, hour, min);
        } else {
            if (hour > 0) {
                return TextFormats.formatLocale("%s小时%s分", hour, min);
            } else {
                if (min > 0) {
                    return TextFormats.formatLocale("%s分", min);
                }
            }
        }
        return "活动结束";
    }


    // 将字符串转换为毫秒（支持 "T"、"/"、空格、纯数字时间戳）
    // 例如："2024-08-20T13:45:30"、"2024/08/20 13:45:30"、"2024-08-20 13:45:30"、"1724132730000"
    public static long parseDateTime(String date) {
        try {
            // The checks run in this order, so a string with T is never tried against the slash or
            // space patterns; a null date throws inside the try and also yields the current time.
            if (date.contains("T")) {
                // The fully qualified name is needed because this class shares the simple name
                // DateUtils2 with the helper class it calls.
                return app.util.DateUtils2.parseToMillis(date, "yyyy-MM-dd'T'HH:mm:ss");
            } else if (date.contains("/")) {
                return app.util.DateUtils2.parseToMillis(date, "yyyy/MM/dd HH:mm:ss");
            } else if (date.contains(" ")) {
                return app.util.DateUtils2.parseToMillis(date, "yyyy-MM-dd HH:mm:ss");
            }
            return Long.parseLong(date);
        } catch (Exception e) {
            return System.currentTimeMillis();
        }
    }

    // 将 "yyyy-MM-dd'T'HH:mm:ss" 转为 "MM月dd日 HH:mm:ss"，失败返回空串
    public static String formatDateTimeCn(String date) {
        try {
            return app.util.DateUtils2.reformatDate(date, "yyyy-MM-dd'T'HH:mm:ss", "MM月dd日 HH:mm:ss");
        } catch (Exception e) {
            return "";
        }
    }


    /**
     * Adds days, then months, then years, and formats back with the same pattern; the order
     * matters at month ends, as 2024-01-31 plus one day and one month becomes 2024-02-01 and then
     * 2024-03-01. Unreadable text makes parse return null, which setTime rejects, and an invalid
     * pattern throws too, so both return an empty string.
     */
    public static String addDate(String format, String time, int years, int months, int days) {
        try {
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat sd = new SimpleDateFormat(format);
            calendar.setTime(sd.parse(time, new ParsePosition(0)));
            if (days != 0) {
                calendar.add(Calendar.DAY_OF_MONTH, days);
            }
            if (months != 0) {
                calendar.add(Calendar.MONTH, months);
            }
            if (years != 0) {
                calendar.add(Calendar.YEAR, years);
            }
            time = sd.format(calendar.getTime());
        } catch (Exception e) {
            time = "";
        }
        return time;
    }

    // 按日期字符串获取年份（6位"yyyyMM"、8位"yyyyMMdd"、10位"yyyy-MM-dd"）
    // 说明：其他长度返回空串
    public static String getYear(String str) {
        String year = "";
        if (str != null) {
            int length = str.trim().length();
            if (length == 10 || length == 8 || length == 6) {
                year = str.substring(0, 4);
            }
        }
        return year;
    }

    // 开关为 "1" 且当前时间处于时间窗口内
    public static boolean isOpenNow(String switchStatus, String beginTime, String endTime) {
        // Only the exact string 1 enables the window; null or any other value returns false
        // without reading the times.
        if (!"1".equals(switchStatus)) return false;
        return isWithinRange(beginTime, endTime);
    }

    // 校验日期时间格式是否符合：yyyy/MM/dd HH:mm:ss
    private static boolean isValidDateTime(String time) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
            sdf.parse(time);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    // 判断当前时间是否在[begin, end)区间内
    private static boolean isWithinRange(String begin, String end) {
        if (StringUtils.anyEmpty(begin, end)) return false;
        if (StringUtils.isEmpty(begin)) {
            return System.currentTimeMillis() < parseTime(end);
        } else if (StringUtils.isEmpty(end)) {
            return System.currentTimeMillis() >= parseTime(begin);
        }
        return System.currentTimeMillis() >= parseTime(begin)
                && System.currentTimeMillis() < parseTime(end);
    }

    // 解析 JSON 日期格式，如 "/Date(13497230000)/" → 毫秒
    private static long parseJsonDate(String jsonData) {
        long date;
        if (!StringUtils.isEmpty(jsonData)) {
            try {
                // Removes the /Date( prefix and )/ suffix, so /Date(1000)/ becomes 1000; any
                // leftover text such as +0800 fails parsing and gives the current time.
                jsonData = jsonData.replaceAll("/Date\\(", "");
                jsonData = jsonData.replaceAll("\\)/", "");
                date = Long.parseLong(jsonData);
            } catch (Exception e) {
                date = System.currentTimeMillis();
            }
        } else {
            date = System.currentTimeMillis();
        }
        return date;
    }

    // 通用时间解析入口（支持多种格式）：
    // 1. JSON 特殊格式："/Date(13497230000)/" → parseJsonDate
    // 2. ISO 及分隔格式："2024-08-20T13:45:30"、"2024/08/20 13:45:30"、"2024-08-20 13:45:30" → parseDateTime
    // 3. 其他情况："1724132730000"（毫秒时间戳） → parseTimestamp
    public static long parseTime(String date) {
        // Tested first; without it the string would reach parseTimestamp, fail and come back as
        // the current time. A null date throws here, unlike in the helpers.
        if (date.contains("/Date")) return parseJsonDate(date);

        if (date.contains("T") || isValidDateTime(date) || date.contains("-")) {
            return parseDateTime(date);
        }

        return parseTimestamp(date);
    }
}
