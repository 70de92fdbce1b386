/*
 * Checks XString's display formatting of download sizes, keyword lines and summary HTML.
 */
package com.drarorel.client.utils.string;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

/** Download sizes, keyword lines and summary paragraphs as the detail screens show them. */
public class XStringTest {

    @Test
    public void downloadSizeIsShownInTheLargestUnit() {
        Locale saved = Locale.getDefault();
        // The default locale is set to China and restored in finally, so the decimal point in the
        // expected sizes does not depend on the machine running the test.
        Locale.setDefault(Locale.CHINA);
        try {
            assertEquals("未知", XString.formatDownloadSize(-1));
            assertEquals("512 B", XString.formatDownloadSize(512));
            // Sizes move to the largest unit of 1024 that fits: -1 gives 未知, 1536 gives 1.5 KB, 5
            // × 512 KB gives 2.5 MB, 150 MB prints with no decimal, and 1 GB prints as 1.0.
            assertEquals("1.5 KB", XString.formatDownloadSize(1536));
            assertEquals("150 MB", XString.formatDownloadSize(150L * 1024 * 1024));
            assertEquals("2.5 MB", XString.formatDownloadSize(5L * 512 * 1024));
            assertEquals("1.0 GB", XString.formatDownloadSize(1024L * 1024 * 1024));
        } finally {
            Locale.setDefault(saved);
        }
    }

    @Test
    public void keywordsAreListedAfterTheirLabel() {
        // The empty part between ;; is dropped, and each kept word ends with ; and a full-width
        // space; blank input gives an empty string.
        assertEquals("关键词：教育;　心理;　", XString.formatHowNetKeyWords("教育;;心理"));
        assertEquals("", XString.formatHowNetKeyWords(" "));
    }

    @Test
    public void summaryBreaksIntoParagraphsEveryTwoSentences() {
        // After every second 。 comes a paragraph break and eight &nbsp; that indent the next
        // paragraph; the space after the first 。 is removed, and a final 。 is added to 丁.
        assertEquals("甲。乙。<p/>&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;丙。丁。",
                XString.formatWebViewSummarySection("甲。 乙。丙。丁"));
    }
}
