package com.lanvarix.utils.library;

/**
 * Text replacement that leaves null text null.
 */
public class ReplaceUtils {

    public static String replace(String text, String target, String replacement) {
        return text == null ? null : text.replace(target, replacement);
    }

    /**
     * Replaces every occurrence of each target, in order.
     */
    public static String replaceEach(String text, String[] targets, String replacement) {
        if (text == null || targets == null) return text;
        for (String target : targets) {
            if (target != null && !target.isEmpty()) text = text.replace(target, replacement);
        }
        return text;
    }
}
