package com.lanvarix.utils.library;

/**
 * Receivers under the name these screens use; see BroadcastUtils.
 */
public final class BroadcastHelper extends BroadcastUtils {

    private BroadcastHelper() {
    }
}
