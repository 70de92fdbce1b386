package app.storage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * File helpers of the local file search.
 */
public abstract class FileUtils {

    /**
     * The files in dir whose extension is one of extensions (all files when it is null), and in
     * its subfolders too when recursive.
     */
    public static List<File> listFiles(File dir, String[] extensions, boolean recursive) {
        return new ArrayList<>(org.apache.commons.io.FileUtils.listFiles(dir, extensions, recursive));
    }
}
