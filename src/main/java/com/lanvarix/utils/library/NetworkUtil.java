package com.lanvarix.utils.library;

/**
 * Network state under the name these screens use; see NetworkUtils.
 */
public final class NetworkUtil extends NetworkUtils {

    private NetworkUtil() {
    }
}
