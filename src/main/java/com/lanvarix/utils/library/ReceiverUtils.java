package com.lanvarix.utils.library;

/**
 * Receivers under the name these screens use; see BroadcastUtils.
 */
public final class ReceiverUtils extends BroadcastUtils {

    private ReceiverUtils() {
    }
}
