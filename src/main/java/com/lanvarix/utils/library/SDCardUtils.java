package com.lanvarix.utils.library;

/**
 * Whether external storage is mounted; see StorageUtils.
 */
public final class SDCardUtils {

    private SDCardUtils() {
    }

    public static boolean isSDCardEnable() {
        return StorageUtils.isAvailable();
    }
}
