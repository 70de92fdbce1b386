package com.drarorel.client.module.frame.callback;

import com.drarorel.client.module.edit.host.EditBarHost;

/**
 * The events the bookshelf page takes: its content, the signed-in account, the menu and the
 * edit bar shown over its top bar.
 */
public interface BookShelfCallback {

    void refreshAll();

    void onDataChanged();

    void refreshUserIcon();

    void onMenuDismiss();

    void onEditBarShow(EditBarHost host);

    void onEditBarHide(EditBarHost host);

    void onAccountChanged();
}
