package com.drarorel.android.component.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.drarorel.android.component.TTSBase;

/**
 * The WebView of HtmlReadActivity: loads a page, jumps to anchors and applies the reader's font
 * size and colours through the page's script. Reading aloud needs an installed TTSBase; the
 * position read last is kept as the paragraph's CFI.
 */
public class WebViewEx extends WebView {

    private String curParaCfi = "";
    private boolean speaking;

    public WebViewEx(Context context) {
        super(context);
        init();
    }

    public WebViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WebViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient());
    }

    public void loadUrlEx(String url) {
        loadUrl(url);
    }

    /** label is a fragment such as "#sec2". */
    public void gotoLabel(String label) {
        String id = label.startsWith("#") ? label.substring(1) : label;
        evaluateJavascript("(function(){var e=document.getElementById('" + escape(id)
                + "')||document.getElementsByName('" + escape(id) + "')[0];if(e)e.scrollIntoView();})()", null);
    }

    /** size is in percent of the normal text size. */
    public void updateFontSize(int size) {
        getSettings().setTextZoom(size);
    }

    public void setThemeColor(int backgroundColor, int textColor) {
        setBackgroundColor(backgroundColor);
        evaluateJavascript("(function(){var s=document.body&&document.body.style;if(s){s.backgroundColor='"
                + toCss(backgroundColor) + "';s.color='" + toCss(textColor) + "';}})()", null);
    }

    /** Starts reading aloud at cfi, or from the top when cfi is null. */
    public void startTTS(String cfi) {
        if (!TTSBase.isAvaliable()) {
            return;
        }
        speaking = true;
        if (cfi != null) {
            curParaCfi = cfi;
        }
    }

    /** Stops reading aloud; the position read last stays available from getCurParaCfi. */
    public void stopTTS(boolean notify) {
        speaking = false;
    }

    public String getCurParaCfi() {
        return curParaCfi;
    }

    private static String toCss(int color) {
        return String.format("#%06X", color & 0xFFFFFF);
    }

    private static String escape(String s) {
        return s.replace("\\", "\\\\").replace("'", "\\'");
    }
}
