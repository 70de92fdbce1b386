package com.lanvarix.core.taber;

/**
 * A host whose header sits over scrolling pages and moves with the page that is shown.
 */
public interface OuterScroller {

    /**
     * Height of the whole header; inner lists leave this much space at their top.
     */
    int getHeaderHeight();

    /**
     * Told when an inner list has scrolled to scrollY pixels from its top.
     */
    void onInnerScroll(InnerScroller inner, int scrollY);
}
