package app.util3;

import android.content.Context;

import java.io.File;
import java.util.Locale;

import org.apache.commons.io.FileUtils;

// 缓存管理：应用的内部与外部缓存目录
public class CacheCleaner {

    /**
     * Size of the app's internal and external cache directories together, in megabytes with two
     * decimals and a trailing "M" (for example "0.00M").
     */
    public static String getCacheSize(Context context) {
        long bytes = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        return String.format(Locale.getDefault(), "%.2fM", bytes / 1024f / 1024f);
    }

    /**
     * Deletes everything inside the internal and external cache directories; the directories
     * themselves stay.
     */
    public static void clear(Context context) {
        cleanDir(context.getCacheDir());
        cleanDir(context.getExternalCacheDir());
    }

    private static long sizeOf(File dir) {
        return dir != null && dir.isDirectory() ? FileUtils.sizeOfDirectory(dir) : 0;
    }

    private static void cleanDir(File dir) {
        if (dir == null || !dir.isDirectory()) return;
        try {
            FileUtils.cleanDirectory(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
