/*
 * Date helpers for display: formatting a timestamp and today's date, naming the weekday of a date,
 * splitting compact yyyyMM or yyyyMMdd strings into parts, and rewriting yyyy-MM-dd news dates
 * with Chinese year, month and day markers. Other helpers shift a date by years, months and days
 * and find the start of today. All methods are static and share no state. Several of them answer
 * input they cannot read with an empty string, or with null in formatPubDate, rather than
 * throwing.
 */
package com.drarorel.client.utils.time;

import com.drarorel.client.model.HowNetBean;
import com.drarorel.client.utils.string.XString;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class XTime {

	/**
	 * Uses the default locale's LONG date style, so the text changes with the device language.
	 */
	public static String formatTime(long timeStamp) {
		DateFormat mDateFormat = DateFormat.getDateInstance(DateFormat.LONG);
		return mDateFormat.format(new Date(timeStamp));
	}

	public static String getWeekDay(String year, String month, String day) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		Date date = null;

		try {
			// SimpleDateFormat is lenient by default, so out-of-range parts roll over: month 13
			// becomes January of the next year. If parsing fails, an empty string is returned.
			date = format.parse(year + "-" + month + "-" + day);
		} catch (ParseException e) {
			System.out.println("输入的日期格式不合理！");
			return "";
		}

		return getWeekDay(date);
	}

	/**
	 * Today's date in the device's time zone, written as yyyy-MM-dd.
	 */
	public static String getDate() {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
		return format.format(new Date(System.currentTimeMillis()));
	}

	public static String getWeekDay(Date date) {
		final String[] weeks = new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. Subtracting 1 gives an index from
		// 0 to 6 into weeks, which starts with Sunday, so a Monday gives 2 - 1 = 1.
		int week_index = cal.get(Calendar.DAY_OF_WEEK) - 1;
		if (week_index < 0) {
			week_index = 0;
		}

		return weeks[week_index];
	}

	/**
	 * 根据时间返回年字符串
	 */
	public static String getYear(String tenure) {
		String year = "";
		if (tenure != null) {
			// Only the trimmed length decides. "201701" and "20170102" both give "2017", and any
			// other length gives an empty string.
			switch (tenure.trim().length()) {
				case 6:// 只到月
					year = tenure.substring(0, 4);
					break;
				case 8:// 到日
					year = tenure.substring(0, 4);
					break;
			}
		}

		return year;
	}

	/**
	 * 根据时间返回月字符串
	 */
	public static String getMonth(String tenure) {
		String month = "";
		if (tenure != null) {
			switch (tenure.trim().length()) {
				case 6:// 只到月
					// For six characters the month is the last two, so "201701" gives "01". For
					// eight characters it is the middle pair, so "20170102" gives "01".
					month = tenure.substring(4);
					break;
				case 8:// 到日
					month = tenure.substring(4, 6);
					break;
			}
		}

		return month;
	}

	/**
	 * 根据时间返回日字符串
	 */
	public static String getDay(String tenure) {
		String day = "";
		if (tenure != null) {
			switch (tenure.trim().length()) {
				// Only an eight-character value has a day: "20170102" gives "02".
				case 8:
					// 到日
					day = tenure.substring(6);
					break;
			}
		}

		return day;
	}

	/*
	 * 处理刊期显示 期刊最新刊至时间 格式 yyyyMM 或者 yyyyMMdd 如 201701 或者 20170102;
	 */
	public static String[] formatPubDate(String latestPeriod) {
		// Stays null for null, blank or any length other than 6 or 8. Callers must check for null
		// and for an array length of 2 or 3.
		String[] result = null;
		if (latestPeriod != null && latestPeriod.trim().length() > 0) {
			if (latestPeriod.trim().length() == 6) {
				// 只到月
				result = new String[2];
				String year = latestPeriod.substring(0, 4);
				String month = latestPeriod.substring(4);
				result[0] = year;
				result[1] = month;
			} else if (latestPeriod.trim().length() == 8) {
				// 到日
				result = new String[3];
				String year = latestPeriod.substring(0, 4);
				String month = latestPeriod.substring(4, 6);
				String day = latestPeriod.substring(6);
				result[0] = year;
				result[1] = month;
				result[2] = day;
			}
		}
		return result;
	}

	/**
	 * 转换新闻 pubTiem 格式 格式 "yyyy年MM月dd日" 例如 2017-08-14  > 2017年08月14日
	 */
	public static String formatNewsPaperTime(String time) {
		String s = "";
		if (!XString.isEmpty(time)) {
			// Parts are neither checked nor padded, so "2017-8-14" gives 2017年8月14日. A value that
			// does not split into exactly three parts gives an empty string.
			String[] times = time.split("-");
			if (times.length == 3) {
				s = times[0] + "年" + times[1] + "月" + times[2] + "日";
			}
		}
		return s;
	}

	/**
	 * 转换新闻 pubTiem 格式 格式 "yyyy年MM月dd日" 例如 2017-08-14  > 2017年08月14日
	 */
	public static CharSequence formatNewsPaperTime(HowNetBean bean) {
		String s = "";
		// Does the same conversion as the String overload, reading the bean's publish time.
		if (bean == null || bean.getPubTime() == null || XString.isEmpty(bean.getPubTime()))
			return s;
		String[] times = bean.getPubTime().split("-");
		if (times.length == 3) {
			s = times[0] + "年" + times[1] + "月" + times[2] + "日";
		}
		return s;
	}

	/**
	 * 得到日期
	 *
	 * @param format  时间格式
	 * @param StrDate 输入时间（需要与format格式对应）
	 * @param year    增加年
	 * @param month   增加月
	 * @param day     增加日
	 * @return 根据输入的时间 向前向后增加的时间
	 */
	public static String getWantDate(String format, String StrDate, int year, int month, int day) {
		String dateStr = "";
		try {
			Calendar calendar = Calendar.getInstance();
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
			// Parsing with a ParsePosition returns null instead of throwing when StrDate does not
			// match format. setTime then throws, the catch swallows the error and an empty string
			// is returned. An invalid pattern in format ends the same way.
			calendar.setTime(simpleDateFormat.parse(StrDate, new ParsePosition(0)));
			// Days are added first, then months, then years. Calendar.add clamps to the month's
			// last day, so format yyyyMMdd with "20170131" and month 1 gives "20170228".
			if (day != 0) {
				calendar.add(Calendar.DAY_OF_MONTH, day);
			}
			if (month != 0) {
				calendar.add(Calendar.MONTH, month);
			}
			if (year != 0) {
				calendar.add(Calendar.YEAR, year);
			}
			dateStr = simpleDateFormat.format(calendar.getTime());
		} catch (Exception e) {

		}
		return dateStr;
	}

	/**
	 * 今天零点（本地时间）的毫秒数，下载记录按此区分今天与更早
	 */
	public static long getTodayStart() {
		Calendar calendar = Calendar.getInstance();
		// HOUR_OF_DAY is cleared rather than HOUR, so the result is midnight whether the current
		// time is before or after noon.
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		return calendar.getTimeInMillis();
	}
}
