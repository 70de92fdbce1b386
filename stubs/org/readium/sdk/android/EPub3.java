/*
 * Stand-in for the Readium SDK (org.readium.sdk.android), a native EPUB engine that the registry does
 * not serve.
 * Plain stand-in: there is no engine, so no book opens (openBook gives null).
 */
package org.readium.sdk.android;

public final class EPub3 {

    private EPub3() {
    }

    public static void initialize() {
    }

    public static void setCachePath(String path) {
    }

    public static void setKey(byte[] key) {
    }

    /** No engine: no book can be opened. */
    public static Container openBook(String path) {
        return null;
    }
}
