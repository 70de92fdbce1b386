package com.lanvarix.utils.library;

/**
 * String checks under the name these screens use; see StringUtils.
 */
public final class TextUtil extends StringUtils {

    private TextUtil() {
    }

    public static String emptyIfNull(String text) {
        return nullToEmpty(text);
    }

    /**
     * Every occurrence of target replaced; null text stays null.
     */
    public static String replace(String text, String target, String replacement) {
        return text == null ? null : text.replace(target, replacement);
    }
}
