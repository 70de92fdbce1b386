package app.file;

import java.io.File;

/**
 * A file or folder of a file list, known by its file name.
 */
public class FileEntry extends File {

    public FileEntry(String path) {
        super(path);
    }

    public FileEntry(File parent, String name) {
        super(parent, name);
    }

    public String getFileName() {
        return getName();
    }
}
