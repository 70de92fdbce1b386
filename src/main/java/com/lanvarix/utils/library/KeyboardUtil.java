package com.lanvarix.utils.library;

/**
 * The soft keyboard under the name this screen uses; see KeyboardUtils.
 */
public final class KeyboardUtil extends KeyboardUtils {

    private KeyboardUtil() {
    }
}
