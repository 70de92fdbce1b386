/*
 * Hosts a full-screen reader around a WebViewEx. onCreate loads the url extra, restores the saved
 * font size and that url's reading position (cfi) from private preferences, and picks theme
 * colors; onDestroy writes both back and tears the web view down. Several popups sit over the
 * page: a top bar, a bottom bar and a display-settings strip built once in showToolbar, a more
 * panel for sharing and screenshots, a catalog parsed from JSON passed in through catalogReady,
 * and an image toolbar shown when the handler receives message 256. Font size and theme changes
 * all go through updateSettings, which pushes them to the web view on the UI thread. Read time
 * adds up between onResume and onPause and is returned as the activity result in whole seconds.
 */
package com.drarorel.android.component.webview;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.drarorel.android.component.ActivityBase;
import com.drarorel.android.component.GeneralUtil;
import com.drarorel.android.component.ImageTextButton;
import com.drarorel.client.R;
import com.drarorel.android.component.SeekBarEx;
import com.drarorel.android.component.TTSBase;
import com.drarorel.android.component.ThemeButton;
import com.drarorel.android.component.ThemeManager;
import com.drarorel.android.component.alertcontroller.BGAAlertAction;
import com.drarorel.android.component.alertcontroller.BGAAlertController;
import com.drarorel.android.component.listener.CommentListener;
import com.drarorel.android.component.listener.PublicNoteListener;
import com.drarorel.android.component.listener.ShareListener;
import com.drarorel.android.component.popupview.OptionMenu;
import com.drarorel.android.component.popupview.OptionMenuView;
import com.drarorel.android.component.popupview.PopupMenuView;
import com.drarorel.android.component.screenshot.ScreenShot;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most state lives in fields shared by lifecycle callbacks and popup listeners; popups are created
 * lazily and reused, so a null popup field means it has not been built yet.
 */
public class HtmlReadActivity extends ActivityBase {

    /**
     * Total milliseconds spent resumed, summed over every onResume/onPause pair; mStartTime marks
     * the latest onResume.
     */
    private long mDurTime = 0;
    private long mStartTime = 0;
    private WebViewEx mWebview;

    /**
     * JSON array text from catalogReady; it stays null until then, which gives an empty catalog.
     */
    private String mCatalog;
    private PopupMenuView imgToolbar;
    private ScreenShot.ScreenShotWrap mScreenShot;
    /**
     * Font size passed to updateFontSize; it defaults to 100, and the seek bar sets it in steps of
     * 15 from 40 to 160 (progress 0 to 8).
     */
    private int mFontSize = 100;

    private PopupWindow mMorePanel;
    private PopupWindow mTop;
    /**
     * mBottom_s is the display-settings strip (themes and font size); the bottom bar toggles it,
     * and it is placed just above that bar.
     */
    private PopupWindow mBottom, mBottom_s;
    private String mTitle, mFileId;
    private ThemeManager themeManager;
    private int theme_backgroundColor;
    private int theme_textColor;
    private int selected_theme;
    /**
     * Reading position recorded when speech stops. An empty string means none: the speech sheet
     * then hides its resume and clear options, and onDestroy removes the saved key.
     */
    private String cfi;
    /**
     * Opaque ARGB color for both toolbars, or -1 when the intent gives none; a requested opaque
     * white equals -1, so it leaves the layouts' own backgrounds.
     */
    private int mToolbarBackgroundColor;

    /**
     * SHA-1 of the url, used as the preference key for that url's cfi; it stays null when no url
     * was passed, so no position is read or saved.
     */
    private String url_sha1;

    /**
     * Set in onAttachedToWindow. When true, the window keeps its normal layout flags, toolbar
     * heights skip the status bar padding, and the fullscreen flag is never toggled.
     */
    private boolean mIsNotch = false;

    /**
     * Main-thread handler passed to ScreenShot.createScreenShot; every message is forwarded to
     * handleMsg.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            handleMsg(msg);
        }
    };

    /**
     * Only what == 256 is acted on; its obj must be a Rect, which anchors the image toolbar. Any
     * other code is ignored.
     */
    private void handleMsg(Message msg) {
        switch (msg.what) {
            case 256:
                Rect rect = (Rect) msg.obj;
                showImgToolbar(rect);
                break;

            default:
                break;
        }
    }

    public String getFileId() {
        return mFileId;
    }

