package dirs;

import java.io.File;
import java.util.List;

/**
 * Creates the folders that the reader keeps its files in.
 */
public class DirectoryHelper {
    public static final DirectoryHelper instance = new DirectoryHelper();

    /**
     * Each path is made with its missing parents; a folder that already exists is left as it is.
     */
    public void createDirectories(List<String> paths) {
        for (String path : paths) {
            new File(path).mkdirs();
        }
    }
}
