/*
 * Single-method predicate that decides whether a BorderHolder list item is kept.
 */
package app.filter3;

import app.model.BorderHolder;

/**
 * 列表项的筛选器
 */
public interface ItemFilter {

    boolean accept(BorderHolder item);
}
