/*
 * Pins the text that DateUtils2, DateTimeUtils and FileSizeFormatter produce for durations,
 * relative times, reformatted dates and file sizes. Expected dates are built with
 * DateUtils2.formatDate for the same instant rather than written as literals, so they follow the
 * machine's time zone. Times come from System.currentTimeMillis on each run.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import app.util2.FileSizeFormatter;
import app.util3.DateTimeUtils;

import java.text.ParseException;
import java.util.Locale;

import org.junit.BeforeClass;
import org.junit.Test;

/** Durations, ages, dates and file sizes as the lists show them. */
public class DisplayFormatsTest {

    @BeforeClass
    public static void englishDigits() {
        // Set once for the class so digits and grouping come out in US style, for example the
        // comma in 2,048.00.
        Locale.setDefault(Locale.US);
    }

    @Test
    public void durationsDropHoursBelowOneHour() {
        // Negative seconds show as 00:00, and below 3600 only minutes and seconds appear. 3725 s
        // is 1 h 2 min 5 s, which gives 01:02:05.
        assertEquals("00:00", DateUtils2.formatDuration(-5));
        assertEquals("00:45", DateUtils2.formatDuration(45));
        assertEquals("01:15", DateUtils2.formatDuration(75));
        assertEquals("01:02:05", DateUtils2.formatDuration(3725));
    }

    @Test
    public void relativeTimesHaveInclusiveBounds() {
        long now = System.currentTimeMillis();
        // A minute ahead shows '未知' and a minute back shows '刚刚'. Exactly one hour back still
        // counts as '60分钟前', and three days falls within the 7-day limit.
        assertEquals("未知", DateUtils2.formatRelativeTime(now + 60_000, 7, "yyyy"));
        assertEquals("刚刚", DateUtils2.formatRelativeTime(now - 60_000, 7, "yyyy"));
        assertEquals("60分钟前", DateUtils2.formatRelativeTime(now - 3_600_000, 7, "yyyy"));
        assertEquals("3天前", DateUtils2.formatRelativeTime(now - 3 * 86_400_000L, 7, "yyyy"));
        long old = now - 30 * 86_400_000L;
        // Thirty days is past the 7-day limit, so the given pattern is used instead of a relative
        // phrase.
        assertEquals(DateUtils2.formatDate(old, "yyyy-MM-dd"), DateUtils2.formatRelativeTime(old, 7, "yyyy-MM-dd"));
    }

    @Test
    public void reformatKeepsUnparsableDates() {
        assertEquals("2024/03/05", DateUtils2.reformatDate("2024-03-05", "yyyy-MM-dd", "yyyy/MM/dd"));
        // Text that does not parse comes back as given, while parseToMillis lets the
        // ParseException through.
        assertEquals("soon", DateUtils2.reformatDate("soon", "yyyy-MM-dd", "yyyy/MM/dd"));
    }

    @Test(expected = ParseException.class)
    public void parseFailureEscapesUnchanged() throws Exception {
        DateUtils2.parseToMillis("soon", "yyyy-MM-dd");
    }

    @Test
    public void recentDaysAreNamed() {
        long now = System.currentTimeMillis();
        // Today and yesterday get a named prefix before HH:mm, while five days back gets the full
        // date and time.
        assertEquals("今天 " + DateUtils2.formatDate(now, "HH:mm"), DateTimeUtils.formatTime(now));
        assertEquals("昨天 " + DateUtils2.formatDate(now - 86_400_000L, "HH:mm"), DateTimeUtils.formatTime(now - 86_400_000L));
        long old = now - 5 * 86_400_000L;
        assertEquals(DateUtils2.formatDate(old, "yyyy-MM-dd HH:mm"), DateTimeUtils.formatTime(old));
    }

    @Test
    public void fileSizesUseBinaryUnits() {
        assertEquals("0 B", FileSizeFormatter.formatSize(0));
        assertEquals("500 B", FileSizeFormatter.formatSize(500));
        assertEquals("1.50 KB", FileSizeFormatter.formatSize(1536));
        // 1536 / 1024 = 1.5, shown with two decimals. 2 × 1024^5 bytes is 2048 TB because TB is
        // the largest unit used, so the number grows instead of changing unit.
        assertEquals("2,048.00 TB", FileSizeFormatter.formatSize(Math.pow(1024, 5) * 2));
    }
}
