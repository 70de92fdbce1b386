package com.drarorel.client.util.code;

/**
 * Reads a collected journal code: four characters name the journal, and a ten-character code also
 * carries the year and issue ("ABCD202103" is 2021, issue 03).
 */
public class CollectionCodeUtil {

    /**
     * " 2021年03期" for a ten-character code, "" for any other.
     */
    public static String getCodeSuffix(String code) {
        if (code == null || code.length() != 10) {
            return "";
        }
        return String.format(" %s年%s期", code.substring(4, 8), code.substring(8));
    }
}
