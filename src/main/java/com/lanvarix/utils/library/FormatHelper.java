package com.lanvarix.utils.library;

/**
 * Formatting under the name these screens use; see FormatUtils.
 */
public final class FormatHelper extends FormatUtils {

    private FormatHelper() {
    }
}
