/*
 * A ScrollView that reports every scroll-position change to one optional listener. After the
 * superclass has handled the change, it passes the listener itself along with the new and old x
 * and y offsets.
 */
package com.drarorel.client.core.catalog.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class XScrollView extends ScrollView {

    public XScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A single slot: setting a new listener replaces the old one, and setting null turns reporting
     * off.
     */
    private OnScrollChangedListener listener;

    @Override
    protected void onScrollChanged(int scrollX, int scrollY, int oldX, int oldY) {
        super.onScrollChanged(scrollX, scrollY, oldX, oldY);
        if (null != listener) listener.onScroll(this, scrollX, scrollY, oldX, oldY);
    }

    public interface OnScrollChangedListener {
        void onScroll(ScrollView scrollView, int scrollX, int scrollY, int oldX, int oldY);
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

}
