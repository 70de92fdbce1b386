/*
 * Shows a configurable web page in a WebView. init() registers a login broadcast receiver, then
 * prepData() copies intent extras into fields, bindView() styles the title bar, and loadData()
 * configures and loads the WebView. The WebViewClient intercepts custom schemes, the live-chat URL
 * and tel: links. A page file input is checked against a storage or media permission first; the
 * chooser intent is then started with request code 10000 and its result goes back through the
 * stored filePathCallback. A login-success broadcast may rebuild the URL and re-run loadData().
 */
package com.drarorel.client.core.tramp;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Keep;
import androidx.databinding.DataBindingUtil;

import app.account2.AccountPrefs;
import app.account2.AppPrefs;
import app.activity.ActivityNavigator;
import app.binding.WebProgressBinding2;
import app.copy.ToastUtils;
import app.net.api.ApiUrls;
import app.permission.PermissionHelper;
import app.ui.dialog2.PermissionDialog;
import com.lanvarix.utils.library.SettingsUtils;
import app.util.NetworkUtils;
import app.util.ReceiverUtils;
import app.util.StringUtils;
import app.util.TextFormats;
import app.util.ViewUtils2;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.subs.route.UriRouterProxy;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import com.drarorel.client.subs.route.UriRouter;
import statusbar.StatusBarHelper;
import androidx.core.content.ContextCompat;
import share.ShareDialogBuilder;

public class CommonWebViewActivity extends BaseActivity implements View.OnClickListener {

    private WebProgressBinding2 binding;

    /**
     * Replaced by prepData() whenever the intent has extras; it becomes null if those extras lack
     * TITLE_EXTRA, because getString without a default returns null.
     */
    private String title = "标题";
    private boolean showMenu = true;  // 分享菜单默认显示
    private boolean showWebTitle = true;
    private boolean needLogin = false;

    /**
     * Used when there are no extras or no URL_EXTRA, and as the share fallback when the WebView
     * reports no current URL.
     */
    private String url = "http://wap.portal.example/";

    /**
     * Becomes 0 when TYPE_EXTRA is absent; only TYPE_DEFAULT (1) changes the bar styling in
     * bindView().
     */
    private int type;

    /**
     * Set by onShowFileChooser and cleared after a value is delivered, so a non-null value means
     * the page still waits for a file result.
     */
    private ValueCallback filePathCallback;
    private WebChromeClient.FileChooserParams fileChooserParams;
    private LoginSuccessReceiver loginReceiver;

    /**
     * Intent extra keys read by prepData(); callers put these to configure the page.
     */
    public static String URL_EXTRA = "URL";
    public static String MENU_EXTRA = "MENU";
    public static String TITLE_EXTRA = "TITLE";
    public static String WEB_TITLE_EXTRA = "WEB_TITLE";
    public static String NEED_LOGIN_EXTRA = "NEED_LOGIN";
    public static String TYPE_EXTRA = "TYPE";

    public static int TYPE_DEFAULT = 1;

    /**
     * Must run after prepData() so title, showMenu and type reflect the extras; INVISIBLE hides
     * the share area but keeps its layout space.
     */
    private void bindView() {
        binding.titleText.setText(title);
        binding.bottomLayout.setEnabled(showMenu);
        binding.bottomLayout.setVisibility(showMenu ? View.VISIBLE : View.INVISIBLE);

        // Only type 1 switches to a light status bar and swaps the left drawable, the image and
        // the title colour; other types keep the layout defaults.
        if (type == TYPE_DEFAULT) {
            binding.leftLayout.setBackground(ViewUtils2.getDrawable(this, 2131231099));
            binding.rightLayout.setBackground(null);
            StatusBarHelper.setLightMode(this);
            binding.imageView.setImageDrawable(ViewUtils2.getDrawable(this, 2131232656));
            binding.titleText.setTextColor(getColor(2131099648));
        }

    }

