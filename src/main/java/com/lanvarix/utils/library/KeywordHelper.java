package com.lanvarix.utils.library;

/**
 * The response key under which a search word's results come back: the word itself, trimmed.
 */
public final class KeywordHelper {

    private KeywordHelper() {
    }

    public static String toKey(String keyword) {
        return keyword == null ? "" : keyword.trim();
    }
}
