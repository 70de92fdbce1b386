package com.lanvarix.utils.library;

/**
 * String checks under the name these screens use; see StringUtils.
 */
public final class StringHelper extends StringUtils {

    private StringHelper() {
    }

    /**
     * Joins the texts that are not empty with " | ", for one-line labels such as "月刊 | 经济".
     */
    public static String combine(String first, String second) {
        if (isEmpty(first)) return isEmpty(second) ? "" : second;
        return isEmpty(second) ? first : first + " | " + second;
    }
}
