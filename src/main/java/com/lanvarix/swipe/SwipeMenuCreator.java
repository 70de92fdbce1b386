package com.lanvarix.swipe;

/**
 * Fills the menu of each new row with its buttons.
 */
public interface SwipeMenuCreator {

    void create(SwipeMenu menu);
}
