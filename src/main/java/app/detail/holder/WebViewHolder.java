/*
 * Hosts the detail page as HTML in a WebView inside a list row. The constructor does all the work:
 * it turns on JavaScript and no-cache loading and builds the page once from the adapter's data
 * through DictPageBuilder. It also routes links that use a custom scheme to the catalog screen or
 * to payment or login, and exposes a JavaScript bridge that opens the image browser. bind and
 * bindDeu0200 change nothing, so the page reflects the adapter data from when the holder was
 * created.
 */
package app.detail.holder;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.detail.DetailAdapter;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.pay.PayDialogLauncher;

import com.drarorel.client.R;
import com.drarorel.client.bean.DCE.DCE0001;
import com.drarorel.client.bean.DDB.DDB0002;
import com.drarorel.client.bean.DEU.DEU0200;
import com.drarorel.client.core.pay.trunk.bean.OrderResult;
import com.drarorel.client.core.pay.trunk.bean.Params2;

import dict.page.DictPageBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WebViewHolder extends CachedViewHolder {
    public WebViewHolder(View itemView, DetailAdapter adapter) {
        super(itemView, adapter);
        // Width fills the parent and height wraps the content, so the WebView grows to the page's
        // height inside the row.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WebView webView = getView(R.id.webview_view);
        webView.setLayoutParams(layoutParams);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        // The page is fetched fresh rather than from the WebView cache; compatibility mode lets a
        // page on a secure base load some insecure resources.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // True is returned for every URL, so the WebView itself never navigates. Only
                // links with the custom scheme trigger an action; all other links are dropped.
                Uri uri = Uri.parse(url);
                String scheme = uri.getScheme();
                if ("cnki".equals(scheme)) {
                    // The query carries the route name plus the book and chapter codes and names;
                    // a parameter that is absent comes back as null.
                    String router = uri.getQueryParameter("router");
                    String book = uri.getQueryParameter("Code");
                    String title = uri.getQueryParameter("Name");
                    String chapter = uri.getQueryParameter("ChapterCode");
                    String chapterTitle = uri.getQueryParameter("ChapterName");
                    switch (router) {
                        case "SOT001":
                            // The third argument is the string "0"; the chapter and book values
                            // fill the other slots of the catalog list request.
                            DCE0001 detail = new DCE0001(chapterTitle, chapter, String.valueOf(0), book, title);
                            ActivityNavigator.startDictionaryCatalogEntryList(itemView.getContext(), detail);
                            break;
                        case "PAY001":
                            // Payment needs a signed-in user. Otherwise the login screen opens,
                            // and the link is not followed again after login.
                            if (AccountPrefs.isLoggedIn()) {
                                PayDialogLauncher.showByType(adapter.getFragmentManager(), Params2.ofDdb(new DDB0002(book, title)), this::onPayResult);
                            } else {
                                ActivityNavigator.startLogin(itemView.getContext());
                            }
                            break;
                        default:
                            break;
                    }
                }
                return true;
            }

            // The pay dialog calls this with the order outcome; result and success are both
            // ignored, and the adapter's listener is told that loading finished in every case.
            private void onPayResult(OrderResult result, boolean success) {
                DetailAdapter viewAdapter = adapter;
                viewAdapter.getListener().onLoadFinished();
            }
        });

        // Page scripts reach this object as window.androidObject.
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void send(String[] array) {
                // The array is read as thumbnails followed by one last element holding the image
                // URL string: [t1, t2, u] opens the browser with u and thumbnails [t1, t2].
                List<String> list = new ArrayList<>(Arrays.asList(array));
                List<String> thumbs = new ArrayList<>(list.subList(0, list.size() - 1));
                String imageUrls = list.get(list.size() - 1);
                ActivityNavigator.startImageBrowser(webView.getContext(), imageUrls, thumbs);
            }
        }, "androidObject");

        // The HTML is built from getData2 once, at construction, so a recycled holder keeps the
        // page it was created with.
        String content = DictPageBuilder.buildHtml(adapter.getData2());
        // Relative links and resources in the generated HTML resolve against this base URL.
        webView.loadDataWithBaseURL(ApiUrls.helpOrHomeUrl(), content, "text/html", "utf-8", "");
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        bindDeu0200((DEU0200) item, position, ((DetailAdapter) adapter));
    }

    /**
     * All content comes from the constructor, so rebinding leaves the WebView as it was.
     */
    public void bindDeu0200(DEU0200 wordTag, int position, DetailAdapter adapter) {

    }
}
