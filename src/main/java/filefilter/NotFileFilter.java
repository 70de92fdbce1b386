/*
 * Inverts one wrapped filter for both accept forms and prints as NotFileFilter(inner). The
 * constructor rejects a null filter with IllegalArgumentException, so the field is never null.
 */
package filefilter;

import java.io.File;
import java.io.Serializable;

/**
 * 非文件过滤器
 **/

public class NotFileFilter extends AbstractFileFilter implements Serializable {
    private final IOFileFilter filter;

    public NotFileFilter(IOFileFilter filter) {
        if (filter == null) {
            throw new IllegalArgumentException("The filter must not be null");
        }
        this.filter = filter;
    }

    @Override
    public boolean accept(File file) {
        return filter.accept(file) == false;
    }

    @Override
    public String toString() {
        return super.toString() + "(" + filter.toString() + ")";
    }

    @Override
    public boolean accept(File file, String string) {
        return filter.accept(file, string) == false;
    }

}
