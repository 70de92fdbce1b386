/*
 * Base for filters that routes the directory-and-name form of accept to the File form and names
 * each filter by its simple class name.
 */
package filefilter;

import java.io.File;

/**
 * 抽象文件过滤器基类
 **/

public abstract class AbstractFileFilter implements IOFileFilter {

    @Override
    public boolean accept(File file, String name) {
        return accept(new File(file, name));
    }

    @Override
    public String toString() {
        return this.getClass().getSimpleName();
    }

    @Override
    public abstract boolean accept(File pathname);

}
