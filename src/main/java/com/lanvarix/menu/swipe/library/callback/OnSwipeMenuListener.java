package com.lanvarix.menu.swipe.library.callback;

/**
 * Told once the open row has closed; see OnMenuCloseListener.
 */
public interface OnSwipeMenuListener extends OnMenuCloseListener {
}
