/*
 * Shows a membership web page in a WebView inside a pull-to-refresh layout. A view animator
 * switches between loading, content and network-error children. onViewCreated calls init, which
 * registers an account-change receiver, sets up refresh, configures the WebView and starts its
 * first load, and then shows the toolbar ad. Every load, whether initial, pull-to-refresh,
 * broadcast or reload button, builds a fresh URL from the login state through buildUrl. The
 * WebViewClient callbacks share pageLoaded and loadFailed to decide which child to show when a
 * page finishes.
 */
package app.home3;

import app.util.ViewAnimatorUtils;
import app.util.ReceiverUtils;

import app.base.ui.BaseFragment;

import com.lanvarix.swipe.library.OnRefreshListener;

import com.drarorel.client.subs.route.UriRouter;

import app.binding.WebPageBinding12;

import app.ad.AdHelper;
import app.account2.AccountPrefs;
import app.net.api.ApiUrls;
import app.client.ClientIdProvider;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drarorel.client.R;
import com.drarorel.client.bean.ACT.ACT0100;
import com.drarorel.client.subs.route.UriRouterProxy;

public class WebFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Set when a main-frame load finishes without error, and cleared by a main-frame error.
     */
    private boolean pageLoaded = false;
    /**
     * Set by a main-frame error, read by the next onPageFinished, then reset there.
     */
    private boolean loadFailed = false;
    private WebPageBinding12 binding;
    private AccountChangeReceiver receiver;

    // ---------------------------------------------------------------------
    // 页面占位视图状态
    // ---------------------------------------------------------------------
    private static final int STATE_LOADING = 0;

    /**
     * Values passed to ViewAnimatorUtils.showChild to choose what mStateAnimator displays.
     */
    private static final int STATE_CONTENT = 1;

    private static final int STATE_NETWORK_ERROR = 2;

    private void setupWebView() {
        WebSettings settings;
        binding.mWebView.setVerticalScrollBarEnabled(false);
        binding.mWebView.setHorizontalScrollBarEnabled(false);
        settings = binding.mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Cache is off, so every load fetches the page again instead of reusing a cached copy.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (binding != null) {
                    binding.mSwipeLayout.setRefreshing(false);
                }
                // An error earlier in the same load keeps the child the error chose. For example,
                // an error followed by a finish leaves pageLoaded false. The flag is then reset so
                // the next load starts clear.
                if (!loadFailed) {
                    pageLoaded = true;
                    if (binding != null) ViewAnimatorUtils.showChild(binding.mStateAnimator, STATE_CONTENT);
                }
                loadFailed = false;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Subresource errors are ignored; only main-frame failures change state.
                if (!request.isForMainFrame()) return;
                if (binding != null) {
                    binding.mSwipeLayout.setRefreshing(false);
                }
                loadFailed = true;
                pageLoaded = false;
                //断网
                if (binding != null) {
                    // Only a description containing ERR_INTERNET_DISCONNECTED shows the
                    // network-error child. Other main-frame errors still show the content child.
                    if (!TextUtils.isEmpty(error.getDescription().toString()) && error.getDescription().toString().contains("ERR_INTERNET_DISCONNECTED")) {
                        ViewAnimatorUtils.showChild(binding.mStateAnimator, STATE_NETWORK_ERROR);
                    } else {
                        ViewAnimatorUtils.showChild(binding.mStateAnimator, STATE_CONTENT);
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Uri uri = Uri.parse(url);
                // Links with the app's scheme, or containing the listed site address, go to
                // UriRouter and are not loaded in the WebView.
                if ("cnki".equals(uri.getScheme()) || url.contains("https://wap.scholar.example")) {
                    UriRouter.route(getContext(), uri, UriRouterProxy.getInstance(), null);
                    return true;
                } else {
                    // tel links start a view intent only if some app resolves it. Either way the
                    // WebView does not load them.
                    if (url.startsWith("tel:")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
                            startActivity(intent);
                        }
                        return true;
                    }
                    // All other URLs fall back to the default WebViewClient handling.
                    return super.shouldOverrideUrlLoading(view, url);
                }
            }
        });
        // First load, started after the client is set so the callbacks see it.
        binding.mWebView.loadUrl(buildUrl());
    }

    private String buildUrl() {
        String url;
        // The NO_PASS login mode adds a guest parameter made of a fixed prefix and the user name;
        // other modes omit it. The uid is appended right after the base URL, and the current time
        // makes every built URL different.
        if (ACT0100.Mode.NO_PASS.getValue().equalsIgnoreCase(AccountPrefs.getLoginMode())) {
            url = ApiUrls.cnkivipIndexApiUrl() + AccountPrefs.getLoginUid() + "&time=" + System.currentTimeMillis() + "&clientId=" + ClientIdProvider.getClientId() + "&guest=" + "dxdl_" + AccountPrefs.getLoginUserName();
        } else {
            url = ApiUrls.cnkivipIndexApiUrl() + AccountPrefs.getLoginUid() + "&time=" + System.currentTimeMillis() + "&clientId=" + ClientIdProvider.getClientId();
        }
        return url;
    }

    private void trackPageView() {
        // Shows the toolbar ad with position argument 6.
        AdHelper.showAdAtPosition(requireActivity(), 6, binding.mToolbar.container, binding.mToolbar.rightImage, binding.mToolbar.leftImage);
    }

    public static WebFragment newInstance() {
        return new WebFragment();
    }

    /**
     * 注册广播
     */
    private void registerReceiver() {
        receiver = new AccountChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.user.login.success");
        filter.addAction("com.drarorel.client.user.quit.success");
        filter.addAction("com.drarorel.client.open.vip.success");
        filter.addAction("com.drarorel.client.open.ai.vip.success");
        filter.addAction("com.drarorel.client.oversea.mode.change.action");
        filter.addAction("com.drarorel.client.user.avatar.change");
        filter.addAction("com.drarorel.client.user.modify.nickname");
        // AccountChangeReceiver matches each of these seven actions and reloads on any of them.
        ReceiverUtils.registerLocalReceiver(getContext(), receiver, filter);
    }

    /**
     * 重新加载页面
     */
    private void reloadPage() {
        // Shows the refresh spinner. onPageFinished, or a main-frame error, turns it off.
        if (binding != null) {
            binding.mSwipeLayout.setRefreshing(true);
        }
        //WebView重新加载
        if (binding != null) {
            binding.mWebView.loadUrl(buildUrl());
        }
    }

    private void init() {
        // setupWebView comes after initView, so the refresh listener is in place when the first
        // load starts.
        registerReceiver();
        initView();
        setupWebView();
        trackPageView();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        //关闭加载更多
        binding.mSwipeLayout.setLoadMoreEnabled(false);
        //下拉刷新事件设置
        binding.mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh rebuilds the URL and reloads the page.
                reloadPage();
            }

            // Load-more is disabled in initView, so the remaining callbacks do nothing.
            @Override
            public void onLoadMore() {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onRefreshEnd() {
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.display_reload_button) {
            // Shows the loading child first. The page callbacks switch away from it when the load
            // ends or fails.
            if (binding != null) ViewAnimatorUtils.showChild(binding.mStateAnimator, STATE_LOADING);
            binding.mWebView.loadUrl(buildUrl());
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = WebPageBinding12.inflate(inflater, container, false);
        binding.setClickListener(this);
        return binding.getRoot();
    }

    /**
     * The receiver and the WebView are released when the view is destroyed.
     */
    @Override
    public void onDestroyView() {
        // Nulling receiver and binding here lets the checks in onDestroy skip work already done.
        // The WebViewClient callbacks check binding for null before touching views.
        if (receiver != null) {
            ReceiverUtils.unregisterLocalReceiver(getContext(), receiver);
            receiver = null;
        }
        if (binding != null) {
            binding.mWebView.destroy();
            binding = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Releases the receiver and WebView again if they are still held at this point.
        if (receiver != null) ReceiverUtils.unregisterLocalReceiver(getContext(), receiver);
        if (binding != null) {
            binding.mWebView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * 账户变化广播
     *
     */
    class AccountChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            //广播处理
            if ("com.drarorel.client.user.login.success".equals(intent.getAction())
                    || "com.drarorel.client.user.quit.success".equals(intent.getAction())
                    || "com.drarorel.client.open.vip.success".equals(intent.getAction())
                    || "com.drarorel.client.open.ai.vip.success".equals(intent.getAction())
                    || "com.drarorel.client.oversea.mode.change.action".equals(intent.getAction())
                    || "com.drarorel.client.user.avatar.change".equals(intent.getAction())
                    || "com.drarorel.client.user.modify.nickname".equals(intent.getAction())) {
                // Any of the seven actions reloads with a URL built from the current login state.
                reloadPage();
            }
        }
    }
}
