package com.lanvarix.utils.library;

/**
 * The 16-character MD5 of a name; see EncryptUtils.
 */
public final class l {

    private l() {
    }

    public static String a(String text) {
        return EncryptUtils.E16(text);
    }
}
