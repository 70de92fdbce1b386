package com.lanvarix.menu.swipe.library.callback;

/**
 * Told once the open row has closed.
 */
public interface OnMenuCloseListener {

    void onClosed();
}
