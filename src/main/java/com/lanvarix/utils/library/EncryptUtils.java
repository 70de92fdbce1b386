package com.lanvarix.utils.library;

import app.util.Md5Utils;

/**
 * Short digests for names: E16 is the 16-character MD5 of app.util.Md5Utils.
 */
public final class EncryptUtils {

    private EncryptUtils() {
    }

    public static String E16(String text) {
        return Md5Utils.md5Bit16(text);
    }
}
