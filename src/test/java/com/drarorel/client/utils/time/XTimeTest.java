package com.drarorel.client.utils.time;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The issue dates of journals and newspapers as the lists show them. */
public class XTimeTest {

    @Test
    public void latestIssueSplitsIntoYearMonthAndDay() {
        assertArrayEquals(new String[]{"2017", "01"}, XTime.formatPubDate("201701"));
        assertArrayEquals(new String[]{"2017", "01", "02"}, XTime.formatPubDate("20170102"));
        assertNull(XTime.formatPubDate("2017"));
        assertNull(XTime.formatPubDate(" "));
        assertEquals("2017", XTime.getYear("20170102"));
        assertEquals("01", XTime.getMonth("20170102"));
        assertEquals("01", XTime.getMonth("201701"));
        assertEquals("02", XTime.getDay("20170102"));
        assertEquals("", XTime.getDay("201701"));
    }

    @Test
    public void newspaperDateIsWrittenInChinese() {
        assertEquals("2017年08月14日", XTime.formatNewsPaperTime("2017-08-14"));
        assertEquals("", XTime.formatNewsPaperTime("2017-08"));
        assertEquals("", XTime.formatNewsPaperTime((String) null));
    }

    @Test
    public void shiftedDateAddsDayMonthAndYear() {
        assertEquals("2017-02-28", XTime.getWantDate("yyyy-MM-dd", "2017-01-30", 0, 1, 1));
        assertEquals("2016-12-31", XTime.getWantDate("yyyy-MM-dd", "2018-01-01", -1, 0, -1));
        assertEquals("星期一", XTime.getWeekDay("2017", "08", "14"));
    }

    @Test
    public void weekDayOfAnIssueWithoutMonthIsEmpty() {
        assertEquals("", XTime.getWeekDay("2017", "", "14"));
    }
}
