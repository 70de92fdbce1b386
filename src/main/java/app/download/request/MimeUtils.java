/*
 * Maps a file to a MIME type by its extension, using Android's MimeTypeMap.
 */
package app.download.request;

import android.webkit.MimeTypeMap;

import java.io.File;

public abstract class MimeUtils {
    private static String getFileExtension(File source) {
        String fileName = source.getName();
        int dot = fileName.lastIndexOf(".");
        // A name with no dot, or with its only dot at index 0, yields an empty extension.
        return (dot > 0) ? fileName.substring(dot + 1) : "";
    }
    public static String getMimeType(File source) {
        String extension = getFileExtension(source);
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }

}
