/*
 * Node of a catalog tree: each node holds one item and a list of child nodes of the same type, so
 * the tree can nest to any depth.
 */
package com.drarorel.client.core.think.bean;

import app.model.BorderHolder;

import java.util.List;

public class BookCatalogBean extends BorderHolder {
    private List<? extends BookCatalogBean> children;

    private BookCatalogItemBean item;

    /**
     * Returns the stored list itself, cast to the non-wildcard type; it stays null until
     * setChildren is called.
     */
    public final List<BookCatalogBean> getChildren() {
        return (List<BookCatalogBean>)this.children;
    }

    public final BookCatalogItemBean getItem() {
        return this.item;
    }

    public final void setChildren(List<? extends BookCatalogBean> children) {
        this.children = children;
    }

    public final void setItem(BookCatalogItemBean item) {
        this.item = item;
    }
}
