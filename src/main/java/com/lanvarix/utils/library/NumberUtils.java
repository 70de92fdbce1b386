package com.lanvarix.utils.library;

/**
 * Formatting under the name these screens use; see FormatUtils.
 */
public final class NumberUtils extends FormatUtils {

    private NumberUtils() {
    }
}
