package com.lanvarix.utils.library;

/**
 * String checks under the name these screens use; see StringUtils.
 */
public final class StringChecks extends StringUtils {

    private StringChecks() {
    }
}
