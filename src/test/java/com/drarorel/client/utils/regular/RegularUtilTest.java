/*
 * Checks RegularUtil's classifiers and pattern predicates, mostly with one accepted and one
 * rejected sample per rule, so each pair marks a boundary of that rule.
 */
package com.drarorel.client.utils.regular;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.drarorel.client.variable.enums.FileType;

import org.junit.Test;

/** The input rules of the account, card and journal forms. */
public class RegularUtilTest {

    @Test
    public void codesOfTenCharactersAreWholeIssues() {
        assertEquals("期刊", RegularUtil.getCategory("ABCD2015X1"));
        assertEquals(FileType.整刊, RegularUtil.getType("ABCD2015X1"));
        assertEquals("文献", RegularUtil.getCategory("ABCD2015X1001"));
        assertEquals(FileType.单篇, RegularUtil.getType("ABCD2015X1001"));
        // This code is also ten characters long but starts with digits, and it counts as a
        // document rather than a journal.
        assertEquals("文献", RegularUtil.getCategory("1234ABCD01"));
        assertTrue(RegularUtil.isJournal("ABCD2015X1"));
        assertFalse(RegularUtil.isJournal("ABCD2015X1001"));
        assertFalse(RegularUtil.isJournal(null));
    }

    @Test
    public void contactsAndCardsFollowTheirPatterns() {
        assertTrue(RegularUtil.isPhone("13812345678"));
        // 138 passes and 128 fails on the leading digits; ten digits fail on length.
        assertFalse(RegularUtil.isPhone("12812345678"));
        assertFalse(RegularUtil.isPhone("1381234567"));
        assertTrue(RegularUtil.isEmail("a.b-c@mail.example.cn"));
        assertFalse(RegularUtil.isEmail("a@b"));
        // Card numbers take twenty characters; nineteen are refused.
        assertTrue(RegularUtil.isCnkiCardNums("ABCDEFGHIJ0123456789"));
        assertFalse(RegularUtil.isCnkiCardNums("ABCDEFGHIJ012345678"));
        assertTrue(RegularUtil.isCnkiCardPass("0123"));
        assertFalse(RegularUtil.isQQNumber(null));
        // Years are accepted up to 2099; 2100 is refused.
        assertTrue(RegularUtil.isYear("2099"));
        assertFalse(RegularUtil.isYear("2100"));
    }

    @Test
    public void passwordsAndKeywordsRejectWhatTheServiceRefuses() {
        assertTrue(RegularUtil.isLegalPassWord("abc_123"));
        // Seven characters with an underscore pass, while five characters, a hyphen, or twenty-one
        // characters are each refused.
        assertFalse(RegularUtil.isLegalPassWord("abc12"));
        assertFalse(RegularUtil.isLegalPassWord("abc-123"));
        assertFalse(RegularUtil.isLegalPassWord("a12345678901234567890"));
        assertTrue(RegularUtil.isLegalKeyWord("深度 学习"));
        // Keywords may hold spaces and Chinese, but a pipe character or an empty string is
        // refused.
        assertFalse(RegularUtil.isLegalKeyWord("a|b"));
        assertFalse(RegularUtil.isLegalKeyWord(""));
    }

    @Test
    public void pagesKeepTheirFirstNumber() {
        // HandlePage keeps the digits before the first -, + or comma, and a lone number comes back
        // unchanged.
        assertEquals("123", RegularUtil.HandlePage("123-130"));
        assertEquals("12", RegularUtil.HandlePage("12+15,18"));
        assertEquals("7", RegularUtil.HandlePage("7"));
    }
}
