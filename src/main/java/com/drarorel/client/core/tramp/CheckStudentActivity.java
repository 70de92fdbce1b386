/*
 * Hosts a WebView that opens a login page and, after each page load, shows the one bottom panel
 * matching the current page, with a notice dialog for two of them. After each page load a script
 * is injected that redirects window.history.back to a marker URL. shouldOverrideUrlLoading catches
 * that marker and steps back in WebView history or finishes the activity; the back key and the
 * finish button follow the same go-back-or-finish rule. When the agreement box is checked, the
 * action button renders the whole page into a JPEG in the external cache and passes the file to a
 * sign dialog. Teardown clears cookies and destroys the WebView.
 */
package com.drarorel.client.core.tramp;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.core.tramp.dialog.AgreementDialogs;
import com.drarorel.client.core.tramp.dialog.HomeNoticeDialog;
import com.drarorel.client.core.tramp.dialog.DetailNoticeDialog;
import com.drarorel.client.core.tramp.dialog.SignDialog;
import app.activity.ActivityNavigator;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.ToastUtils;
import com.lanvarix.utils.library.NetworkUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * @description： Web大学生信息认证页
 **/

public class CheckStudentActivity extends BaseActivity {

    /**
     * Marker the injected script appends its argument to before navigating; it is matched with
     * contains, so any URL holding it is intercepted rather than loaded.
     */
    private final String goBackTag = "CheckGoBackAction";
    /**
     * The home and notice addresses must match the finished URL exactly, while the detail address
     * is matched with contains, so a detail URL with a query string still counts.
     */
    private String homeUrl = "https://my.chsi.com.cn/archive/wap/index.action";
    private String noticeUrl = "https://my.chsi.com.cn/archive/wap/gdjy/index.action";
    private String detailUrl = "https://my.chsi.com.cn/archive/wap/gdjy/xj/detail.action";
    /**
     * First and only URL loaded directly; every other page is reached by navigation inside the
     * WebView.
     */
    private String loginUrl = "https://account.chsi.com.cn/passport/login?service=https://my.chsi.com.cn/archive/j_spring_cas_security_check";
    @BindView(R.id.check_student_webview)
    WebView mWebView;
    @BindView(R.id.check_student_progress)
    ProgressBar mProgressView;
    @BindView(R.id.bottom_notice_01)
    ConstraintLayout mBottom01;
    @BindView(R.id.bottom_notice_02)
    ConstraintLayout mBottom02;
    @BindView(R.id.bottom_notice_03)
    LinearLayoutCompat mBottom03;
    @BindView(R.id.agree_box)
    CheckBox mCheckBox;

    /**
     * Runs before a page's panel is chosen and before each go-back, so at most one panel is
     * visible at a time.
     */
    private void hideBottomNotices() {
        mBottom01.setVisibility(View.GONE);
        mBottom02.setVisibility(View.GONE);
        mBottom03.setVisibility(View.GONE);
    }

    private void checkAgreementBox() {
        mCheckBox.setChecked(true);
    }

