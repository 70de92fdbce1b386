/*
 * Checks MD5Util on the digest of abc: BIT32 gives all 32 lowercase hex digits, and BIT16 gives
 * the 16 digits from the ninth through the twenty-fourth.
 */
package com.drarorel.client.utils.encryption;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MD5UtilTest {

    @Test
    public void digestIsLowerHexAndTheShortFormIsItsMiddle() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Util.MD5("abc", MD5Util.MD5Type.BIT32));
        assertEquals("3cd24fb0d6963f7d", MD5Util.MD5("abc", MD5Util.MD5Type.BIT16));
    }
}
