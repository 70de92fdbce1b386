package com.drarorel.client.common.file;

import android.content.Context;

import java.io.File;

/**
 * Paths of the files that the app keeps for the account, such as the avatar and its cropped copy.
 */
public class FileUtils {

    /**
     * The path of the named file in the app's external files directory, or null when external
     * storage is not available.
     */
    public static String getPath(Context context, String name) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null || name == null) {
            return null;
        }
        return new File(dir, name).getAbsolutePath();
    }
}
