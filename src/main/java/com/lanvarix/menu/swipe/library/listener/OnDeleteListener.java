package com.lanvarix.menu.swipe.library.listener;

/**
 * Told to delete the row once its open menu has closed.
 */
public interface OnDeleteListener {

    void onDelete();
}
