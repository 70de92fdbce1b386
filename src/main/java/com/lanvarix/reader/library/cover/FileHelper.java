package com.lanvarix.reader.library.cover;

import java.io.File;
import java.io.IOException;

/**
 * File steps of the cover extraction: making a file with its folders, the extension of a path,
 * and removing a folder with everything in it.
 */
public final class FileHelper {

    private FileHelper() {
    }

    /** Makes the file and any missing parent folders; an existing file is kept as it is. */
    public static File createNewFile(String path) throws IOException {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        if (!file.exists() && !file.createNewFile()) {
            throw new IOException("cannot create " + file);
        }
        return file;
    }

    /** The text after the last dot of the file name, or "" when the name has none. */
    public static String getFileExtension(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    public static boolean isDir(String path) {
        return path != null && new File(path).isDirectory();
    }

    /** Removes the folder and everything below it; true when nothing is left. */
    public static boolean deleteDir(String path) {
        return deleteRecursively(new File(path));
    }

    private static boolean deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return file.delete() || !file.exists();
    }
}
