/*
 * Shows a WebView that loads ApiUrls.typesetCxMobileUrl() with JavaScript on, wide viewport,
 * overview mode, no caching and script-opened windows allowed. Every touch release in the page
 * also starts the authorized flow on the current activity.
 */
package app.home3;

import app.activity.ActivityNavigator;
import app.base.ui.BaseFragment;
import app.binding.WebPageBinding5;
import app.net.api.ApiUrls;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.drarorel.client.app.CnkiApplication;

import kotlin.jvm.internal.Intrinsics;

public final class WebFragment2 extends BaseFragment {

    private WebPageBinding5 binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Throws if inflater is null; the checks on the next lines do the same for the binding and
        // its root.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = WebPageBinding5.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        WebPageBinding5 b = null;
        // Each setting below re-reads binding and throws UninitializedPropertyAccessException
        // naming mBinding when it is null, so the null assignments after these calls are never
        // reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            binding = null;
        }
        binding.webView.getSettings().setUseWideViewPort(true);
        WebPageBinding5 b2 = binding;
        if (b2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            b2 = null;
        }
        b2.webView.getSettings().setJavaScriptEnabled(true);
        WebPageBinding5 b3 = binding;
        if (b3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            b3 = null;
        }
        b3.webView.getSettings().setLoadWithOverviewMode(true);
        WebPageBinding5 b4 = binding;
        if (b4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            b4 = null;
        }
        // 2 is WebSettings.LOAD_NO_CACHE: pages always come from the network, never from the
        // cache.
        b4.webView.getSettings().setCacheMode(2);
        WebPageBinding5 b5 = binding;
        if (b5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            b5 = null;
        }
        b5.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        WebPageBinding5 b6 = binding;
        if (b6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            b6 = null;
        }
        b6.webView.setOnTouchListener(WebFragment2::onWebTouch);
        WebPageBinding5 b7 = binding;
        if (b7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        } else {
            b = b7;
        }
        // Loading starts only after all settings are applied, so the first page already has
        // JavaScript and the viewport options.
        b.webView.loadUrl(ApiUrls.typesetCxMobileUrl());
    }

    /**
     * Returns false so the WebView still receives every event for scrolling and links; each
     * ACTION_UP, including the end of a scroll, launches the flow.
     */
    private static boolean onWebTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            ActivityNavigator.launchAuthorizedFlow(CnkiApplication.getActivity());
        }
        return false;
    }
}
