package com.lanvarix.utils.library;

import java.util.Locale;

/**
 * String.format with the default locale, and amounts with two decimals.
 */
public class FormatUtils {

    public static String format(String format, Object... args) {
        return String.format(Locale.getDefault(), format, args);
    }

    /**
     * The amount with two decimals, e.g. 12.5 gives "12.50".
     */
    public static String format(float amount) {
        return String.format(Locale.getDefault(), "%.2f", amount);
    }
}
