package com.drarorel.client.core.bookstore.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * A web view for a short introduction whose text holds images: it shows an HTML fragment given as
 * a string.
 */
public class BriefWebView extends WebView {

    public BriefWebView(Context context) {
        super(context);
    }

    public BriefWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BriefWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the given HTML fragment; a null fragment shows an empty page. */
    public void loadHtml(String html) {
        loadDataWithBaseURL(null, html == null ? "" : html, "text/html", "utf-8", null);
    }
}
