/*
 * Accepts a file only when every filter in its list accepts it, testing them in list order and
 * stopping at the first refusal. The constructor copies the given list, so later changes to the
 * caller's list have no effect, and a null list becomes an empty one.
 */
package filefilter;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 与文件过滤器
 **/

public class AndFileFilter extends AbstractFileFilter implements Serializable{
    private final List filters;
    public AndFileFilter(List filters) {
        if (filters == null) {
            this.filters = new ArrayList();
        } else {
            this.filters = new ArrayList(filters);
        }
    }

    @Override
    public boolean accept(File file) {
        // An empty list rejects every file rather than accepting it vacuously.
        if (filters.isEmpty()) {
            return false;
        }
        for (Iterator iter = filters.iterator(); iter.hasNext();) {
            // Each element must be an IOFileFilter; any other type fails the cast.
            IOFileFilter filter = (IOFileFilter) iter.next();
            if (filter.accept(file) == false) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        // Yields e.g. AndFileFilter(A,B), with null elements written as null.
        final StringBuilder buffer = new StringBuilder();
        buffer.append(super.toString());
        buffer.append("(");
        if (filters != null) {
            for (int i = 0; i < filters.size(); i++) {
                if (i > 0) {
                    buffer.append(",");
                }
                Object filter = filters.get(i);
                buffer.append(filter == null ? "null" : filter.toString());
            }
        }
        buffer.append(")");
        return buffer.toString();
    }

    @Override
    public boolean accept(File file, String name) {
        // The name form applies the same rules, calling each filter's own two-argument accept.
        if (filters.isEmpty()) {
            return false;
        }
        for (Iterator iter = filters.iterator(); iter.hasNext();) {
            IOFileFilter filter = (IOFileFilter) iter.next();
            if (filter.accept(file, name) == false) {
                return false;
            }
        }
        return true;
    }

}
