/*
 * Static one-letter forwards to StringUtils: d checks whether one string is empty, e whether
 * either of two is.
 */
package com.lanvarix.utils.library;

/**
 * Emptiness checks; see StringUtils.
 */
public final class a0 {

    private a0() {
    }

    public static boolean d(String text) {
        return StringUtils.isEmpty(text);
    }

    public static boolean e(String first, String second) {
        return StringUtils.isAnyEmpty(first, second);
    }
}
