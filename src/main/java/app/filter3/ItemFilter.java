package app.filter3;

import app.list.ListItem;

/**
 * 列表项的筛选器
 */
public interface ItemFilter {

    /**
     * Returns whether the given list item passes this filter.
     */
    boolean accept(ListItem item);
}
