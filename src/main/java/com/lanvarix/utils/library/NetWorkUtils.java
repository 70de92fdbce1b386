package com.lanvarix.utils.library;

/**
 * Network state under the name these screens use; see NetworkUtils.
 */
public final class NetWorkUtils extends NetworkUtils {

    private NetWorkUtils() {
    }
}
