/*
 * Hosts an ECharts chart in a WebView. init enables JavaScript, loads the inline PAGE with the
 * asset folder as base, and watches for the page to finish. showChart runs the page's show
 * function at once, or, before loading ends, parks the option in pendingOption for onPageFinished
 * to draw. Only the latest option sent before loading is kept, since each call overwrites the
 * pending pair.
 */
package com.drarorel.client.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Draws an ECharts option (its JSON text) in a web page that loads the app's
 * assets/js/echarts.min.js. An option handed in before the page has loaded is drawn once it has.
 */
public class EChartsWebView extends WebView {

    /**
     * The page's show function makes the chart on its first call and hooks it to window resizes.
     * It returns without drawing when echarts.min.js did not define echarts.
     */
    private static final String PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"/>"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0\">"
            + "<script src=\"file:///android_asset/js/echarts.min.js\"></script>"
            + "<style>html,body{margin:0;padding:0;width:100%;height:100%;}</style></head>"
            + "<body><div id=\"chart\" style=\"width:100%;height:100%;\"></div><script>"
            + "var chart=null;"
            + "function show(option,notMerge){if(typeof echarts==='undefined'){return;}"
            + "if(chart==null){chart=echarts.init(document.getElementById('chart'));"
            + "window.addEventListener('resize',function(){chart.resize();});}"
            + "chart.setOption(option,notMerge);}"
            + "</script></body></html>";

    /**
     * Becomes true once onPageFinished fires; before that the show function may not exist yet, so
     * options are held back.
     */
    private boolean loaded;
    private String pendingOption;
    private boolean pendingNotMerge;

    public EChartsWebView(Context context) {
        super(context);
        init();
    }

    public EChartsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EChartsWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setAllowFileAccess(true);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                loaded = true;
                if (pendingOption != null) {
                    draw(pendingOption, pendingNotMerge);
                    pendingOption = null;
                }
            }
        });
        // Puts the base URL in the asset folder so the page may load the file: script.
        loadDataWithBaseURL("file:///android_asset/", PAGE, "text/html", "utf-8", null);
    }

    /**
     * Draws the option, replacing the chart shown before.
     */
    public void setData(String option) {
        showChart(option, true);
    }

    /**
     * Draws the option; with notMerge false it is merged into the chart shown before.
     */
    public void showChart(String option, boolean notMerge) {
        if (option == null) {
            return;
        }
        if (loaded) {
            draw(option, notMerge);
        } else {
            pendingOption = option;
            pendingNotMerge = notMerge;
        }
    }

    private void draw(String option, boolean notMerge) {
        // The option is spliced in as raw JavaScript, so it must be a valid object literal or JSON
        // text, e.g. setData("{series:[]}") runs show({series:[]},true);. No result is read back.
        evaluateJavascript("show(" + option + "," + notMerge + ");", null);
    }
}
