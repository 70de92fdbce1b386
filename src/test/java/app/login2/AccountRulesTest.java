/*
 * Checks the password rules in CardTypes and AccountPrefs.maskAccount against fixed examples.
 */
package app.login2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.account2.AccountPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import validate.CardTypes;

/** The rules the register and password screens check before they send, and the masked account shown. */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    @Test
    public void aPasswordMayHoldRunsOfThreeButNotFour() {
        // abc and 123 are runs of three, which pass. A run of four, rising (1234) or falling
        // (DCBA), or four equal characters (1111), is caught.
        assertFalse(CardTypes.isSequentialOrRepeated("abc123xy"));
        assertTrue(CardTypes.hasSequentialChars("x1234y"));
        assertTrue(CardTypes.hasSequentialChars("zDCBA9"));
        assertTrue(CardTypes.hasRepeatedChars("pa1111"));
        // 789 then abc: the 9 followed by the a does not continue the run, so no run of four
        // forms.
        assertFalse("a digit does not run on into a letter", CardTypes.hasSequentialChars("789abc"));
        assertTrue(CardTypes.isValidPassword("Rd7x9Kp2"));
        assertFalse("too short", CardTypes.isValidPassword("abc"));
        assertFalse("only letters, digits and underscore", CardTypes.isValidPassword("abc-1234"));
    }

    @Test
    public void phonesAndMailsAreMaskedOtherNamesShownAsTheyAre() {
        // An 11-digit phone keeps its first three and last four digits. A mail keeps three
        // characters before the @ and the whole domain, but a two-character local part, as in ab,
        // is shown unmasked.
        assertEquals("138****0001", AccountPrefs.maskAccount("13800000001"));
        assertEquals("rea****@mail.example", AccountPrefs.maskAccount("reader01@mail.example"));
        assertEquals("ab@mail.example", AccountPrefs.maskAccount("ab@mail.example"));
        assertEquals("reader01", AccountPrefs.maskAccount("reader01"));
    }
}
