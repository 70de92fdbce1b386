package com.lanvarix.utils.library;

/**
 * Whether external storage is mounted; see StorageUtils.
 */
public final class EnvironmentUtils {

    private EnvironmentUtils() {
    }

    public static boolean isStorageAvailable() {
        return StorageUtils.isAvailable();
    }
}
