/*
 * Sums the sizes of files under a path, formats byte counts as text, and empties the WebView cache
 * directory and the app cache directory. Sizes come from walking the directory tree, and clearing
 * removes each entry of the two directories through DeleteFileUtil.
 */
package com.drarorel.client.utils;

import android.content.Context;
import android.webkit.CacheManager;

import com.drarorel.client.utils.file.DeleteFileUtil;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 缓存大小的统计、显示与清除（设置页使用）
 */
public class CacheHelper {

    /** 文件或目录（含子目录）的总字节数 */
    public static long getFileTotalSize(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        // listFiles gives null for a directory it cannot read, which then counts as 0 bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFileTotalSize(child);
            }
        }
        return size;
    }

    /** 字节数显示为 B、K、M 或 G，与设置页的 "0M" 同一写法 */
    public static String formatFileSize(long size) {
        // Sizes from 1024 bytes up show two decimals: 1536 gives "1.50K", while 512 gives "512B".
        DecimalFormat df = new DecimalFormat("#.00");
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format((double) size / 1024) + "K";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format((double) size / (1024 * 1024)) + "M";
        }
        return df.format((double) size / (1024 * 1024 * 1024)) + "G";
    }

    /** 清除网页缓存目录与应用缓存目录中的文件，目录本身保留 */
    @SuppressWarnings("deprecation")
    public static void clearCache(Context context) {
        clearDir(CacheManager.getCacheFileBaseDir());
        clearDir(context.getCacheDir());
    }

    private static void clearDir(File dir) {
        if (dir == null || !dir.exists()) return;
        File[] children = dir.listFiles();
        // As in the size count, nothing is deleted when the listing fails.
        if (children == null) return;
        for (File child : children) {
            DeleteFileUtil.delete(child.getAbsolutePath());
        }
    }
}
