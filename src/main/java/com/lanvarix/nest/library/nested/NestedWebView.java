package com.lanvarix.nest.library.nested;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A WebView for the top area of a QMUIContinuousNestedScrollLayout: it takes part in nested
 * scrolling so the page and the content below scroll together.
 */
public class NestedWebView extends WebView {

    public NestedWebView(Context context) {
        this(context, null);
    }

    public NestedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }
}
