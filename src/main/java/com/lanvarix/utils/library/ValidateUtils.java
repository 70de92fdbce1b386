package com.lanvarix.utils.library;

/**
 * Input checks under the name these screens use; see RegexUtils.
 */
public final class ValidateUtils extends RegexUtils {

    private ValidateUtils() {
    }
}
