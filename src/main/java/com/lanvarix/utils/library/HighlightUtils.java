package com.lanvarix.utils.library;

/**
 * Keyword highlighting under the name this screen uses; see ColorUtils.
 */
public final class HighlightUtils extends ColorUtils {

    private HighlightUtils() {
    }
}
