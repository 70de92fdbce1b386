/*
 * Accepts a file as soon as any filter in its list accepts it, testing the filters in list order.
 * The constructor copies the given list and turns null into an empty list.
 */
package filefilter;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 或文件过滤器
 **/

public class OrFileFilter extends AbstractFileFilter implements Serializable {

    private final List filters;

    public OrFileFilter(List filters) {
        if (filters == null) {
            this.filters = new ArrayList();
        } else {
            this.filters = new ArrayList(filters);
        }
    }

    @Override
    public boolean accept(File file) {
        // With an empty list the loop never runs and the result is false.
        for (Iterator iter = filters.iterator(); iter.hasNext();) {
            // Elements must be IOFileFilter instances; any other type fails the cast.
            IOFileFilter filter = (IOFileFilter) iter.next();
            if (filter.accept(file)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        // Prints e.g. OrFileFilter(A,B); null elements print as null.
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
        for (Iterator iter = filters.iterator(); iter.hasNext();) {
            IOFileFilter filter = (IOFileFilter) iter.next();
            if (filter.accept(file, name)) {
                return true;
            }
        }
        return false;
    }

}
