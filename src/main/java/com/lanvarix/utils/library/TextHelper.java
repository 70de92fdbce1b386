package com.lanvarix.utils.library;

/**
 * String checks under the name these screens use; see StringUtils.
 */
public final class TextHelper extends StringUtils {

    private TextHelper() {
    }

    /**
     * The first text that is not empty, else the second.
     */
    public static String pick(String text, String fallback) {
        return defaultIfEmpty(text, fallback);
    }

    public static boolean isEqual(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean isEmpty(String first, String second, String third) {
        return anyEmpty(first, second, third);
    }
}
