package com.lanvarix.utils.library;

import java.util.Locale;

/**
 * String checks and formatting; builds on app.util.StringUtils, where whitespace-only text counts
 * as empty.
 */
public class StringUtils extends app.util.StringUtils {

    /**
     * True when either text is empty.
     */
    public static boolean isEmpty(String first, String second) {
        return isEmpty(first) || isEmpty(second);
    }

    public static boolean isAnyEmpty(String... texts) {
        return texts == null || anyEmpty(texts);
    }

    public static boolean isAllEmpty(String... texts) {
        if (texts == null) return true;
        for (String text : texts) {
            if (!isEmpty(text)) return false;
        }
        return true;
    }

    public static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /**
     * The text, or the fallback when the text is empty.
     */
    public static String orDefault(String text, String fallback) {
        return defaultIfEmpty(text, fallback);
    }

    public static String getString(String text, String fallback) {
        return defaultIfEmpty(text, fallback);
    }

    /**
     * The text, or the fallback when the text is null.
     */
    public static String defaultIfNull(String text, String fallback) {
        return text == null ? fallback : text;
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.getDefault(), format, args);
    }
}
