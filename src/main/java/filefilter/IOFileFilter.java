/*
 * Merges FileFilter and FilenameFilter so one filter object serves both File.listFiles variants.
 */
package filefilter;

import java.io.File;
import java.io.FileFilter;
import java.io.FilenameFilter;

/**
 * 文件过滤器接口
 **/

public interface IOFileFilter extends FileFilter, FilenameFilter {
    @Override
    boolean accept(File file);
    @Override
    boolean accept(File dir, String name);
}
