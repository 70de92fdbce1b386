package com.lanvarix.utils.library;

/**
 * Replaces each target in text; see ReplaceUtils.replaceEach.
 */
public final class s {

    private s() {
    }

    public static String a(String text, String[] targets, String replacement) {
        return ReplaceUtils.replaceEach(text, targets, replacement);
    }
}
