package lib.io.file.util;

import java.io.File;
import java.io.IOException;

/**
 * File helpers of the video recorder.
 */
public class FileHelper {

    /**
     * Deletes the file, or the folder with all it holds; a missing file is left alone.
     */
    public static void deleteFile(File file) throws IOException {
        if (file == null || !file.exists()) return;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        if (!file.delete()) {
            throw new IOException("cannot delete " + file);
        }
    }
}
