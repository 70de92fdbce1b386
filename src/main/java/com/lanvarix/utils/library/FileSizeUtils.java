package com.lanvarix.utils.library;

/**
 * Byte counts as text under the name this screen uses; see SizeUtils.
 */
public final class FileSizeUtils extends SizeUtils {

    private FileSizeUtils() {
    }
}
