package com.lanvarix.utils.library;

/**
 * Prepares the reader key for ReaderExLib.SetKey. The key goes through unchanged: the other
 * path that opens books (com.lanvarix.reader.BookOpenThread) hands its key to SetKey as it is.
 */
public final class KeyCodec {

    private KeyCodec() {
    }

    public static String encode(String key) {
        return key;
    }
}
