package com.lanvarix.swipe;

/**
 * A SwipeMenuCreator under the name this screen uses.
 */
public interface MenuCreator extends SwipeMenuCreator {
}
