/*
 * Shows a bottom-anchored, non-cancelable agreement dialog that displays the user agreement page
 * in a WebView and offers agree and exit buttons. After the view is created, the buttons and
 * loading controller are bound first, and then the WebView is configured and loaded. Links tapped
 * inside the page open in a separate screen, and the back key first walks the WebView history.
 * Agreeing shows the loading controller and posts an account-status update; the dialog closes only
 * when the reply's JSON "code" is 200. Exiting dismisses the dialog and finishes the host
 * activity.
 */
package app.agreement;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.drarorel.base.views.FixedWebView;
import com.drarorel.client.R;

import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.login2.LoadingController;
import log.Logger;
import app.net.callback.ActivityAwareCallback;
import app.activity.ActivityNavigator;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

/**
 * Registers itself as the click listener for both buttons and as the key listener on the
 * underlying Dialog, so onClick and onKey are the only entry points for user input after setup.
 */
public final class AgreementDialog extends com.lanvarix.cube.library.b_2<AgreementDialog>
        implements View.OnClickListener, DialogInterface.OnKeyListener {
    private TextView agreeView;
    private TextView exitView;
    private FixedWebView webView;
    /**
     * Assigned once in initView. Every other access goes through getLoadDialog, which throws if
     * this field is still null.
     */
    public LoadingController loadDialog;

    /**
     * Static entry point for showing the dialog. The single shared instance is the launcher field
     * below.
     */
    public static final class Launcher {
        private Launcher() {}

        /**
         * Builds a fresh dialog for each call. It anchors the dialog to the bottom, disables
         * cancel by outside touch or default back handling, passes 0 to setAnimation, and shows it
         * on the given manager. A null manager fails the Kotlin null check before any dialog is
         * created.
         */
        public final void show(FragmentManager manager, Callback2 listener) {
            Intrinsics.checkNotNullParameter(manager, "manager");
            new AgreementDialog()
                    .setGravity(Gravity.BOTTOM)
                    .setCancelAble(false)
                    .setAnimation(0)
                    .withListener(listener)
                    .show(manager);
        }

        /**
         * The marker argument is ignored, and construction goes to the private no-arg constructor.
         * The static launcher field is built through this constructor with null.
         */
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }

    public interface Callback2 {
    }

    public static final Launcher launcher = new Launcher(null);

    /**
     * Returns this unchanged so the call can sit inside Launcher.show's chain.
     */
    public final AgreementDialog withListener(Callback2 listener) {
        return this;
    }

    // No listener is kept, so this always yields null.
    public static final Callback2 listenerOf(AgreementDialog dialog) {
        return null;
    }

    @Override
    public int initContentView() {
        // Supplies the layout that holds the agreement_btn_exit, agreement_btn_agree and
        // agreement_web_view ids looked up below.
        return R.layout.dialog_agreement_layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs only after the base class has set up the view, because the findViewById calls in
        // init need the inflated layout.
        init();
    }

    private void init() {
        // Buttons and the loading controller are set up before the WebView, so loadDialog already
        // exists by the time a page can be shown and the agree button tapped.
        initView();
        setupWebView();
    }

    private void initView() {
        View viewById = findViewById(R.id.agreement_btn_exit);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        exitView = (TextView) viewById;
        TextView textView = findViewById(R.id.agreement_btn_agree);
        Intrinsics.checkNotNullExpressionValue(textView, "findViewById(...)");
        agreeView = textView;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAgreeView");
            textView = null;
        }
        textView.setOnClickListener(this);
        TextView textView2 = exitView;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mExitView");
            textView2 = null;
        }
        textView2.setOnClickListener(this);
        // Creates the loading controller with this fragment's FragmentManager. requestAgreement
        // depends on it through getLoadDialog.
        setLoadDialog(new LoadingController(getFragmentManager()));
    }

    private void setupWebView() {
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Routes hardware keys on the dialog window to onKey. If the base class has not
            // created a Dialog yet, no key listener is installed.
            dialog.setOnKeyListener(this);
        }
        View viewById = findViewById(R.id.agreement_web_view);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        FixedWebView fixedWebView = (FixedWebView) viewById;
        this.webView = fixedWebView;
        FixedWebView fixedWebView2 = null;
        if (fixedWebView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mWebView");
            fixedWebView = null;
        }
        // Both scrollbars are hidden; scrolling itself still works.
        fixedWebView.setHorizontalScrollBarEnabled(false);
        FixedWebView fixedWebView3 = this.webView;
        if (fixedWebView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mWebView");
            fixedWebView3 = null;
        }
        fixedWebView3.setVerticalScrollBarEnabled(false);
        FixedWebView fixedWebView4 = this.webView;
        if (fixedWebView4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mWebView");
            fixedWebView4 = null;
        }
        WebSettings webSettings = fixedWebView4.getSettings();
        Intrinsics.checkNotNullExpressionValue(webSettings, "getSettings(...)");
        // JavaScript, DOM storage and script-opened windows are enabled for the agreement page.
        // LOAD_NO_CACHE makes each load go to the network, and compatibility mode lets the page
        // load some HTTP subresources from an HTTPS page.
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        FixedWebView fixedWebView5 = this.webView;
        if (fixedWebView5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mWebView");
            fixedWebView5 = null;
        }
        // The page is loaded before the client below is installed. Later navigations inside the
        // page are sent to the custom client.
        fixedWebView5.loadUrl(ApiUrls.userAgreeClientUrl());
        FixedWebView fixedWebView6 = this.webView;
        if (fixedWebView6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mWebView");
        } else {
            fixedWebView2 = fixedWebView6;
        }
        // Every navigation is handed to ActivityNavigator with an empty title, and true keeps this WebView
        // on the agreement page. A null request becomes the string "null" as the URL.
        fixedWebView2.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                AgreementDialog agreementDialog = AgreementDialog.this;
                String urlString = String.valueOf(request != null ? request.getUrl() : null);
                ActivityNavigator.startCommonWebView(agreementDialog.getActivity(), "", urlString);
                return true;
            }
        });
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int id = view.getId();
        // Agree does not close the dialog here. Closing waits for the server reply in
        // requestAgreement.
        if (id == R.id.agreement_btn_agree) {
            requestAgreement();
            return;
        }
        if (id == R.id.agreement_btn_exit) {
            // Dismissing with state loss allowed avoids an exception if the fragment state is
            // already saved. The host activity is then finished, so exiting the agreement leaves
            // the screen entirely.
            dismissAllowingStateLoss();
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back first steps through the WebView's history. False is returned
        // only when there is no history, which leaves the key to the dialog.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        FixedWebView fixedWebView = this.webView;
        FixedWebView fixedWebView2 = null;
        if (fixedWebView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mWebView");
            fixedWebView = null;
        }
        if (!fixedWebView.canGoBack()) {
            return false;
        }
        FixedWebView fixedWebView3 = this.webView;
        if (fixedWebView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mWebView");
        } else {
            fixedWebView2 = fixedWebView3;
        }
        // Navigation happens only on key-up, but true is returned for both down and up. This keeps
        // the dialog from also acting on the matching key-down.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            fixedWebView2.goBack();
        }
        return true;
    }

    private void requestAgreement() {
        // The loading controller is shown with an empty message, and each callback path below
        // dismisses it.
        getLoadDialog().showWithMessage("");
        Map<String, String> map = new LinkedHashMap<>();
        map.put("accountStatus", "1");
        // fastjson2 serializes the map to the body {"accountStatus":"1"}. The value is the string
        // "1", not a number.
        String jsonMessage = com.alibaba.fastjson2.JSON.toJSONString(map);
        // postJsonWithToken sends the JSON with the stored token. The callback is tied to this
        // fragment through ActivityAwareCallback.
        HttpRequests.postJsonWithToken(ApiUrls.updateAccountStatusUrl(), jsonMessage, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exception) {
                Logger.log(exception != null ? exception.getMessage() : null);
                // On a network error the exception message is logged and the loader closed. The
                // dialog stays open, so the user can tap agree again.
                getLoadDialog().dismiss();
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String data) {
                Logger.log(data);
                getLoadDialog().dismiss();
                // Only a top-level "code" of 200 in the body closes the dialog. Any other code,
                // such as 401, just removes the loader and leaves the agreement showing.
                if (200 == com.alibaba.fastjson2.JSON.parseObject(data).getIntValue("code")) {
                    listenerOf(AgreementDialog.this);
                    dismissAllowingStateLoss();
                }
            }
        });
    }

    /**
     * Returns the controller set in initView. Before that it throws through Intrinsics, so the
     * return null is never reached.
     */
    public final LoadingController getLoadDialog() {
        LoadingController dialog = this.loadDialog;
        if (dialog != null) {
            return dialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mLoadDialog");
        return null;
    }

    public final void setLoadDialog(LoadingController loadingController) {
        // Rejects null, which keeps loadDialog non-null once set.
        Intrinsics.checkNotNullParameter(loadingController, "<set-?>");
        this.loadDialog = loadingController;
    }
}
