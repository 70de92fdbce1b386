package com.drarorel.client.interfaces;

import com.drarorel.client.model.FolderBean;

/**
 * Receives a FolderBean for creating or renaming a group.
 */
public interface OnCreateGroupListener {
    void create(FolderBean bean);

    void rename(FolderBean bean);
}
