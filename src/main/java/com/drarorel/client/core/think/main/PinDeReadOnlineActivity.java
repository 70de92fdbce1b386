/*
 * Shows the chapters of one book in a WebView and remembers where the reader stopped. The chapter
 * list comes in through the intent, and a chapter is chosen by its index in that list. Its code is
 * turned into a URL that is loaded with a POST body. pageIndex and scrollY hold the reading
 * position: init restores them from the stored record and onDestroy writes them back. The
 * WebViewClient answers two stylesheet requests and one font request from local resources, with
 * the placeholder colours replaced by the reader's chosen colours. The pageLoaded flag decides
 * whether goToPage reloads a chapter or only scrolls to an anchor inside the page already shown.
 */
package com.drarorel.client.core.think.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import app.login2.LoadingController;
import app.catalog.sheet.CatalogDialog;
import app.account2.AccountPrefs;
import app.activity.ActivityNavigator;
import app.copy.ToastUtils;
import app.net.api.ApiUrls;
import app.storage.StoreDao;
import app.util.ViewAnimatorUtils;
import app.binding.ThinkMenuBinding;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.BCA.BCA0100;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.core.think.bean.BookCatalogBean;
import com.drarorel.client.core.think.bean.BookCatalogItemBean;
import com.drarorel.client.core.think.menu.MenuMoreView;

import crypto.RsaCipher;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import statusbar.StatusBarHelper;
import log.Logger;

/**
 * 阅读器
 */
