package com.lanvarix.utils.library;

/**
 * The current year; see YearUtils.
 */
public final class c0 {

    private c0() {
    }

    public static int b() {
        return YearUtils.currentYear();
    }
}
