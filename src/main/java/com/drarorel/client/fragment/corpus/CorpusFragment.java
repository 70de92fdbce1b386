/*
 * Abstract base for corpus list fragments that stores the outer scroller and this page's position
 * and hands both to its inner scroller.
 */
package com.drarorel.client.fragment.corpus;

import androidx.fragment.app.Fragment;

import com.lanvarix.core.taber.InnerScrollerContainer;
import com.lanvarix.core.taber.OuterScroller;

public abstract class CorpusFragment extends Fragment implements InnerScrollerContainer {

    public static final String ARG_CODE = "CODE";
    public static final String ARG_ORDER = "ORDER";

    public static final int mRows = 10;

    protected int mIndex;
    protected OuterScroller mOuterScroller;

    @Override
    public void setOuterScroller(OuterScroller outerScroller, int myPosition) {
        // Re-registers only when the scroller or position actually changes. If getInnerScroller()
        // returns null, the new values are still stored, but nothing is registered.
        if (outerScroller != mOuterScroller || myPosition != mIndex) {
            mOuterScroller = outerScroller;
            mIndex = myPosition;
            if (getInnerScroller() != null) {
                getInnerScroller().register2Outer(mOuterScroller, mIndex);
            }
        }
    }
}
