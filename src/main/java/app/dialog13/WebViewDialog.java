/*
 * Shows a cancelable dialog at the bottom whose web view loads the price choice page with
 * JavaScript enabled; a click on the comm_option view closes it. showDialog builds and shows the
 * dialog, and onViewCreated runs init, which finds the views and then loads the page.
 */
package app.dialog13;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentManager;

import app.net.api.ApiUrls;

import com.drarorel.client.R;
import com.lanvarix.cube.library.BaseDialog;

public class WebViewDialog extends BaseDialog<WebViewDialog> implements View.OnClickListener {

    public interface Callback2 {}

    private WebView webView;

    private void loadPage() {
        // Scroll bars are hidden in both directions, and JavaScript is turned on before loadUrl so
        // the page's scripts run on the first load.
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(ApiUrls.priceChoiceUrl());
    }

    public static void showDialog(FragmentManager manager, Callback2 callback) {
        new WebViewDialog()
                .setGravity(Gravity.BOTTOM)
                .setCancelAble(true)
                .setAnimation(0)
                .setCallback(callback)
                .show(manager);
    }

    private void init() {
        initView();
        loadPage();
    }

    private void initView() {
        // Must run before loadPage, which uses the webView field assigned here.
        webView = findViewById(R.id.web_view);
        findViewById(R.id.comm_option).setOnClickListener(this);
    }

    // the callback is accepted but not kept
    public WebViewDialog setCallback(Callback2 callback) {
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_web_01;
    }

    @Override
    public void onClick(View view) {
        dismissAllowingStateLoss();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
}
