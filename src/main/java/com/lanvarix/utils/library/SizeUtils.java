/*
 * Formats a byte count for display using the platform Formatter, which chooses the unit and uses
 * the context's locale.
 */
package com.lanvarix.utils.library;

import android.content.Context;
import android.text.format.Formatter;

/**
 * Byte counts as short text such as "1.2 MB".
 */
public class SizeUtils {

    public static String formatFileSize(Context context, long bytes) {
        return Formatter.formatFileSize(context, bytes);
    }

    public static String formatSize(Context context, long bytes) {
        return formatFileSize(context, bytes);
    }
}
