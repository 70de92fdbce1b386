/*
 * Extends FixedWebView to forward every scroll to an optional ScrollCallback. After each scroll it
 * also sends a top or bottom notice when the vertical offset reaches an edge.
 */
package com.drarorel.base.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A web view that reports its scrolling to a ScrollCallback: every scroll, and reaching the
 * top or the bottom of the page.
 */
public class StateWebView extends FixedWebView {

    private ScrollCallback scrollCallback;

    public StateWebView(Context context) {
        super(context);
    }

    public StateWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollChangeListener(ScrollCallback callback) {
        this.scrollCallback = callback;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollCallback == null) {
            return;
        }
        scrollCallback.onScrolled(l, t, oldl, oldt);
        // Top is tested first, so an offset of 0 always reports top, even on a page no taller than
        // the view.
        if (t == 0) {
            scrollCallback.onScrolledToTop(l, t, oldl, oldt);
        } else if (t + getHeight() >= (int) (getContentHeight() * getScale())) {
            scrollCallback.onScrolledToBottom(l, t, oldl, oldt);
        }
    }

    public interface ScrollCallback {
        void onScrolledToBottom(int l, int t, int oldL, int oldT);

        void onScrolledToTop(int l, int t, int oldL, int oldT);

        void onScrolled(int l, int t, int oldL, int oldT);
    }
}
