package com.lanvarix.utils.library;

/**
 * String checks under the name these screens use; see StringUtils.
 */
public final class TextChecker extends StringUtils {

    private TextChecker() {
    }
}
