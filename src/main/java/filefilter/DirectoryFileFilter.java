/*
 * Accepts a path only when File.isDirectory is true, so missing paths and regular files are
 * rejected; both constants refer to one shared instance.
 */
package filefilter;

import java.io.File;
import java.io.Serializable;

/**
 * 文件夹过滤器
 **/

public class DirectoryFileFilter extends AbstractFileFilter implements Serializable {

    /**
     * 默认实例。
     */
    public static final IOFileFilter INSTANCE = new DirectoryFileFilter();

    /**
     * 默认实例。
     */
    public static final IOFileFilter DIRECTORY = INSTANCE;

    /**
     * Restrictive consructor.
     */
    protected DirectoryFileFilter() {
    }

    @Override
    public boolean accept(File file) {
        return file.isDirectory();
    }
}
