package com.lanvarix.utils.library;

/**
 * File contents as Base64 under the name this screen uses; see FileUtils.
 */
public final class TextFileUtils extends FileUtils {

    private TextFileUtils() {
    }
}