    /**
     * True only in portrait, when width is strictly less than height; a square screen counts as
     * landscape, so the catalog stays open.
     */
    private boolean canDismissCatalog() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);  // 获取屏幕尺寸
        return dm.widthPixels < dm.heightPixels; // 竖屏

    }

    /**
     * Builds a new catalog popup on every call from the parsed JSON, sizes it as a left drawer and
     * dims the window while it shows.
     */
    private void showCatalog() {
        final PopupWindow catalog = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.html_catalog_view, null);
        ListView toc = view.findViewById(R.id.toc);

        final ArrayList<NavigationElement> navigationElements = getCatalogElements();

        toc.setAdapter(new CatalogListAdapter(this, navigationElements));


        toc.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                NavigationElement element = navigationElements.get(pos);
                // The label keeps everything from the last '#', so 'ch1.html#sec2' gives '#sec2'
                // with the hash included; an entry without '#' navigates nowhere.
                int colon = element.href.lastIndexOf('#');
                if (colon != -1) {
                    String label = element.href.substring(colon);
                    mWebview.gotoLabel(label);
                }

                // 横屏模式切换目录不关闭
                if (canDismissCatalog())
                    catalog.dismiss();
            }
        });
        catalog.setAnimationStyle(R.style.ComponentAnimations_PushFromLeft);
        catalog.setBackgroundDrawable(new BitmapDrawable());
        catalog.setTouchable(true);
        catalog.setFocusable(true);
        catalog.setOutsideTouchable(true);
        // With outside touch enabled, an ACTION_OUTSIDE event closes the catalog and is consumed.
        catalog.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    catalog.dismiss();
                    return true;
                }
                return false;
            }
        });

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);  // 获取屏幕尺寸
        // Width comes from the shorter side, so it is the same in both orientations: for 1080 by
        // 2340 pixels it is 1080 - 1080/8 = 945.
        int size = Math.min(dm.widthPixels, dm.heightPixels);   // 按竖屏计算大小
        int width = size - (size / 8);
        int height = WindowManager.LayoutParams.MATCH_PARENT;
        catalog.setWidth(width);
        catalog.setHeight(height);

        catalog.setContentView(view);
        // Dismissal reverses the dimming started below, animating window alpha from 0.6 back to 1.
        catalog.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                bgAlpha(HtmlReadActivity.this, 0.6f, 1f);
            }
        });
        catalog.showAtLocation(mWebview, Gravity.NO_GRAVITY, 0, 0);
        bgAlpha((Activity) HtmlReadActivity.this, 1f, 0.6f);
    }

    /**
     * Animates the whole activity window's alpha from bgAlpha to toAlpha over 500 ms and writes
     * the attributes back on each frame; a null activity does nothing. Callers pair 1 to 0.6 on
     * show with 0.6 to 1 on dismiss.
     */
    public static void bgAlpha(Activity context, float bgAlpha, float toAlpha) {
        if (context == null) {
            return;
        }
        final Window window = context.getWindow();
        ValueAnimator valueAnim = ValueAnimator.ofFloat(bgAlpha, toAlpha);
        valueAnim.setDuration(500);
        valueAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float val = (Float) animation.getAnimatedValue();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.alpha = val;
                window.setAttributes(lp);
            }
        });
        valueAnim.start();
    }

    /**
     * Parses mCatalog as an array of objects with title, href and level, where missing fields
     * become an empty string or 0. On a JSON error the entries parsed before it are kept, and text
     * that is not an array gives an empty list.
     */
    private ArrayList<NavigationElement> getCatalogElements() {
        ArrayList<NavigationElement> elements = new ArrayList<>();
        try {
            if (!TextUtils.isEmpty(mCatalog)) {
                JSONArray array = new JSONArray(mCatalog);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.getJSONObject(i);
                    NavigationElement item = new NavigationElement(obj.optString("title"),
                            obj.optString("href"), obj.optInt("level"));
                    elements.add(item);
                }
            }
        } catch (JSONException e) {
        }
        return elements;
    }

    /**
     * Builds the image toolbar once, then anchors it at rect over the web view on each call.
     */
    private void showImgToolbar(Rect rect) {
        if (imgToolbar == null) {
            imgToolbar = new PopupMenuView(this);
            imgToolbar.setOnMenuClickListener(new OptionMenuView.OnOptionMenuClickListener() {
                @Override
                public boolean onOptionMenuClick(int position, OptionMenu menu) {

                    int menuId = menu.getId();
                    imgToolbar.dismiss();

                    // The image is captured from the screenshot selection bounds after its window
                    // is dismissed. With no active screenshot b stays null and no action runs, so
                    // close and the hidden search item only dismiss the toolbar.
                    Bitmap b = null;
                    if (mScreenShot != null) {
                        mScreenShot.getScreenShotWindow().dismiss();
                        Rect r = mScreenShot.getDrawView().getBound();
                        b = ScreenShot.shoot(HtmlReadActivity.this, r.left, r.top, r.right, r.bottom);
                    }

                    if (b != null) {
                        if (menuId == R.id.copy) {
                            // Copy writes a PNG with a 16-character random name to the external
                            // cache dir, then hands its path to setImageToClipbord; a failed save
                            // copies nothing.
                            File file = new File(getExternalCacheDir(), GeneralUtil.randomString(16) + ".png");
                            if (ScreenShot.savePicture(b, file)) {
                                setImageToClipbord(file.getAbsolutePath(), true);
                            }

                        } else if (menuId == R.id.share) {
                            ShareListener instance = ShareListener.getInstance();
                            if (instance != null) {
                                // Sharing uses ShareListener's AUTO target, and only when it
                                // reports that this file id can share images.
                                if (instance.canShareImage(mFileId)) {
                                    instance.setShareTo(ShareListener.SHARE_TO.AUTO);
                                    instance.share(HtmlReadActivity.this, null, b, mFileId);
                                }
                            }
                        } else if (menuId == R.id.save) {
                            // Save writes into the public Pictures directory and shows the full
                            // path in a toast; nothing is shown on failure.
                            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                                    GeneralUtil.randomString(16) + ".png");
                            boolean success = ScreenShot.savePicture(b, file);
                            if (success) {
                                Toast.makeText(HtmlReadActivity.this,
                                        String.format(getResources().getString(R.string.image_save_prompt), file.getAbsolutePath()),
                                        Toast.LENGTH_LONG)
                                        .show();
                            }

                        }
                    }
                    return false;
                }
            });

            List<OptionMenu> menuItems = new ArrayList<>();
            OptionMenu item = new OptionMenu();
            item.setImage(R.drawable.n_copy);
            item.setId(R.id.copy);
            menuItems.add(item);

            item = new OptionMenu();
            item.setImage(R.drawable.n_picsave);
            item.setId(R.id.save);
            menuItems.add(item);

            item = new OptionMenu();
            item.setImage(R.drawable.n_picsearch);
            item.setId(R.id.picsearch);
            // The search item is added to the list but kept invisible.
            item.setVisible(false);
            menuItems.add(item);

            item = new OptionMenu();
            item.setImage(R.drawable.n_share_epub);
            item.setId(R.id.share);
            menuItems.add(item);

            item = new OptionMenu();
            item.setImage(R.drawable.n_close_white);
            item.setId(R.id.close);
            menuItems.add(item);

            imgToolbar.setMenuItems(menuItems);
            imgToolbar.setOutsideTouchable(true);
            // Not focusable, so the toolbar does not take focus from the page behind it.
            imgToolbar.setFocusable(false);

        }
        imgToolbar.show(mWebview, rect);
    }

    /**
     * Shared click handler for toolbar and more-panel buttons, dispatched on view id; buttons that
     * open another panel first hide the toolbars.
     */
    private View.OnClickListener toolbar_onclick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.btn_back) {
                finish();
            } else if (id == R.id.btn_read_listening) {
                hideToolbar();
                showTTSAction();
            } else if (id == R.id.btn_more) {
                hideToolbar();
                showMorePanel();
            } else if (id == R.id.btn_catalog) {
                hideToolbar();
                showCatalog();
            } else if (id == R.id.btn_comment) {
                // The comment button is only wired in showToolbar after
                // CommentListener.getInstance() was non-null and canComment returned true.
                CommentListener.getInstance().comment(HtmlReadActivity.this, mFileId);
            } else if (id == R.id.btn_screenshot) {
                hideMorePanel();
                // The screenshot wrapper receives the current window size and the handler. It is
                // kept so that closeScreenShot and the image toolbar can reach it.
                mScreenShot = ScreenShot.createScreenShot(HtmlReadActivity.this, mWebview, mHandler, windowSize);
            } else if (id == R.id.wechat || id == R.id.moments || id == R.id.weibo || id == R.id.qq || id == R.id.qqspace) {
                hideMorePanel();
                ShareListener instance = ShareListener.getInstance();
                if (instance != null) {
                    if (instance.canShareFile(mFileId)) {
                        if (id == R.id.wechat) {
                            instance.setShareTo(ShareListener.SHARE_TO.WECHAT);
                        } else if (id == R.id.moments) {
                            instance.setShareTo(ShareListener.SHARE_TO.MOMENTS);
                        } else if (id == R.id.weibo) {
                            instance.setShareTo(ShareListener.SHARE_TO.WEIBO);
                        } else if (id == R.id.qq) {
                            instance.setShareTo(ShareListener.SHARE_TO.QQ);
                        } else if (id == R.id.qqspace) {
                            instance.setShareTo(ShareListener.SHARE_TO.QQSPACE);
                        }
                        instance.share(HtmlReadActivity.this, null, (File) null, mFileId);
                    }
                }
            } else if (id == R.id.close) {
                hideMorePanel();
            }
        }
    };

    /**
     * Intent extra keys: REQUEST_URL is the page to load, and TOOLBAR_BACKGROUND is an optional
     * int color.
     */
    public static final String REQUEST_URL = "url";
    public static final String TOOLBAR_BACKGROUND = "toolbar_background";
    public static final String TAG = "HtmlReadActivity";

    /**
     * Display size in pixels, read in onCreate and again on each configuration change; every popup
     * takes its width from x.
     */
    Point windowSize = new Point();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        GeneralUtil.setStatusBar(this, ActivityBase.isDarkTheme());
        setContentView(R.layout.component_activity_html_read);
        mWebview = findViewById(R.id.webview);
        // Mixed content is never allowed, so an https page will not load http subresources.
        mWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        // Preferences file shared with onDestroy; it holds 'fontSize' plus one entry per url SHA-1
        // with that url's cfi.
        SharedPreferences spf = getSharedPreferences("html_read_activity_new", MODE_PRIVATE);
        mFontSize = spf.getInt("fontSize", 100);

        Bundle args = getIntent().getExtras();
        String url = args.getString(REQUEST_URL);
        // Without a url nothing is loaded and url_sha1 stays null, so no position is read or
        // saved.
        if (!TextUtils.isEmpty(url)) {
            url_sha1 = GeneralUtil.SHA1(url);
            cfi = spf.getString(url_sha1, "");
            mWebview.loadUrlEx(url);
        }
        mTitle = args.getString("Title");
        mFileId = args.getString("FileID");

        // -1 means no toolbar color. A color whose alpha byte is zero is made fully opaque:
        // 0x336699 becomes 0xFF336699.
        mToolbarBackgroundColor = args.getInt(TOOLBAR_BACKGROUND, -1);
        if (mToolbarBackgroundColor != -1) {
            if ((mToolbarBackgroundColor & 0xff000000) == 0) {
                mToolbarBackgroundColor = mToolbarBackgroundColor | 0xff000000;
            }
        }

        // Theme index and colors come from the ThemeManager singleton when it exists; otherwise
        // index 0 and fixed fallback colors are used.
        themeManager = ThemeManager.getInstance();
        if (themeManager != null) {
            selected_theme = themeManager.getSelected();
            theme_backgroundColor = themeManager.getBackgroundColor(selected_theme);
            theme_textColor = themeManager.getTextColor(selected_theme);
        } else {
            selected_theme = 0;
            theme_backgroundColor = 0xffffff;
            theme_textColor = 0x00000000;
        }

        getWindowManager().getDefaultDisplay().getSize(windowSize);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // On displays without a notch the window goes fullscreen and lays out under the decor, and
        // showToolbar and hideToolbar later clear and restore the fullscreen flag. On notch
        // devices only mIsNotch is set.
        if (!GeneralUtil.isNotch(this)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            mIsNotch = true;
        }
    }

    /**
     * Stops speech and closes every popup before saving. Font size is always written; the cfi is
     * written under the url hash, or its key is removed when the cfi is empty.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mWebview.stopTTS(false);
        hideToolbar();
        hideMorePanel();
        closeScreenShot();
        if (themeManager != null) {
            themeManager.setListener(null);
        }
        SharedPreferences spf = getSharedPreferences("html_read_activity_new", MODE_PRIVATE);
        SharedPreferences.Editor editor = spf.edit();
        editor.putInt("fontSize", mFontSize);
        if (!TextUtils.isEmpty(url_sha1)) {
            if (!TextUtils.isEmpty(cfi)) {
                editor.putString(url_sha1, cfi);
            } else {
                editor.remove(url_sha1);
            }
        }
        editor.apply();

        ((ViewGroup) mWebview.getParent()).removeView(mWebview);
        mWebview.removeAllViews();
        mWebview.clearCache(true);
        mWebview.clearHistory();
        mWebview.destroy();
        // The TTS listener is cleared only when TTS is available.
        if (TTSBase.isAvaliable()) {
            TTSBase.getInstance().setListener(null);
        }
    }

    /**
     * Adds the time since the last onResume and refreshes the activity result on every pause, so
     * the result always holds the latest total. Resuming at 10 000 ms and pausing at 75 400 ms
     * adds 65 400.
     */
    @Override
    protected void onPause() {
        long curTime = System.currentTimeMillis();
        mDurTime += curTime - mStartTime;
        setResultData();
        super.onPause();
        mWebview.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWebview.onResume();
        // Starts the interval that onPause adds to mDurTime.
        mStartTime = System.currentTimeMillis();
    }


    /**
     * Re-reads the window size and resizes the toolbars and more panel if they are showing; any
     * open screenshot is closed.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getWindowManager().getDefaultDisplay().getSize(windowSize);
        if (isToolbarShowing()) {
            updateToolbar();
        }
        if (isMorePanelShowing()) {
            updateMorePanel();
        }
        closeScreenShot();
    }

    /**
     * Action sheet that always offers 'from head' and cancel; 'from latest' and 'clear record'
     * appear only when a cfi is stored. Clearing only empties the field, and onDestroy then
     * removes the saved key.
     */
    private void showTTSAction() {
        BGAAlertController alertController = new BGAAlertController(this, 0, 0, BGAAlertController.AlertControllerStyle.ActionSheet);
        alertController.addAction(new BGAAlertAction(R.string.component_text_tts_from_head, BGAAlertAction.AlertActionStyle.Default, new BGAAlertAction.Delegate() {
            @Override
            public void onClick() {
                mWebview.startTTS(null);
            }
        }));
        if (!TextUtils.isEmpty(cfi)) {
            alertController.addAction(new BGAAlertAction(R.string.component_text_tts_from_latest, BGAAlertAction.AlertActionStyle.Default, new BGAAlertAction.Delegate() {
                @Override
                public void onClick() {
                    mWebview.startTTS(cfi);
                }
            }));
            alertController.addAction(new BGAAlertAction(R.string.component_text_tts_clear_record, BGAAlertAction.AlertActionStyle.Default, new BGAAlertAction.Delegate() {
                @Override
                public void onClick() {
                    cfi = "";
                }
            }));
        }
        alertController.addAction(new BGAAlertAction(R.string.component_text_cancel, BGAAlertAction.AlertActionStyle.Cancel, new BGAAlertAction.Delegate() {
            @Override
            public void onClick() {
            }
        }));

        alertController.setCancelable(true);

        alertController.show();

    }

    /**
     * False until showToolbar has built the top bar; the bottom bars are shown and hidden together
     * with it.
     */
    public boolean isToolbarShowing() {
        return mTop != null && mTop.isShowing();
    }

    /**
     * Toggles a popup: it is dismissed if showing, otherwise placed at full width just above the
     * bottom bar. Y is web view height minus bottom bar height minus the popup's measured height
     * plus toolbar_gap, plus the status bar height on notch devices: 2000 - 150 - 300 + 10 = 1560.
     * mBottom must already exist.
     */
    private void updatePopupWindow(PopupWindow popupWindow) {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            View contentView = popupWindow.getContentView();
            // measure(0, 0) passes UNSPECIFIED in both directions, giving the content's natural
            // size.
            contentView.measure(0, 0);
            int marginbottom = getResources().getDimensionPixelSize(R.dimen.toolbar_gap);
            int h = mWebview.getHeight() - mBottom.getHeight() - contentView.getMeasuredHeight() + marginbottom;
            if (isNotch()) {
                h += GeneralUtil.getStatusBarHeight(this);
            }
            popupWindow.showAtLocation(mWebview, Gravity.NO_GRAVITY, 0, h);
            popupWindow.update(windowSize.x, contentView.getMeasuredHeight());
        }
    }

    public boolean isMorePanelShowing() {
        return mMorePanel != null && mMorePanel.isShowing();
    }

    public boolean isNotch() {
        return mIsNotch;
    }

    /**
     * The first call builds the top bar, bottom bar and settings strip and wires their buttons;
     * later calls reuse them. Each call then refreshes sizes and visibility through updateToolbar
     * and shows the top and bottom bars.
     */
    public void showToolbar() {
        if (mTop == null) {
            View top = LayoutInflater.from(this)
                    .inflate(R.layout.component_html_top_toolbar, null);
            top.measure(0, 0);

            // Without a notch, the status bar height is added to the top bar's measured height.
            mTop = new PopupWindow(top, windowSize.x, isNotch() ? top.getMeasuredHeight()
                    : top.getMeasuredHeight() + GeneralUtil.getStatusBarHeight(this));
            mTop.setAnimationStyle(R.style.ComponentAnimations_PushFromTop);
            mTop.setBackgroundDrawable(new BitmapDrawable());

            top.findViewById(R.id.btn_back).setOnClickListener(toolbar_onclick);
            top.findViewById(R.id.btn_read_listening).setOnClickListener(toolbar_onclick);
            top.findViewById(R.id.btn_more).setOnClickListener(toolbar_onclick);
            top.findViewById(R.id.btn_forum).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideToolbar();
                    PublicNoteListener.getInstance().show(HtmlReadActivity.this, mWebview, mFileId, null);
                }
            });

            View bottom = LayoutInflater.from(this)
                    .inflate(R.layout.component_html_bottom_toolbar, null);
            bottom.measure(0, 0);

            if (mToolbarBackgroundColor != -1) {
                top.setBackgroundColor(mToolbarBackgroundColor);
                bottom.setBackgroundColor(mToolbarBackgroundColor);
            }
            mBottom = new PopupWindow(bottom, windowSize.x, bottom.getMeasuredHeight());
            mBottom.setAnimationStyle(R.style.ComponentAnimations_PushFromBottom);
            mBottom.setBackgroundDrawable(new BitmapDrawable());

            bottom.findViewById(R.id.btn_catalog).setOnClickListener(toolbar_onclick);

            View bottom_s = LayoutInflater.from(this)
                    .inflate(R.layout.component_html_bottom_toolbar_s, null);
            bottom_s.measure(0, 0);
            mBottom_s = new PopupWindow(bottom_s, windowSize.x, bottom_s.getMeasuredHeight());
            mBottom_s.setBackgroundDrawable(new BitmapDrawable());

            final ThemeButton theme1 = bottom_s.findViewById(R.id.btn_theme1);
            final ThemeButton theme2 = bottom_s.findViewById(R.id.btn_theme2);
            final ThemeButton theme3 = bottom_s.findViewById(R.id.btn_theme3);
            final ThemeButton theme4 = bottom_s.findViewById(R.id.btn_theme4);
            final ThemeButton theme5 = bottom_s.findViewById(R.id.btn_theme5);
            // Each theme button's tag is its theme index from 0 to 4, and themeListener reads that
            // tag.
            theme1.setSelected(selected_theme == 0);
            theme1.setTag(0);
            theme2.setSelected(selected_theme == 1);
            theme2.setTag(1);
            theme3.setSelected(selected_theme == 2);
            theme3.setTag(2);
            theme4.setSelected(selected_theme == 3);
            theme4.setTag(3);
            theme5.setSelected(selected_theme == 4);
            theme5.setTag(4);

            if (themeManager != null) {
                theme1.setBackgroundColor(themeManager.getBackgroundColor(0));
                theme1.setTextColor(themeManager.getTextColor(0));
                theme1.setText(themeManager.getThemeName(0));
                theme2.setBackgroundColor(themeManager.getBackgroundColor(1));
                theme2.setTextColor(themeManager.getTextColor(1));
                theme2.setText(themeManager.getThemeName(1));
                theme3.setBackgroundColor(themeManager.getBackgroundColor(2));
                theme3.setTextColor(themeManager.getTextColor(2));
                theme3.setText(themeManager.getThemeName(2));
                theme4.setBackgroundColor(themeManager.getBackgroundColor(3));
                theme4.setTextColor(themeManager.getTextColor(3));
                theme4.setText(themeManager.getThemeName(3));
                // The fifth button appears only when more than four themes exist.
                if (themeManager.getThemeCount() > 4) {
                    theme5.setBackgroundColor(themeManager.getBackgroundColor(4));
                    theme5.setTextColor(themeManager.getTextColor(4));
                    theme5.setText(themeManager.getThemeName(4));
                    theme5.setVisibility(View.VISIBLE);
                } else {
                    theme5.setVisibility(View.GONE);
                }
            }

            // Clicking the theme that is already selected does nothing. Otherwise the button
            // states, colors and the manager's selection are updated and pushed to the web view.
            final View.OnClickListener themeListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Object o = v.getTag();
                    if (o != null && o instanceof Integer) {
                        Integer id = (Integer) o;
                        if (themeManager != null && id != themeManager.getSelected()) {
                            theme1.setSelected(id == 0);
                            theme2.setSelected(id == 1);
                            theme3.setSelected(id == 2);
                            theme4.setSelected(id == 3);
                            theme5.setSelected(id == 4);
                            theme_backgroundColor = themeManager.getBackgroundColor(id);
                            theme_textColor = themeManager.getTextColor(id);
                            themeManager.setSelected(id);
                            selected_theme = id;
                            updateSettings();
                        }
                    }
                }
            };
            theme1.setOnClickListener(themeListener);
            theme2.setOnClickListener(themeListener);
            theme3.setOnClickListener(themeListener);
            theme4.setOnClickListener(themeListener);
            theme5.setOnClickListener(themeListener);

            bottom_s.findViewById(R.id.btn_theme_setting).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (themeManager != null) {
                        // onDestroy clears the listener set here. When the settings screen reports
                        // a change, the fifth button and the selection are refreshed from the
                        // manager.
                        themeManager.setListener(new ThemeManager.SettingsChangedListener() {
                            @Override
                            public void settingsChanged() {
                                if (themeManager.getThemeCount() > 4) {
                                    theme5.setBackgroundColor(themeManager.getBackgroundColor(4));
                                    theme5.setTextColor(themeManager.getTextColor(4));
                                    theme5.setText(themeManager.getThemeName(4));
                                    theme5.setVisibility(View.VISIBLE);
                                } else {
                                    theme5.setVisibility(View.GONE);
                                }

                                int sel = themeManager.getSelected();
                                theme1.setSelected(sel == 0);
                                theme2.setSelected(sel == 1);
                                theme3.setSelected(sel == 2);
                                theme4.setSelected(sel == 3);
                                theme5.setSelected(sel == 4);
                                theme_backgroundColor = themeManager.getBackgroundColor(sel);
                                theme_textColor = themeManager.getTextColor(sel);
                                selected_theme = sel;
                                updateSettings();
                            }
                        });
                        themeManager.showSettings(HtmlReadActivity.this);
                    }
                }
            });

            SeekBarEx fontSize = bottom_s.findViewById(R.id.fontSize);
            fontSize.setMax(8);
            // Maps font size to a progress from 0 to 8 with 100 in the middle: 130 gives
            // (130-100)/15+4 = 6. The listener reverses this, so progress 0 gives 100 + (0-4)*15 =
            // 40.
            fontSize.setProgress((mFontSize - 100) / 15 + 4);
            fontSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only user drags change the size, so the setProgress call above does not
                    // trigger updateSettings.
                    if (fromUser) {
                        mFontSize = 100 + (progress - 4) * 15;
                        updateSettings();
                    }
                }
            });

            final ImageTextButton btn_setting = bottom.findViewById(R.id.btn_display_setting);
            btn_setting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selection is set before the toggle, so the button shows as selected exactly
                    // while the strip is open.
                    if (!mBottom_s.isShowing()) {
                        btn_setting.setSelected(true);
                    } else {
                        btn_setting.setSelected(false);
                    }
                    updatePopupWindow(mBottom_s);
                }
            });


            // The comment button stays disabled, with its layout visibility, unless canComment
            // accepts the file id.
            bottom.findViewById(R.id.btn_comment).setEnabled(false);
            if (CommentListener.getInstance() != null) {
                if (CommentListener.getInstance().canComment(mFileId)) {
                    bottom.findViewById(R.id.btn_comment).setVisibility(View.VISIBLE);
                    bottom.findViewById(R.id.btn_comment).setEnabled(true);
                    bottom.findViewById(R.id.btn_comment).setOnClickListener(toolbar_onclick);
                }
            }
        }

        updateToolbar();

        // A BadTokenException while showing is ignored; the toolbars then stay hidden and the
        // window flags are unchanged.
        try {
            mTop.showAtLocation(mWebview, Gravity.TOP, 0, 0);
            mBottom.showAtLocation(mWebview, Gravity.BOTTOM, 0, 0);
            if (!isNotch()) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        } catch (WindowManager.BadTokenException e) {

        }
    }

    /**
     * Resizes both bars to the current width and refreshes button visibility. The read-listening
     * button depends on TTSBase.isAvaliable(); the forum button shows only when PublicNoteListener
     * is enabled and the file's count is nonzero, with that count as its badge. mBottom is assumed
     * to exist whenever mTop does.
     */
    private void updateToolbar() {
        if (mTop != null) {
            View content = mTop.getContentView();
            content.measure(0, 0);
            mTop.update(0, 0, windowSize.x,
                    isNotch() ? content.getMeasuredHeight() : content.getMeasuredHeight() + GeneralUtil.getStatusBarHeight(this), true);

            content.findViewById(R.id.btn_read_listening).setVisibility(TTSBase.isAvaliable() ? View.VISIBLE : View.GONE);

            View bottom = mBottom.getContentView();
            bottom.measure(0, 0);
            mBottom.update(0, 0, windowSize.x, bottom.getMeasuredHeight(), true);
            ImageTextButton btn_forum = content.findViewById(R.id.btn_forum);
            if (PublicNoteListener.isEnable() && PublicNoteListener.getInstance().count(mFileId) != 0) {
                btn_forum.setVisibility(View.VISIBLE);
                btn_forum.setBadgeText(PublicNoteListener.getInstance().count(mFileId));
            } else {
                btn_forum.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Posts to the UI thread, so it can be called from any thread; the null check skips the push
     * while the web view is unset.
     */
    public void updateSettings() {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (mWebview != null) {
                    mWebview.updateFontSize(mFontSize);
                    mWebview.setThemeColor(theme_backgroundColor, theme_textColor);
                }
            }
        });
    }

    /**
     * Dismisses all three bars and deselects the display-setting button, so the strip starts
     * closed next time; fullscreen returns on devices without a notch.
     */
    public void hideToolbar() {
        if (isToolbarShowing()) {
            mTop.dismiss();
            mBottom.dismiss();
            mBottom.getContentView().findViewById(R.id.btn_display_setting).setSelected(false);
            mBottom_s.dismiss();
            if (!isNotch()) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
    }

    public void updateMorePanel() {
        if (mMorePanel != null) {
            View content = mMorePanel.getContentView();
            content.measure(0, 0);
            mMorePanel.update(0, 0, windowSize.x, content.getMeasuredHeight(), true);
        }
    }

    /**
     * Built once, then shown at the bottom with the window dimmed to 0.6; the dismiss listener
     * restores full alpha.
     */
    public void showMorePanel() {
        if (mMorePanel == null) {
            View view = getLayoutInflater()
                    .inflate(R.layout.component_html_more_panel, null);
            view.measure(0, 0);
            PopupWindow morePanel = new PopupWindow(view, windowSize.x, view.getMeasuredHeight());
            morePanel.setAnimationStyle(R.style.ComponentAnimations_PushFromBottom);
            morePanel.setBackgroundDrawable(new BitmapDrawable());
            morePanel.setTouchable(true);
            morePanel.setFocusable(true);
            morePanel.setOutsideTouchable(true);
            morePanel.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        hideMorePanel();
                        return true;
                    }
                    return false;
                }
            });

            // The wechat and moments buttons show only when the package named here is installed.
            boolean isWeChatInstalled = GeneralUtil.isAppInstalled(this, "com.tencent.mm", PackageManager.GET_SIGNATURES);
            view.findViewById(R.id.wechat).setVisibility(isWeChatInstalled ? View.VISIBLE : View.GONE);
            view.findViewById(R.id.moments).setVisibility(isWeChatInstalled ? View.VISIBLE : View.GONE);

            view.findViewById(R.id.wechat).setOnClickListener(toolbar_onclick);
            view.findViewById(R.id.moments).setOnClickListener(toolbar_onclick);
            view.findViewById(R.id.weibo).setOnClickListener(toolbar_onclick);
            view.findViewById(R.id.qq).setOnClickListener(toolbar_onclick);
            view.findViewById(R.id.qqspace).setOnClickListener(toolbar_onclick);
            view.findViewById(R.id.close).setOnClickListener(toolbar_onclick);
            view.findViewById(R.id.btn_text_search).setOnClickListener(toolbar_onclick);
            view.findViewById(R.id.btn_screenshot).setOnClickListener(toolbar_onclick);

            TextView title = view.findViewById(R.id.title);
            title.setText(mTitle);
            mMorePanel = morePanel;
            morePanel.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    bgAlpha(HtmlReadActivity.this, 0.6f, 1f);
                }
            });

        }

        mMorePanel.showAtLocation(mWebview, Gravity.BOTTOM, 0, 0);
        bgAlpha((Activity) HtmlReadActivity.this, 1f, 0.6f);
    }

    /**
     * Dismisses the screenshot window and drops the reference, so the image toolbar can no longer
     * capture from it.
     */
    public void closeScreenShot() {
        if (mScreenShot != null) {
            mScreenShot.getScreenShotWindow().dismiss();
            mScreenShot = null;
        }
    }

    /**
     * Only dismisses; the panel is kept for reuse by showMorePanel.
     */
    public void hideMorePanel() {
        if (isMorePanelShowing()) {
            mMorePanel.dismiss();
        }
    }

    /**
     * Puts the read time into the launching intent in whole seconds, truncated (65 400 ms gives
     * 65), and returns RESULT_OK.
     */
    protected void setResultData() {
        Intent intent = getIntent();
        intent.putExtra("ReadDuration", (int) (mDurTime / 1000));
        setResult(RESULT_OK, intent);
    }

    /**
     * Stores the catalog JSON that showCatalog parses each time it opens.
     */
    public void catalogReady(String catalog) {
        Log.d(TAG, catalog);
        mCatalog = catalog;
    }

    /**
     * Applies the stored font size and theme colors to the page once its content is ready.
     */
    public void contentReady() {
        updateSettings();
    }

    /**
     * Places plain text on the clipboard under the label 'text'; the toast is optional.
     */
    public void setTextToClipbord(String text, boolean notification) {
        ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); // 获取剪贴板管理器
        ClipData clipdata = ClipData.newPlainText("text", text);                                // 创建普通字符型ClipData
        clip.setPrimaryClip(clipdata);
        if (notification) {
            Toast.makeText(HtmlReadActivity.this,
                    R.string.text_copytext_prompt,
                    Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Records the web view's current paragraph cfi as the resume point for speech.
     */
    public void onStopSpeech() {
        cfi = mWebview.getCurParaCfi();
    }

    /**
     * The more panel title is updated only if the panel is already built; otherwise showMorePanel
     * reads mTitle when it creates the panel.
     */
    public void setDocumentTitle(String t) {
        mTitle = t;
        if (mMorePanel != null) {
            TextView title = (TextView) mMorePanel.getContentView().findViewById(R.id.title);
            title.setText(mTitle);
        }
    }

    /**
     * Registers the file in MediaStore external images with the PNG mime type and its path, then
     * puts the returned content URI on the clipboard. If the insert returns null it returns with
     * no clip and no toast.
     */
    public void setImageToClipbord(String filePath, boolean notification) {

        ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE); // 获取剪贴板管理器
        ContentResolver localContentResolver = getContentResolver();
        ContentValues localContentValues = new ContentValues(2);
        localContentValues.put("mime_type", "image/png");
        localContentValues.put("_data", filePath);
        Uri u = localContentResolver
                .insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        localContentValues);
        if (u == null) {
            return;
        }

        ClipData locClipData = ClipData.newUri(getContentResolver(), "Image", u);
        clip.setPrimaryClip(locClipData);
        if (notification) {
            Toast.makeText(HtmlReadActivity.this,
                    R.string.text_copytext_prompt,
                    Toast.LENGTH_SHORT)
                    .show();
        }
    }

}
