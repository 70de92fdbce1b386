package com.lanvarix.core.taber;

/**
 * A page that holds an InnerScroller and hands it to the outer scroller.
 */
public interface InnerScrollerContainer {

    void setOuterScroller(OuterScroller outerScroller, int myPosition);

    InnerScroller getInnerScroller();
}
