package com.lanvarix.utils.library;

/**
 * Formatting under the name these screens use; see FormatUtils.
 */
public final class StringFormatUtils extends FormatUtils {

    private StringFormatUtils() {
    }
}
