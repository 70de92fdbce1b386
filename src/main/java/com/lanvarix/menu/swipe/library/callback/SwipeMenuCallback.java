package com.lanvarix.menu.swipe.library.callback;

/**
 * Work to do once the open row has closed.
 */
public abstract class SwipeMenuCallback implements OnMenuCloseListener {

    public abstract void onMenuClosed();

    @Override
    public void onClosed() {
        onMenuClosed();
    }
}