public final class PinDeReadOnlineActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 目录弹窗
     */
    private CatalogDialog catalogDialog;
    /**
     * 视图对象
     */
    private ThinkMenuBinding binding;

    /**
     * 图书代码 用以查询图书以及本地阅读记录
     */
    private String bookCode;
    /**
     * 当前页
     */
    private int pageIndex;
    /**
     * 滚动y的值
     */
    private int scrollY;
    /**
     * 图书标题
     */
    private String title;
    /**
     * 图书目录数据
     */
    private ArrayList<BookCatalogBean> catalogBeans;
    /**
     * 为 true 时即使是当前页也重新加载
     */
    private boolean pageLoaded = true;
    /**
     * loading
     */
    private LoadingController mLoadingHelper;
    /**
     * 动画
     */
    private Animation topEnterAnim, topExitAnim, bottomEnterAnim, bottomExitAnim;
    /**
     * 动画执行时间
     */
    private final long animDuration = 300;

    /**
     * 菜单显示状态
     */
    private boolean isMenuVisible;

    /**
     * 当前加载的章节代码
     */
    private String currentCode;
    /**
     * 颜色
     */
    private String backgroundColor, textColor;
    /**
     * Gets every touch event from the WebView's touch listener and turns single taps into either
     * opening an image or toggling the menu.
     */
    private GestureDetector gestureDetector;

    /**
     * The order matters. readIntentExtras must run first, because initView reads title and
     * restoreReadingPosition needs bookCode and catalogBeans. setupWebView, called from initView,
     * attaches the clients before restoreReadingPosition starts the first load, so that load's
     * scrollY is applied in onPageFinished.
     */
    @Override
    public void init() {
        readIntentExtras();
        setupImmersiveMode();
        loadAnimations();
        initView();
        restoreReadingPosition();
    }

    @Override
    public void initContentView() {
        // Every other method here goes through binding, so this must have run before any of them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pinde_read_online);
        binding.setClickListener(this);
    }

    /**
     * 设置状态栏样式
     */
    private void setupImmersiveMode() {
        StatusBarHelper.setTranslucent(this);
    }

    /**
     * 初始化逻辑
     */
    private void initView() {
        // Selects child 1 of the state switcher. The refresh button switches to child 0, and
        // loadPageUrl switches back to 1.
        ViewAnimatorUtils.showChild(binding.stateSwitcher, 1);
        setSwipeBackEnable(false);
        binding.countText.setText(title);
        // The header panel starts hidden to match isMenuVisible being false. toggleMenu trusts the
        // flag, not the view, so the two must agree from the start.
        hideLoadingView();
        setupWebView();
        setupMenuListener();
    }

    /**
     * 加载菜单的进出动画
     */
    private void loadAnimations() {
        topEnterAnim = AnimationUtils.loadAnimation(this, R.anim.topbottom_top_enter);
        topExitAnim = AnimationUtils.loadAnimation(this, R.anim.topbottom_top_exit);
        bottomEnterAnim = AnimationUtils.loadAnimation(this, R.anim.topbottom_bottom_enter);
        bottomExitAnim = AnimationUtils.loadAnimation(this, R.anim.topbottom_bottom_exit);
        // 为动画添加动画执行时间
        if (topEnterAnim != null) {
            // Each animation's duration is replaced with animDuration (300 ms), whatever the
            // resource file sets.
            topEnterAnim.setDuration(animDuration);
        }

        if (topExitAnim != null) {
            topExitAnim.setDuration(animDuration);
        }

        if (bottomEnterAnim != null) {
            bottomEnterAnim.setDuration(animDuration);
        }

        if (bottomExitAnim != null) {
            bottomExitAnim.setDuration(animDuration);
        }
    }

    /**
     * 隐藏菜单栏
     */
    private void hideLoadingView() {
        binding.headerLayout.setVisibility(View.GONE);
    }

    /**
     * 获取intent 内容的数据
     */
    private void readIntentExtras() {
        // 拿到图书code 用以查询保存之前阅读对象
        bookCode = String.valueOf(getIntent().getStringExtra("CODE"));
        // 给目录列表赋值
        Bundle bundle = getIntent().getBundleExtra("DATA");
        // A missing bundle or missing entry gives null here and then an empty list below. With an
        // empty list, goToPage and showCatalogDialog do nothing.
        Serializable serializable = bundle != null ? bundle.getSerializable("DATA") : null;
        // Only an ArrayList is accepted, and the cast is unchecked. Its elements are assumed to be
        // BookCatalogBean and are not checked until goToPage reads them.
        catalogBeans = serializable != null && serializable instanceof ArrayList
                ? (ArrayList<BookCatalogBean>) serializable
                : new ArrayList<>();
        // Title may be null; it only feeds the header text.
        title = getIntent() != null ? getIntent().getStringExtra("TITLE") : null;
    }

    /**
     * 恢复阅读位置
     */
    private void restoreReadingPosition() {
        // book.path holds the JSON that saveReadingPosition writes, with the keys code, pageIndex
        // and scrollY.
        BCA0100 book = StoreDao.findByCode(bookCode);
        if (!TextUtils.isEmpty(book.path)) {
            JSONObject object = JSON.parseObject(book.path);
            object.getString("code");
            // getIntValue gives 0 for a missing key, so a partial record falls back to the first
            // chapter and the top of the page.
            int currentPageIndex = object.getIntValue("pageIndex");
            // scrollY is stored before the load starts so that onPageFinished scrolls back to it
            // once the chapter has rendered.
            scrollY = object.getIntValue("scrollY");
            // pageLoaded starts as true, so this call loads even when the index equals the current
            // pageIndex of 0.
            goToPage(currentPageIndex, "");
        } else {
            goToPage(0, "");
        }
    }

    /**
     * 设置菜单的颜色及字号监听
     */
    private void setupMenuListener() {
        // 设置默认的背景、文字颜色
        backgroundColor = MenuMoreView.defaultBackgroundColor;
        // These defaults are what shouldInterceptRequest puts into the stylesheets until the user
        // picks other colours.
        textColor = MenuMoreView.defaultTextColor;

        // 将默认背景颜色传递给菜单视图并设置监听
        binding.moreMenu.setColors(backgroundColor, new MenuMoreView.OnMenuActionListener() {
            @Override
            public void onColorChanged(String bgColor, String textColor) {
                // 当用户选择新的颜色时，更新内部状态和UI
                if (!TextUtils.isEmpty(bgColor) && !TextUtils.isEmpty(textColor)) {
                    // A change applies only when both colours are non-empty. The fields affect
                    // stylesheets fetched on later loads, and applyReaderColors recolours the page
                    // already shown.
                    backgroundColor = bgColor;
                    PinDeReadOnlineActivity.this.textColor = textColor; // 参数与字段同名，这里赋值给 Activity 的 textColor
                    binding.moreMenu.setBackgroundColor(backgroundColor);
                    // 应用新的颜色到WebView内容
                    applyReaderColors(bgColor, textColor);
                }
            }

            @Override
            public void onZoomOut() {
                WebSettings settings = binding.webView.getSettings();
                // textZoom is a percentage, so each step moves it by 5 points, for example 100
                // becomes 95.
                settings.setTextZoom(settings.getTextZoom() - 5); // 缩小字体
            }

            @Override
            public void onZoomIn() {
                WebSettings settings = binding.webView.getSettings();
                settings.setTextZoom(settings.getTextZoom() + 5); // 放大字体
            }
        });
    }

    /**
     * 初始化web
     */
    private void setupWebView() {
        // JavaScript must be on, because scrollToAnchor and applyReaderColors both work by running
        // script in the page.
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        // Along with clearCache in loadPageUrl, this makes each chapter load fetch its resources
        // again instead of reusing cached copies.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // 创建并设置手势检测器
        gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                super.onLongPress(e);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                // The hit test describes the element under the last touch. An image opens the
                // image browser with a one-item list holding its source; any other target counts
                // as a tap on the text.
                WebView.HitTestResult result = binding.webView.getHitTestResult();
                if (result.getType() == WebView.HitTestResult.IMAGE_TYPE) {
                    String src = result.getExtra();
                    if (!TextUtils.isEmpty(src)) {
                        ArrayList<String> srcList = CollectionsKt.arrayListOf(src);
                        ActivityNavigator.startImageBrowser(PinDeReadOnlineActivity.this, src, srcList);
                    }
                } else {
                    // 当没有点击图片时，认为是点击网页内容
                    onWebContentTapped();
                }
                // Returning true claims only the gesture inside the detector. The touch listener
                // below still returns false to the WebView.
                return true; // 表示事件已经被处理
            }
        });

        // 设置OnTouchListener
        binding.webView.setOnTouchListener((v, event) -> {
            // The detector only watches. Returning false lets the WebView go on handling scrolling
            // and text selection itself.
            gestureDetector.onTouchEvent(event);
            return false;
        });

        binding.webView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The lambda parameter hides the field, so this is needed. The field follows every
            // scroll and is the value onDestroy saves.
            this.scrollY = scrollY;
        });

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Loading indicators are cleared here as well as at progress 100, so a finished
                // page never leaves the bar showing.
                dismissLoadingHelper();
                binding.loadingBar.setVisibility(View.GONE);
                // 页面加载完毕后恢复滚动位置
                if (view != null) {
                    // Posting waits until the page has been laid out before scrolling, then
                    // reveals the view so the jump from the top is not seen.
                    view.post(() -> {
                        view.scrollTo(0, scrollY);
                        view.setVisibility(View.VISIBLE);
                    });
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (view != null) {
                    // The page stays hidden from the start of a load until onPageFinished has
                    // restored the scroll position.
                    view.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(webView, request, error);
                Uri u = request != null ? request.getUrl() : null;
                Integer code = error != null ? error.getErrorCode() : null;
                Logger.log("在线阅读:" + u + (", " + code));
                // After a failed load, the next goToPage for the same index reloads instead of
                // only scrolling to an anchor.
                pageLoaded = true;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // With no request, str is the text "null", so none of the path checks below match.
                String str = String.valueOf(request != null ? request.getUrl() : null);
                Uri uri = request != null ? request.getUrl() : null;
                if (uri != null) {
                    uri.getPath();
                }

                // The URL is matched as a plain substring. The page's stylesheet is replaced only
                // when a background colour is set; otherwise the request goes to the network as
                // usual.
                if (StringsKt.contains(str, "/eread/culture/css/public.css", false)
                        && !TextUtils.isEmpty(backgroundColor)) {
                    try {
                        // 使用传入的颜色替换css文件中的占位符
                        String cssContent = loadAssetCss(PinDeReadOnlineActivity.this, "css/pinde1.css", "#e0f0e9", backgroundColor);
                        InputStream inputStream = new ByteArrayInputStream(cssContent.getBytes(Charsets.UTF_8));
                        // loadAssetCss catches read errors itself and returns an empty string, so
                        // a missing asset gives an empty stylesheet rather than reaching this
                        // catch.
                        return new WebResourceResponse("text/css", "UTF-8", inputStream);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Only a failure to close the asset stream gets here; the request then
                        // goes to the network.
                        return super.shouldInterceptRequest(view, request);
                    }
                }
                if (StringsKt.contains(str, "/eread/culture/css/wapbookxml.css", false)
                        && !TextUtils.isEmpty(textColor)) {
                    try {
                        // 使用传入的颜色替换css文件中的占位符
                        String cssContent = loadAssetCss(PinDeReadOnlineActivity.this, "css/pinde2.css", "#137f6e", textColor);
                        InputStream inputStream = new ByteArrayInputStream(cssContent.getBytes(Charsets.UTF_8));
                        return new WebResourceResponse("text/css", "UTF-8", inputStream);
                    } catch (IOException e) {
                        e.printStackTrace();
                        return super.shouldInterceptRequest(view, request);
                    }
                }
                // The font is always served from the app's raw resource, whatever the colour
                // settings are.
                if (StringsKt.contains(str, "/font/hgss_zw.ttf", false)) {
                    InputStream inputStream = getResources().openRawResource(R.raw.fontzw);
                    return new WebResourceResponse("application/octet-stream", "UTF-8", inputStream);
                }
                return super.shouldInterceptRequest(view, request);
            }

        });

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                // The bar is shown again on each progress step. At 100 it is hidden after a 100 ms
                // delay.
                binding.loadingBar.setVisibility(View.VISIBLE);
                binding.loadingBar.setProgress(newProgress);
                if (newProgress == 100) {
                    binding.loadingBar.postDelayed(() -> binding.loadingBar.setVisibility(View.GONE), 100);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
    }

    /**
     * The tap toggles the header panel and also closes the colour and size menu if it is open, so
     * a tap on the text never leaves that menu showing.
     */
    private void onWebContentTapped() {
        // 这里处理用户点击网页内容的逻辑，即显示/隐藏菜单
        toggleMenu();
        if (binding.moreMenu.getVisibility() != View.GONE) {
            binding.moreMenu.hide();
        }
    }

    private void dismissLoadingHelper() {
        if (mLoadingHelper != null && mLoadingHelper != null) {
            mLoadingHelper.dismiss();
        }
    }

    /**
     * Next and previous only pass pageIndex plus or minus one. goToPage clamps out-of-range values
     * and shows a toast.
     */
    @Override
    public void onClick(View v) {
        Integer id = v != null ? v.getId() : null;
        if (id != null && id == R.id.menu_back) {
            //返回按钮
            ActivityNavigator.finish(this);
        } else if (id != null && id == R.id.next_menu) {
            //下一页
            goToPage(pageIndex + 1, "");
        } else if (id != null && id == R.id.up_menu) {
            //上一页
            goToPage(pageIndex - 1, "");
        } else if (id != null && id == R.id.menu_directory) {
            //目录
            if (catalogDialog != null && catalogDialog.isShowing()) {
                dismissCatalogDialog();
            } else {
                showCatalogDialog();
            }
        } else if (id != null && id == R.id.iv_refresh) {
            //刷新
            ViewAnimatorUtils.showChild(binding.stateSwitcher, 0);
            // Setting the flag forces goToPage to reload the current chapter instead of treating
            // it as already loaded.
            pageLoaded = true;
            goToPage(pageIndex, "");
        } else if (id != null && id == R.id.more_menu) {
            //显示更多
            if (binding.moreMenu.getVisibility() == View.GONE) {
                binding.moreMenu.show();
            } else {
                binding.moreMenu.hide();
            }
        }
    }

    /**
     * Visibility is tracked in isMenuVisible, and toggleMenu reads that flag rather than the view
     * state.
     */
    private void showMenuPanel() {
        isMenuVisible = true;
        binding.headerLayout.startAnimation(bottomEnterAnim);
        binding.headerLayout.setVisibility(View.VISIBLE);
    }

    private void hideMenuPanel() {
        isMenuVisible = false;
        binding.headerLayout.startAnimation(bottomExitAnim);
        binding.headerLayout.setVisibility(View.GONE);
    }

    /**
     * Switches the header panel between shown and hidden based on isMenuVisible.
     */
    private void toggleMenu() {
        if (!isMenuVisible) {
            showMenuPanel();
        } else {
            hideMenuPanel();
        }
    }

    /**
     * 跳转到具体的章节
     *
     * @param catalogIndex 章节索引
     * @param anchor       章节内锚点：根据锚点进入指定位置
     */
    private void goToPage(int catalogIndex, String anchor) {
        // Choosing a chapter from the catalog closes the dialog before anything is loaded.
        if (catalogDialog != null && catalogDialog.isShowing()) {
            if (catalogDialog != null) {
                catalogDialog.dismiss(); // 关闭目录对话框
            }
        }
        // Reloads when a reload is forced or the index changes. Otherwise the chapter is already
        // shown and only the anchor is used. For example, with pageIndex 3 and pageLoaded false, a
        // catalog child in chapter 3 only scrolls.
        if (pageLoaded || pageIndex != catalogIndex) {
            // With an empty catalog nothing happens, and pageIndex keeps its value.
            if (catalogBeans != null && !catalogBeans.isEmpty()) {
                // For example, -1 sets pageIndex to 0, shows a toast and returns without loading.
                // The page on screen stays as it was.
                if (catalogIndex < 0) {
                    pageIndex = 0;
                    ToastUtils.showTop(this, "当前已经是第一页");
                    return;
                }
                // For example, with 10 chapters, index 10 sets pageIndex to 9 and returns without
                // loading.
                if (catalogIndex >= catalogBeans.size()) {
                    pageIndex = catalogBeans.size() - 1;
                    ToastUtils.showTop(this, "当前已经是最后一页");
                    return;
                }
                pageIndex = catalogIndex;
                // pageIndex has already moved. If the chapter has no item or an empty code,
                // nothing is loaded, so the index and the page shown no longer match.
                if (catalogBeans != null && catalogBeans.get(catalogIndex) != null
                        && catalogBeans.get(catalogIndex).getItem() != null
                        && catalogBeans.get(catalogIndex).getItem().getCode() != null &&
                        (catalogBeans != null && catalogBeans.get(catalogIndex) != null && !TextUtils.isEmpty(
                                catalogBeans.get(catalogIndex).getItem().getCode()))) {
                    String code = catalogBeans.get(catalogIndex).getItem().getCode();
                    if (code != null) {
                        loadPageUrl(code, anchor); // 调用加载页面URL的方法
                    }
                }
            }
        } else {
            scrollToAnchor(anchor);
        }
    }

    @Override
    protected void onDestroy() {
        // The position is saved when the activity is destroyed, using the last values pageIndex
        // and scrollY held.
        super.onDestroy();
        // 退出页面后 存储阅读记录
        saveReadingPosition(pageIndex, scrollY);
    }

    /**
     * 存储阅读记录
     *
     * @param currentChapterIndex 当前章节索引
     * @param readingSpeed        页面滚动的 y 值
     */
    private void saveReadingPosition(int currentChapterIndex, int readingSpeed) {
        // Replaces the book's path with fresh JSON, for example
        // {"code":…,"pageIndex":2,"scrollY":840}. restoreReadingPosition reads this same shape.
        BCA0100 book = StoreDao.findByCode(bookCode);
        JSONObject object = new JSONObject();
        object.put("code", bookCode);
        object.put("pageIndex", currentChapterIndex);
        object.put("scrollY", readingSpeed);
        StoreDao.updatePath(book.id, object.toJSONString());
    }

    /**
     * 跳转锚点
     */
    private void scrollToAnchor(String anchor) {
        // 锚点作为 JS 字符串字面量转义后再拼接
        String url = "javascript:document.getElementById(" + JSON.toJSONString(anchor) + ").scrollIntoView();";
        // JSON.toJSONString quotes and escapes the anchor so it becomes a valid JavaScript string
        // literal. The script runs in the page already loaded.
        binding.webView.evaluateJavascript(url, null);
    }

    /**
     * 显示目录
     */
    private void showCatalogDialog() {
        // The dialog is built once from catalogBeans and reused. Both levels pass their code to
        // goToPage as the anchor within the chapter at that position.
        if (catalogBeans != null && !catalogBeans.isEmpty()) {
            if (catalogDialog == null) {
                catalogDialog = new CatalogDialog(this, catalogBeans);
                catalogDialog.setListener(new CatalogDialog.CatalogListener() {
                    @Override
                    public void onTopLevelSelected(int position, String code) {
                        // 跳转到对应章节
                        goToPage(position, code);
                    }

                    @Override
                    public void onChildSelected(int position, String code) {
                        // 跳转到子项对应的文档部分
                        goToPage(position, code);
                    }
                });
            }
            // 显示弹窗
            catalogDialog.show();
        }
    }

    /**
     * 隐藏目录
     */
    private void dismissCatalogDialog() {
        if (catalogDialog != null) {
            catalogDialog.dismiss();
        }
    }

    /**
     * 加载指定章节的页面
     *
     * @param currentChapter 章节代码
     * @param anchor         章节内锚点
     */
    private void loadPageUrl(String currentChapter, String anchor) {
        // Clearing pageLoaded means a later goToPage for this same index only scrolls, unless an
        // error or refresh sets the flag again.
        ViewAnimatorUtils.showChild(binding.stateSwitcher, 1);
        binding.loadingBar.setVisibility(View.VISIBLE);
        pageLoaded = false;
        String body;
        try {
            // The body is a single form field, k1, holding the output of RsaCipher.encrypt for the
            // login name. It is URL-encoded so it survives as a form value.
            body = "k1=" + URLEncoder.encode(RsaCipher.encrypt(AccountPrefs.getLoginUserName()), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch should not run.
            throw new RuntimeException(e);
        }
        String url = ApiUrls.bookXmlUrl(currentChapter);
        if (!TextUtils.isEmpty(anchor)) {
            // The anchor becomes a URL fragment, for example a chapter URL followed by #sec2.
            url = url + "#" + anchor;
        }
        byte[] postData = body.getBytes(Charsets.UTF_8);
        // true also clears the disk cache, so the chapter and its resources are requested again.
        binding.webView.clearCache(true);
        binding.webView.postUrl(url, postData);
        this.currentCode = currentChapter;
    }

    /**
     * 读取css文件并修改占位符为指定颜色
     *
     * @param context     上下文
     * @param cssFileName css文件名
     * @param oldColor    要被替换的旧颜色代码
     * @param newColor    新的颜色代码
     * @return 返回处理过颜色后的css内容，读取失败时返回空字符串
     * @throws IOException 如果关闭输入流失败
     */
    public String loadAssetCss(Context context, String cssFileName, String oldColor, String newColor) throws IOException {
        // Reads the whole asset as UTF-8 text. String.replace then swaps every literal occurrence
        // of oldColor, with no CSS parsing. On a read error it returns an empty string instead of
        // throwing.
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open(cssFileName);
            String cssContent;
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, Charsets.UTF_8))) {
                cssContent = TextStreamsKt.readText(reader);
            }
            // 将旧颜色替换为新颜色
            return cssContent.replace(oldColor, newColor);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                inputStream.close();
            }
        }
        // Reached only when opening or reading the asset failed.
        return "";
    }

    /**
     * 更新背景颜色
     */
    private void applyReaderColors(String backgroundColor, String textColor) {
        // 构建JavaScript代码来改变网页的背景和文字颜色
        String javascript = StringsKt.trimIndent("\n" +
                "        (function() {\n" +
                "            // 修改body的背景颜色\n" +
                "            document.body.style.backgroundColor = '" + backgroundColor + "';\n" +
                "            \n" +
                "            // 使用通配符选择器修改所有元素的文字颜色\n" +
                "            var elements = document.querySelectorAll('*');\n" +
                "            for (var i = 0; i < elements.length; i++) {\n" +
                "                elements[i].style.color = '" + textColor + "';\n" +
                "            }\n" +
                "        })();\n" +
                "    ");

        // 将JavaScript代码注入到WebView中执行
        binding.webView.evaluateJavascript("javascript:" + javascript, null);
    }
}
