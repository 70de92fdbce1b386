package com.lanvarix.menu.swipe.library.callback;

/**
 * Work to do once the open row has closed.
 */
public abstract class SwipeAction implements OnMenuCloseListener {

    public abstract void onConfirm();

    @Override
    public void onClosed() {
        onConfirm();
    }
}
