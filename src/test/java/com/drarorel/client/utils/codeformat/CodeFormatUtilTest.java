/*
 * Checks that CodeFormatUtil reads the year from characters five to eight and the issue from nine
 * to ten of a code such as ABCD201503.
 */
package com.drarorel.client.utils.codeformat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The year and issue read out of a journal issue's ten-character code. */
public class CodeFormatUtilTest {

    @Test
    public void issueCodesGiveYearAndIssue() {
        assertEquals("2015年03期", CodeFormatUtil.formatYearPeriod("ABCD201503"));
        assertEquals("2015", CodeFormatUtil.getYear("ABCD201503"));
        assertEquals("03", CodeFormatUtil.getPeriod("ABCD201503"));
        // An eleven-character code gives an empty string, a four-character code gives a null year,
        // and a null bean gives null.
        assertEquals("", CodeFormatUtil.formatYearPeriod("ABCD2015031"));
        assertNull(CodeFormatUtil.getYear("ABCD"));
        assertNull(CodeFormatUtil.formatYearPeriod((com.drarorel.client.bean.JounalCletBean) null));
    }
}