    /**
     * Draws the full page, not just the visible part: height is content height times scale,
     * rounded, e.g. 2000 × 2.625 + 0.5 = 5250.5, cast to 5250 pixels. Full-page drawing depends on
     * the call in onCreate. RGB_565 stores no alpha. Returns the written file, or null on failure.
     */
    private File saveWebViewScreenshot() {
        float scale = mWebView.getScale();
        int webViewHeight = mWebView.getContentHeight();
        Bitmap bitmap = Bitmap.createBitmap(mWebView.getWidth(), (int) (webViewHeight * scale + 0.5), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        mWebView.draw(canvas);

        File rootFile = new File(getExternalCacheDir().getAbsolutePath());
        if (!rootFile.exists()) {
            rootFile.mkdir();
        }
        FileOutputStream fos = null;
        // Named by the current millisecond, so two saves in the same millisecond would share one
        // file.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(rootFile, fileName);
        // Errors are logged and null is returned when the write fails.
        // recycle() follows compress, so the bitmap cannot be used after this.
        try {
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            bitmap.recycle();

            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            return null;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return file;
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void loadData() {
        mProgressView.setVisibility(View.VISIBLE);
        // A fixed 100 percent text zoom keeps page text from following the system font size.
        mWebView.getSettings().setTextZoom(100);
        mWebView.setVerticalScrollBarEnabled(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        // Every page is fetched from the network, never from the WebView cache.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 关闭Webview中缩放按钮
        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setDisplayZoomControls(false);
        // Lets HTTPS pages load HTTP images and media, but not scripts.
        mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        mWebView.setWebChromeClient(new WebChromeClient() {
            // 加载进度监听
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                mProgressView.setVisibility(View.VISIBLE);
                mProgressView.setProgress(newProgress);
                // At 100 percent the bar is hidden after 100 ms; hideProgressBar re-checks the
                // field because it may have been cleared by then.
                if (newProgress == 100) {
                    mProgressView.postDelayed(() -> hideProgressBar(), 100);
                }

            }

            private void hideProgressBar() {
                if (mProgressView != null) {
                    mProgressView.setVisibility(View.GONE);
                }
            }

        });
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                hideBottomNotices();
                if (homeUrl.equals(url)) {
                    mBottom01.setVisibility(View.VISIBLE);
                    HomeNoticeDialog.show(getSupportFragmentManager());
                } else if (noticeUrl.equals(url)) {
                    mBottom02.setVisibility(View.VISIBLE);
                    DetailNoticeDialog.show(getSupportFragmentManager());
                } else if (url.contains(detailUrl)) { // 详情页
                    mBottom03.setVisibility(View.VISIBLE);
                }
                // 重写mWebView返回方法使其返回上一页面，而非直接关闭Web
                view.loadUrl("javascript:(function(){window.history.back = function(index){window.location.href='" + goBackTag + "'+index;}})()");
                // When offline the bar is hidden here instead of waiting for the 100 percent
                // callback.
                if (!NetworkUtils.isConnected(CheckStudentActivity.this)) {
                    mProgressView.setVisibility(View.GONE);
                }
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger.d("加载的url:" + url);
                // Returning true stops the WebView from trying to load the marker URL itself.
                if (url.contains(goBackTag)) {
                    if (view.canGoBack()) {
                        hideBottomNotices();
                        view.goBack();
                    } else {
                        ActivityNavigator.finish(CheckStudentActivity.this);
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        mWebView.loadUrl(loginUrl);
    }

    /**
     * Dispatches by view id; the id must be one of the four handled below, or the click is
     * ignored.
     */
    @OnClick
    public void OnClick(View view) {
        int i = view.getId();
        if (i == R.id.check_student_finish) {
            if (mWebView.canGoBack()) {
                hideBottomNotices();
                mWebView.goBack();
            } else {
                ActivityNavigator.finish(this);
            }

        } else if (i == R.id.agreement) {
            // The dialog's confirm callback ticks the box, so accepting the agreement there has
            // the same effect as tapping the box.
            AgreementDialogs.Agreement.show(getSupportFragmentManager(), () -> checkAgreementBox());

        } else if (i == R.id.agree_agreement_layout) {
            // Tapping the surrounding layout toggles the box, both on and off.
            mCheckBox.setChecked(!mCheckBox.isChecked());

        } else if (i == R.id.check_student_action) {
            // The screenshot is only taken after agreement; unchecked shows a prompt and saves
            // nothing.
            if (mCheckBox.isChecked()) {
                File screenshot = saveWebViewScreenshot();
                if (screenshot != null) {
                    SignDialog.show(getSupportFragmentManager(), screenshot);
                } else {
                    ToastUtils.show(this, "截图保存失败，请重试");
                }
            } else {
                ToastUtils.show(this, "请先阅读并同意用户授权协议");
            }

        }
    }

    @Override
    public void init() {
        loadData();
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_check_student;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before any WebView is created, hence before super.onCreate inflates the layout;
        // it lets draw() render the whole document for the screenshot.
        WebView.enableSlowWholeDocumentDraw();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            try {
                CookieManager cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                // Session and persistent cookies are both removed, so the next visit starts logged
                // out; the result callbacks are ignored.
                cookieManager.removeSessionCookies(value -> {
                });
                cookieManager.removeAllCookies(value -> {
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The WebView is destroyed and the field cleared, so no later call may touch mWebView.
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 是否触发按键为back键
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            hideBottomNotices();
            mWebView.goBack();// 返回前一个页面
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
