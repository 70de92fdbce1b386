/*
 * Forwards b to StringUtils.isEmpty, the same check as a0.d.
 */
package com.lanvarix.utils.library;

/**
 * Emptiness check; see StringUtils.
 */
public final class x {

    private x() {
    }

    public static boolean b(String text) {
        return StringUtils.isEmpty(text);
    }
}
