/*
 * Embeds a VIP page in an ONV list row, and the page depends on which product the adapter has
 * selected. The WebView is set up once in the constructor: JavaScript enabled, cache bypassed,
 * long clicks swallowed, and all link loads intercepted, with links of the routed scheme passed to
 * UriRouter. Each bind runs the code match against the ONV0300 again and reloads, so changing the
 * selected product and binding again switches the page.
 */
package app.holder11;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.drarorel.client.R;
import com.drarorel.client.bean.membership.ONV0002;
import com.drarorel.client.bean.ONV.ONV0300;
import com.drarorel.client.subs.route.UriRouterProxy;

import com.drarorel.client.subs.route.UriRouter;

import app.activity.ActivityNavigator;

import app.common.CachedViewHolder;

import app.membership.OnvListAdapter;

import app.model.BorderHolder;

import app.host.BaseRecyclerAdapter;

import app.net.api.ApiUrls;

public class VipWebHolder extends CachedViewHolder {

    private final WebView webView;

    public VipWebHolder(View itemView, OnvListAdapter onv_adapter) {
        super(itemView, onv_adapter);
        // The interest title opens the VIP interest comparison screen.
        itemView.findViewById(R.id.vip_individual_interest_title_view).setOnClickListener(v -> openVipHelp(v));
        webView = itemView.findViewById(R.id.vip_individual_web_view);
        if (webView != null) {
            webView.setLongClickable(true);
            webView.setOnLongClickListener(v -> onWebLongClick(v));
            webView.getSettings().setUseWideViewPort(false);
            webView.getSettings().setJavaScriptEnabled(true);
            // LOAD_NO_CACHE fetches every load fresh, so the page reflects the server on each
            // bind.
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
        bindVipWeb((ONV0300) content, position, (OnvListAdapter) adapter);
    }

    public void bindVipWeb(final ONV0300 bean, int position, final OnvListAdapter onv_adapter) {
        ONV0002 product = onv_adapter.getSelectedItem();
        // Order matters when codes repeat: week beats month or renewal month, which beats season,
        // then two-year. No match, including a null selected code, loads the final page. Example:
        // if the week and season codes are both "X" and "X" is selected, the week page loads.
        if (!TextUtils.isEmpty(bean.getWeekCode()) && bean.getWeekCode().equals(product.getVipCode()))
            webView.loadUrl(ApiUrls.payZhiCjfdBaozhouUrl());
        else if ((!TextUtils.isEmpty(bean.getMonthCode()) && bean.getMonthCode().equals(product.getVipCode())) || (!TextUtils.isEmpty(bean.getRenewMonthCode()) && bean.getRenewMonthCode().equals(product.getVipCode())))
            webView.loadUrl(ApiUrls.appBottomZj1Url());
        else if (!TextUtils.isEmpty(bean.getSeasonCode()) && bean.getSeasonCode().equals(product.getVipCode()))
            webView.loadUrl(ApiUrls.appBottomZjBaojiUrl());
        else if (!TextUtils.isEmpty(bean.getTwoYearCode()) && bean.getTwoYearCode().equals(product.getVipCode()))
            webView.loadUrl(ApiUrls.appBottomZj24Url());
        else
            webView.loadUrl(ApiUrls.appBottomZj12Url());
    }

    private static void openVipHelp(View view) {
        ActivityNavigator.startVipInterestContrast(view.getContext());
    }

    // Consumes long clicks on the web content.
    private static boolean onWebLongClick(View view) {
        return true;
    }

}