    @Override
    public int getBarColor() {
        return 2131234877;
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, 2131558543);
        binding.setClickListener(this);
    }

    /**
     * Order matters: prepData() sets the fields that both bindView() and loadData() read.
     */
    @Override
    public void init() {
        registerLoginReceiver();

        prepData();

        bindView();

        loadData();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the WebView history first and falls through to default handling only when
        // there is none.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        int vid = v.getId();
        // The left button behaves like the back key but closes through ActivityNavigator when
        // there is no history.
        if (vid == R.id.left_layout) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                ActivityNavigator.finish(this);
            }

        } else if (vid == R.id.right_layout) {
            onShareButtonClicked();
        }
    }

    private void showShareDialog() {
        // Falls back to the wap dialog when either the configured share title or content is empty.
        if (StringUtils.anyEmpty(AppPrefs.getShareActivityTitle(), AppPrefs.getShareActivityContent())) {
            showWapDialog();
        } else {
            String title = AppPrefs.getShareActivityTitle();
            String content = AppPrefs.getShareActivityContent();
            // Shares the page currently shown, or the initial url when the WebView reports none.
            String url = StringUtils.defaultIfEmpty(binding.webView.getUrl(), this.url);

            ShareDialogBuilder.create()
                    .setTitle(title)
                    .setContent(content)
                    .setUrl(url)
                    .show(getSupportFragmentManager());
        }
    }

    /**
     * Rewrites oldver to 0 and keeps the other parameters, e.g. "...seckill?a=1&oldver=1" becomes
     * "...seckill?a=1&oldver=0". The contains checks skip parsing for most URLs, and the parsed
     * name check ignores "oldver=1" found inside another parameter.
     */
    private String resetOldVerParam(String url) {
        if (!TextUtils.isEmpty(url) && url.contains("?") && url.contains("oldver=1")) {
            Uri uri = Uri.parse(url);

            if (uri.getQueryParameterNames().contains("oldver")) {
                Uri.Builder builder = uri.buildUpon().clearQuery();
                // Each distinct key is re-added once with its first value, so repeated keys
                // collapse to one entry.
                for (String key : uri.getQueryParameterNames()) {
                    if (key.equals("oldver")) {
                        builder.appendQueryParameter("oldver", "0");
                    } else {
                        builder.appendQueryParameter(key, uri.getQueryParameter(key));
                    }
                }

                url = builder.build().toString();
            }
        }

        return url;
    }

    /**
     * 添加uid, app 参数
     */
    private String appendUserParams(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (url.contains("?")) {
                Uri uri = Uri.parse(url);

                if (!uri.getQueryParameterNames().contains("uid")) {
                    url += ("&uid=" + AccountPrefs.getLoginUid());
                } else {
                    Uri.Builder builder = uri.buildUpon()
                            .clearQuery();
                    for (String key : uri.getQueryParameterNames()) {
                        if (key.equals("uid")) {
                            builder.appendQueryParameter("uid", AccountPrefs.getLoginUid());
                        } else {
                            builder.appendQueryParameter(key, uri.getQueryParameter(key));
                        }
                    }
                    url = builder.build().toString();
                }

                // Checks the originally parsed uri, so an incoming source parameter is kept and
                // not duplicated.
                if (!uri.getQueryParameterNames().contains("source")) {
                    url += ("&source=app");
                }

            } else {
                url += ("?uid=" + AccountPrefs.getLoginUid() + "&source=app");
            }
        }

        return url;
    }

    private void showWapDialog() {
        // For wap-host URLs sm is forced to wap: "?sm=app" becomes "?sm=wap", "?a=1" gains
        // "&sm=wap", and a URL with no query gains "?sm=wap". Other hosts are shared unchanged.
        String shareUrl = StringUtils.defaultIfEmpty(binding.webView.getUrl(), this.url);
        if (shareUrl.contains("wap.portal.example")) {
            if (shareUrl.contains("?")) {
                if (shareUrl.contains("&sm=app") || shareUrl.contains("?sm=app")) {
                    shareUrl = shareUrl.replace("&sm=app", "&sm=wap").replace("?sm=app", "?sm=wap");
                } else {
                    shareUrl += "&sm=wap";
                }
            } else {
                shareUrl += "?sm=wap";
            }
        }

        ShareDialogBuilder.create()
                .setTitle(title)
                .setUrl(shareUrl)
                .show(getSupportFragmentManager());
    }

    private void prepData() {
        // With no extras, every field keeps its default.
        BaseBundle bundle = getIntent().getExtras();
        if (bundle != null) {
            url = bundle.getString(URL_EXTRA, url);
            title = bundle.getString(TITLE_EXTRA);
            showMenu = bundle.getBoolean(MENU_EXTRA, true);
            showWebTitle = bundle.getBoolean(WEB_TITLE_EXTRA, true);
            needLogin = bundle.getBoolean(NEED_LOGIN_EXTRA, false);
            type = bundle.getInt(TYPE_EXTRA, 0);

            // Only seckill pages under this prefix get the oldver reset.
            if (!TextUtils.isEmpty(url) && url.startsWith("https://wap.portal.example/member-wap/seckill")) {
                url = resetOldVerParam(url);
            }
        }
    }

    /**
     * Also called again by LoginSuccessReceiver, which re-applies the settings and clients and
     * reloads the current url.
     */
    private void loadData() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.webView.setVerticalScrollBarEnabled(true);
        binding.webView.setInitialScale(1);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        // LOAD_NO_CACHE makes each load, including reloads after login, fetch from the network.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.webView.getSettings().setBuiltInZoomControls(true);
        binding.webView.getSettings().setDisplayZoomControls(false);
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Each progress event shows the bar again, so a later navigation makes it reappear
                // after it was hidden.
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.progressBar.setProgress(newProgress);
                // At 100 the bar is hidden after a 100 ms delay.
                if (newProgress == 100) {
                    binding.progressBar.postDelayed(this::hideProgress, 100);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page title replaces the header only when showWebTitle is set; an empty page
                // title falls back to the extras title.
                if (showWebTitle) {
                    binding.titleText.setText(StringUtils.defaultIfEmpty(title, CommonWebViewActivity.this.title));
                }
            }

            // Stores the callback and params for the permission and activity-result steps;
            // returning true means a value will be delivered through the callback.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback filePathCallback, FileChooserParams fileChooserParams) {
                CommonWebViewActivity.this.filePathCallback = filePathCallback;
                CommonWebViewActivity.this.fileChooserParams = fileChooserParams;

                try {
                    int checkPermission;
                    // TIRAMISU and later check READ_MEDIA_IMAGES; earlier versions check
                    // WRITE_EXTERNAL_STORAGE.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        checkPermission = ContextCompat.checkSelfPermission(CommonWebViewActivity.this, Manifest.permission.READ_MEDIA_IMAGES);
                    } else {
                        checkPermission = ContextCompat.checkSelfPermission(CommonWebViewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }

                    // Even when granted, the call goes through PermissionGen with code 300, so the
                    // @PermissionSuccess(300) handler is what launches the chooser.
                    if (checkPermission == PackageManager.PERMISSION_GRANTED) {
                        PermissionGen.needPermission(CommonWebViewActivity.this, 300, IMAGES);
                    } else {
                        // Without permission the pending request is cancelled at once with null.
                        // Because the params are cleared, a later grant launches nothing until the
                        // page opens the file input again.
                        if (CommonWebViewActivity.this.filePathCallback != null) {
                            CommonWebViewActivity.this.filePathCallback.onReceiveValue(null);
                            CommonWebViewActivity.this.fileChooserParams = null;
                            CommonWebViewActivity.this.filePathCallback = null;
                        }

                        String title = getString(2131887410);
                        String message = getString(2131887419);

                        PermissionDialog.launchDefault(getSupportFragmentManager(), title, message, this::requestStoragePermission);
                    }
                    return true;
                } catch (ActivityNotFoundException ex) {
                    // Clears state without calling the callback and returns false, so the WebView
                    // treats the request as not handled.
                    CommonWebViewActivity.this.fileChooserParams = null;
                    CommonWebViewActivity.this.filePathCallback = null;
                    ToastUtils.showShort(CommonWebViewActivity.this, "无法打开文件选择器");
                    return false;
                }

            }

            private void requestStoragePermission() {
                PermissionGen.needPermission(CommonWebViewActivity.this, 300, IMAGES);
            }

            private void hideProgress() {
                if (binding != null) {
                    binding.progressBar.setVisibility(View.GONE);
                }
            }
        });

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                if (!NetworkUtils.isNetworkConnected(CommonWebViewActivity.this)) {
                    // Only hides the bar when offline; otherwise onProgressChanged hides it on
                    // reaching 100.
                    binding.progressBar.setVisibility(View.GONE);
                }
                super.onPageFinished(webView, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returning true stops the WebView loading the URL itself; any URL not matched
                // below gets the default handling.
                Uri uri = Uri.parse(url);
                if (url.startsWith("weixin://")) {//wechat is unexist, avoid flash back.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } catch (Exception e) {
                        ToastUtils.showShort(CommonWebViewActivity.this, "未安装微信");
                    }
                    return true;
                }

                // Unlike weixin, a start failure returns false and leaves the URL to the WebView.
                if (url.startsWith("alipays://")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        return true;
                    } catch (Exception ignore) {
                        return false;
                    }
                }

                // The cnki scheme is routed in-app through UriRouter.
                if ("cnki".equals(uri.getScheme())) {
                    UriRouter.route(CommonWebViewActivity.this, uri, UriRouterProxy.getInstance(), null);
                    return true;
                }

                // Only an exact match with the live-chat URL opens the native customer-service
                // screen.
                if (ApiUrls.liveChatUrl().equals(url)) {
                    ActivityNavigator.startCustomerService(CommonWebViewActivity.this);
                    return true;
                }

                // The dialer opens only if some activity resolves the intent; the link is consumed
                // either way.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }
                    return true;
                }

                return super.shouldOverrideUrlLoading(webView, url);
            }
        });

        // needLogin pages get uid and source added by appendUserParams() on each load, including
        // reloads after login.
        if (needLogin) {
            binding.webView.loadUrl(appendUserParams(url));
        } else {
            binding.webView.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy(), and the receiver is unregistered
        // afterwards.
        if (binding != null) {
            binding.webView.destroy();
        }
        super.onDestroy();

        ReceiverUtils.unregisterLocalReceiver(this, loginReceiver);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10000 is the code used by onStoragePermissionSuccess(); results arriving after the
        // callback was cleared are ignored.
        if (requestCode == 10000) {
            if (filePathCallback == null) {
                return;
            }
            handleFileChooserResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so PermissionGen can call the method annotated with the matching
        // request code.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 300)
    @Keep
    public void onStoragePermissionSuccess() {
        if (fileChooserParams == null) {
            return;
        }
        startActivityForResult(fileChooserParams.createIntent(), 10000);
    }

    /**
     * Cancels any pending file request with null, then offers to open the app settings page;
     * onDenied does nothing.
     */
    @PermissionFail(requestCode = 300)
    @Keep
    private void onStoragePermissionFail() {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            fileChooserParams = null;
            filePathCallback = null;
        }

        PermissionHelper.requestPermissions(this, new PermissionHelper.PermissionCallback() {

            @Override
            public void onGoToSettings() {
                SettingsUtils.openAppSettings(CommonWebViewActivity.this,
                        CommonWebViewActivity.this.getPackageName());
            }

            @Override
            public void onDenied() {

            }
        }, IMAGES);
    }

    /**
     * RESULT_OK with multi-select ClipData yields one Uri per item, but a non-null data string
     * replaces that with a single-element array. Cancel or null data delivers null.
     * fileChooserParams is left as it was.
     */
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 10000 && filePathCallback != null) {
            Uri[] uris = null;
            if (resultCode == RESULT_OK && data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    uris = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        uris[i] = item.getUri();
                    }
                }
                if (dataString != null)
                    uris = new Uri[]{Uri.parse(dataString)};    // 处理返回的单个文件
            }
            filePathCallback.onReceiveValue(uris);
            filePathCallback = null;
        }
    }

    /**
     * The action string must match the one compared in LoginSuccessReceiver.
     */
    private void registerLoginReceiver() {
        loginReceiver = new LoginSuccessReceiver();

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.drarorel.client.user.login.success");
        ReceiverUtils.registerLocalReceiver(this, loginReceiver, filter);
    }

    private void onShareButtonClicked() {
        String currentUrl = StringUtils.defaultIfEmpty(binding.webView.getUrl(), url);

        if (TextUtils.isEmpty(currentUrl) || TextUtils.isEmpty(AppPrefs.getSalesActivityLink())
                || currentUrl.startsWith(AppPrefs.getSalesActivityLink())) {
            showShareDialog();
        } else {
            showWapDialog();
        }
    }

    /**
     * Checks its three branches in order, so a sales-link page never reaches the needLogin reload.
     */
    class LoginSuccessReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction() == null) {
                return;
            }

            if (intent.getAction().equals("com.drarorel.client.user.login.success")
                    && !TextUtils.isEmpty(url)
                    && !TextUtils.isEmpty(AppPrefs.getSalesActivityLink())
                    && url.startsWith(AppPrefs.getSalesActivityLink())) {

                CommonWebViewActivity.this.url = TextFormats.formatLocale("%s?uid=%s&uname=%s&appsupport=1",
                        AppPrefs.getSalesActivityLink(), AccountPrefs.getLoginUid(), AccountPrefs.getLoginRealName());
                CommonWebViewActivity.this.loadData();

            } else if (intent.getAction().equals("com.drarorel.client.user.login.success") && url.contains(ApiUrls.mobileGuideIntroUrl())) {
                // A URL containing the mobile guide address is replaced by that address plus the
                // new uid and source=app.
                url = TextFormats.formatLocale("%s?uid=%s&source=app",
                        ApiUrls.mobileGuideIntroUrl(), AccountPrefs.getLoginUid());
                loadData();

            } else if (intent.getAction().equals("com.drarorel.client.user.login.success") && needLogin) {
                // Other pages reload only when needLogin is set, so appendUserParams() picks up
                // the new login uid.
                loadData();
            }
        }
    }
}
