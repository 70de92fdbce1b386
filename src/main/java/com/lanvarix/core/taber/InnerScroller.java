package com.lanvarix.core.taber;

/**
 * A scrolling list on a page of an OuterScroller.
 */
public interface InnerScroller {

    /**
     * Joins the outer scroller as page index; a null outer is found among the view's ancestors
     * once attached.
     */
    void register2Outer(OuterScroller outer, int index);

    /**
     * Pixels scrolled from the list's top.
     */
    int getInnerScrollY();
}
