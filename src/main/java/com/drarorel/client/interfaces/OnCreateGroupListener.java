package com.drarorel.client.interfaces;

import com.drarorel.client.bean.BookStackBean;
import com.drarorel.client.model.FolderBean;

/**
 * Receives a FolderBean for creating or renaming a group. The bookshelf group dialogs in widget/
 * hand a BookStackBean to create and call cancle; each caller overrides the methods it uses.
 */
public interface OnCreateGroupListener {
    default void create(FolderBean bean) {
    }

    default void rename(FolderBean bean) {
    }

    default void create(BookStackBean bean) {
    }

    default void cancle() {
    }
}
