/*
 * Lets the WebView report its full content height so it grows with its page instead of scrolling
 * inside a fixed height.
 */
package com.drarorel.client.core.account.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class NoScrollWebView extends WebView {
    public NoScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The value is the largest size a MeasureSpec can carry, and AT_MOST lets the page's own
        // height decide the final size.
        int t = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, t);
    }
}
