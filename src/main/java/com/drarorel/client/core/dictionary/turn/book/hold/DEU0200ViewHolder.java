/*
 * Shows a dictionary entry page in a WebView and turns the page's links and script calls into app
 * navigation. All the work happens in the constructor. It configures the WebView, routes matching
 * link clicks by their "router" query parameter to a pay dialog, login or a catalog list, exposes
 * a send method to page scripts for image preview, and loads HTML built from the adapter's
 * content. bindView adds nothing per item, so the page reflects adapter.getContent() as it was
 * when the holder was created.
 */
package com.drarorel.client.core.dictionary.turn.book.hold;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Keep;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.module.pay.hb.HbDataFactory;
import com.drarorel.client.module.dictionary.entry.book.html.HtmlBuilder;
import com.drarorel.client.bean.DCE.DCE0001;
import com.drarorel.client.bean.DEU.DEU0200;
import app.activity.ActivityNavigator;
import app.account2.AccountPrefs;
import com.drarorel.client.module.dictionary.entry.book.adapter.EntryAdapter;
import com.drarorel.union.pay.library.anno.Declare;
import com.drarorel.union.pay.library.anno.Grant;
import com.drarorel.union.pay.library.anno.Login;
import com.drarorel.union.pay.library.anno.Recharge;
import com.drarorel.union.pay.library.cube.hand.HBManager;
import com.drarorel.union.pay.library.port.Monitor;
import com.drarorel.union.pay.library.subs.HB0Data;
import com.lanvarix.tangram.library.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;

public class DEU0200ViewHolder extends BaseViewHolder<DEU0200, EntryAdapter> {

    @SuppressLint("SetJavaScriptEnabled")
    public DEU0200ViewHolder(final View itemView, final EntryAdapter adapter) {
        super(itemView, adapter);
        // Full width and content height, so the WebView takes the height of the loaded page inside
        // the list.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        final WebView webView = getView(R.id.deu_0100_page);
        webView.setLayoutParams(params);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAppCacheEnabled(false);

        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);

        // Caching is off, so each load fetches the linked resources again.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setAppCacheEnabled(false);

        // setMixedContentMode exists only from API 21, so older devices keep the WebView default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                // Only URLs with the expected scheme are routed. Other URLs fall through and are
                // still swallowed by the true return below.
                if ("".equals(uri.getScheme())) {
                    String router = uri.getQueryParameter("router");
                    String code = uri.getQueryParameter("Code");
                    String name = uri.getQueryParameter("Name");
                    String chapterCode = uri.getQueryParameter("ChapterCode");
                    String chapterName = uri.getQueryParameter("ChapterName");
                    switch (router) {
                        case "PAY001":
                            // A logged-in user gets the pay dialog for this code and name, and
                            // anyone else is sent to login instead.
                            if (AccountPrefs.isLoggedIn()) {
                                HB0Data data = new HB0Data(code, name);
                                // The pay library dispatches to these private methods by their annotations
                                HBManager.showHB0PC0Box(HbDataFactory.create("", data, itemView.getContext()), adapter.getFragmentHost(), new Monitor() {
                                    @Declare
                                    @Keep
                                    private void onDeclare() {
                                        ActivityNavigator.startCommonWebView(itemView.getContext(), "", "https://wap.dictionary.example/explanation.html");
                                    }

                                    @Login
                                    @Keep
                                    private void onLogin() {
                                        ActivityNavigator.startLogin(itemView.getContext());
                                    }

                                    @Recharge
                                    @Keep
                                    private void onRecharge() {
                                        ActivityNavigator.VoucherNavigator.startVoucherCenter(itemView.getContext());
                                    }

                                    @Grant(router = "HB")
                                    @Keep
                                    private void onGrant() {
                                        StatService.onEvent(itemView.getContext(), "", "执行辞典购买");
                                        adapter.getEntryPage().refresh();
                                    }
                                });
                            } else {
                                ActivityNavigator.startLogin(itemView.getContext());
                            }
                            break;
                        // Opens the catalog entry list with the chapter and entry identifiers
                        // taken from the link, passing 0 as the third value.
                        case ""://查看辞典
                            DCE0001 data = new DCE0001(
                                    chapterName, chapterCode,
                                    String.valueOf(0), code, name
                            );
                            ActivityNavigator.startDictionaryCatalogEntryList(itemView.getContext(), data);
                            break;
                    }
                }
                // Returning true for every URL stops the WebView from navigating on its own,
                // whether or not a route matched.
                return true;
            }
        });
        // Page scripts reach this object as androidObject.send. The JavascriptInterface annotation
        // is what exposes the method to JavaScript on API 17 and later.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void send(String[] strings) {
                StatService.onEvent(itemView.getContext(), "", "查看词条图片");
                ArrayList<String> item = new ArrayList<>(Arrays.asList(strings));
                // The last element is the picture to open and the elements before it form the
                // gallery. For ["a","b","c"], the preview opens "c" with the list ["a","b"].
                ArrayList<String> list = new ArrayList<>(item.subList(0, item.size() - 1));
                ActivityNavigator.startImagePreview(webView.getContext(), item.get(item.size() - 1), list);
            }
        }, "androidObject");
        String domain = "http://refbook.img.example";
        String mimeType = "text/html";
        String encoder = "utf-8";
        String failUrl = "";
        // Relative resource paths in the built HTML resolve against this base URL.
        webView.loadDataWithBaseURL(
                domain,
                HtmlBuilder.build(adapter.getContent()),
                mimeType, encoder, failUrl
        );
    }

    @Override
    public void bindView(DEU0200 item, int position, EntryAdapter adapter) {

    }
}
