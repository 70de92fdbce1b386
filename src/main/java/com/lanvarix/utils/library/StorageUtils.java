package com.lanvarix.utils.library;

import android.os.Environment;

/**
 * Whether shared external storage is mounted for reading and writing.
 */
public class StorageUtils {

    public static boolean isAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean isSdCardAvailable() {
        return isAvailable();
    }
}
