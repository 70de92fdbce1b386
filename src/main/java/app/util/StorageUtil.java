package app.util;

import android.os.Environment;
import android.os.StatFs;

import com.lanvarix.utils.library.StorageUtils;

/**
 * Shared external storage: whether it is mounted, and how many bytes are free on it.
 */
public final class StorageUtil {

    private StorageUtil() {
    }

    public static boolean isExternalStorageAvailable() {
        return StorageUtils.isAvailable();
    }

    /**
     * Free bytes on external storage, or 0 when it is not mounted.
     */
    public static long getAvailableSize() {
        if (!isExternalStorageAvailable()) return 0L;
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        return stat.getAvailableBytes();
    }
}
