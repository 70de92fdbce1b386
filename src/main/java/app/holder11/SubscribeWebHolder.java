/*
 * Embeds a web page in an OSV subscription row and picks the page from the product the adapter
 * currently has selected. The constructor sets up the WebView once: JavaScript on, no cache, wide
 * viewport off, and long clicks consumed. Every navigation is intercepted, so links of the routed
 * scheme leave only through UriRouter. bind compares the selected product's VIP code with the
 * codes on the OSV0300 and loads the matching page, falling back to a default.
 */
package app.holder11;

import com.drarorel.client.subs.route.UriRouter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.drarorel.client.R;
import com.drarorel.client.bean.membership.ONV0002;
import com.drarorel.client.bean.OSV.OSV0300;
import com.drarorel.client.subs.route.UriRouterProxy;

import app.activity.ActivityNavigator;

import app.common.CachedViewHolder;

import app.membership.OsvListAdapter;

import app.model.BorderHolder;

import app.host.BaseRecyclerAdapter;

import app.net.api.ApiUrls;

public class SubscribeWebHolder extends CachedViewHolder {

    private final WebView webView;

    public SubscribeWebHolder(View itemView, OsvListAdapter osv_adapter) {
        super(itemView, osv_adapter);
        // The title row opens the VIP interest comparison screen.
        itemView.findViewById(R.id.subscribe_interest_title_view).setOnClickListener(v -> openSubscribeHelp(v));
        webView = itemView.findViewById(R.id.subscribe_web_view);
        if (webView != null) {
            webView.setLongClickable(true);
            webView.setOnLongClickListener(v -> onWebLongClick(v));
            webView.getSettings().setUseWideViewPort(false);
            webView.getSettings().setJavaScriptEnabled(true);
            // LOAD_NO_CACHE makes each load fetch from the network, so a changed page shows up on
            // the next bind.
            webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            webView.setWebViewClient(new WebViewClient() {
                // Only "cnki" links are routed in the app; every other navigation is blocked.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Uri uri = Uri.parse(url);
                    if ("cnki".equals(uri.getScheme()))
                        UriRouter.route(itemView.getContext(), uri, UriRouterProxy.getInstance(), null);
                    return true;
                }
            });
        }
    }

    @Override
    public void bind(BorderHolder content, int position, BaseRecyclerAdapter adapter) {
        bindSubscribeWeb((OSV0300) content, position, (OsvListAdapter) adapter);
    }

    public void bindSubscribeWeb(final OSV0300 bean, int position, final OsvListAdapter osv_adapter) {
        ONV0002 product = osv_adapter.getSelectedItem();
        // The checks run in order and the first match wins: month or renewal-month code, then
        // season, then two-year, otherwise the last page. An empty code on the bean is skipped, so
        // it can never match, and a null VIP code fails every equals and lands on the fallback.
        // Example: month code "A", season code "B" and selected code "B" load the second page.
        if ((!TextUtils.isEmpty(bean.getMonthCode()) && bean.getMonthCode().equals(product.getVipCode())) || (!TextUtils.isEmpty(bean.getRenewMonthCode()) && bean.getRenewMonthCode().equals(product.getVipCode())))
            webView.loadUrl(ApiUrls.payHuiBaoyueUrl());
        else if (!TextUtils.isEmpty(bean.getSeasonCode()) && bean.getSeasonCode().equals(product.getVipCode()))
            webView.loadUrl(ApiUrls.payHuiBaojiUrl());
        else if (!TextUtils.isEmpty(bean.getTwoYearCode()) && bean.getTwoYearCode().equals(product.getVipCode()))
            webView.loadUrl(ApiUrls.appBottomHj24Url());
        else
            webView.loadUrl(ApiUrls.payHuiBaonianUrl());
    }

    private static void openSubscribeHelp(View view) {
        ActivityNavigator.startVipInterestContrast(view.getContext());
    }

    // Consumes long clicks on the web content.
    private static boolean onWebLongClick(View view) {
        return true;
    }

}
