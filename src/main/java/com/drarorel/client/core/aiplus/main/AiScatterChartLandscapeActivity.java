/*
 * Shows an AI answer's chart full screen in landscape. The answer text is sent to obtain a job
 * uuid, and the job is polled every five seconds until it finishes. The finished response is then
 * rendered as HTML in a WebView. The viewAnimator child index holds the screen state: 0 while
 * loading, 1 when the chart is shown, and 2 on any failure. chartData holds the last finished
 * response and gates saving. The page calls back into saveChart through a JavaScript bridge; that
 * method watermarks the image, stamps metadata and opens a share dialog. Every method reads
 * binding, which initContentView sets, so it must run before init and before any callback.
 */
package com.drarorel.client.core.aiplus.main;

import app.net.api.ApiUrls;

import app.util.ColorHelper;
import app.util.DensityUtils;
import app.util.MediaFiles;
import app.util.TextFormats;
import app.util.ViewAnimatorUtils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.core.base.main.BaseActivity;

import app.dialog9.SelectPopupWindow;

import app.activity.ActivityNavigator;

import app.arrays.CollectionUtils;

import kotlin.jvm.internal.Intrinsics;

import app.copy.ToastUtils;

import app.net.callback.ActivityAwareCallback;

import app.net2.HttpRequests;

import app.prompt.AiHelper;

import app.binding.AiPlusBinding2;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.ListIterator;

import okhttp3.Headers;

import kotlin.text.Regex;

import statusbar.StatusBarHelper;

import share.ShareDialog;

public final class AiScatterChartLandscapeActivity extends BaseActivity implements View.OnClickListener {
    private AiPlusBinding2 binding;
    private SelectPopupWindow sharePopup;
    /**
     * Filled from the intent in prepData. It is shown as the title text and passed to sharing
     * along with answer.
     */
    private String question = "";
    private String answer = "";
    /**
     * Raw response of the last finished job. An empty string means no chart is ready, which makes
     * the save click do nothing. startChartRequest resets it before each load.
     */
    private String chartData = "";
    /**
     * Latest scheduled poll, kept so onDestroy can remove it from the backButton's queue. Each
     * reschedule overwrites it with a new lambda.
     */
    private Runnable pendingPoll;

    private void setImmersiveStatus() {
        StatusBarHelper.setup(this);
    }

    /**
     * Asks for the job state of uuid and picks the view from it. Status 1 reschedules the same
     * query after 5 s, and status 2 with a result object renders the chart. Every other status, a
     * missing result, a non-200 code or a request error shows child 2. For example, status 1, then
     * 1, then 2 makes three requests about 10 s apart from first to last.
     */
    private void queryChartStatus(String uuid) {
        HttpRequests.getWithLid(ApiUrls.clusterTimeSequenceResultUrl(uuid), new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                Intrinsics.checkNotNullParameter(response, "response");
                JSONObject json = JSON.parseObject(response);
                int code = json.getIntValue("code");
                JSONObject data = json.getJSONObject("data");
                if (code == 200 && data != null) {
                    int status = data.getIntValue("status");
                    if (status != 1) {
                        if (status != 2) {
                            AiPlusBinding2 aiPlusBinding2 = AiScatterChartLandscapeActivity.this.binding;
                            if (aiPlusBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                aiPlusBinding2 = null;
                            }
                            ViewAnimatorUtils.showChild(aiPlusBinding2.viewAnimator, 2);
                        } else if (data.getJSONObject("result") != null) {
                            // The whole response is kept, not just data.result. The same full
                            // response is what buildTimelineHtml receives.
                            AiScatterChartLandscapeActivity.this.chartData = response;
                            AiPlusBinding2 aiPlusBinding22 = AiScatterChartLandscapeActivity.this.binding;
                            if (aiPlusBinding22 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                aiPlusBinding22 = null;
                            }
                            // The asset base URL lets relative references in the generated HTML
                            // resolve against the app's assets folder.
                            aiPlusBinding22.webView.loadDataWithBaseURL("file:///android_asset/", AiHelper.helper.buildTimelineHtml(response), "text/html", "utf-8", null);
                            AiPlusBinding2 aiPlusBinding23 = AiScatterChartLandscapeActivity.this.binding;
                            if (aiPlusBinding23 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                aiPlusBinding23 = null;
                            }
                            ViewAnimatorUtils.showChild(aiPlusBinding23.viewAnimator, 1);
                        } else {
                            AiPlusBinding2 aiPlusBinding24 = AiScatterChartLandscapeActivity.this.binding;
                            if (aiPlusBinding24 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                aiPlusBinding24 = null;
                            }
                            ViewAnimatorUtils.showChild(aiPlusBinding24.viewAnimator, 2);
                        }
                    } else {
                        AiPlusBinding2 aiPlusBinding25 = AiScatterChartLandscapeActivity.this.binding;
                        if (aiPlusBinding25 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            aiPlusBinding25 = null;
                        }
                        // The poll is posted on a view so it runs on the main thread. A fresh
                        // lambda captures the same uuid each time.
                        pendingPoll = () -> AiScatterChartLandscapeActivity.this.queryChartStatus(uuid);
                        aiPlusBinding25.backButton.postDelayed(pendingPoll, 5000L);
                    }
                } else {
                    AiPlusBinding2 aiPlusBinding26 = AiScatterChartLandscapeActivity.this.binding;
                    if (aiPlusBinding26 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        aiPlusBinding26 = null;
                    }
                    ViewAnimatorUtils.showChild(aiPlusBinding26.viewAnimator, 2);
                }

            }

            @Override
            public void onError(Exception e) {
                AiPlusBinding2 aiPlusBinding2 = AiScatterChartLandscapeActivity.this.binding;
                if (aiPlusBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    aiPlusBinding2 = null;
                }
                ViewAnimatorUtils.showChild(aiPlusBinding2.viewAnimator, 2);
            }
        });
    }

    /**
     * Clears chartData first so saving stays disabled during the reload, then shows the loading
     * child 0. The first load passes true for the cache flag; retry clicks pass false.
     */
    private void startChartRequest(boolean useCache) {
        this.chartData = "";
        AiPlusBinding2 aiPlusBinding2 = this.binding;
        if (aiPlusBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            aiPlusBinding2 = null;
        }
        ViewAnimatorUtils.showChild(aiPlusBinding2.viewAnimator, 0);
        requestChartUuid(useCache);
    }

    /**
     * Sends a JSON body built from the answer and the flag. For example, answer "abc" with
     * useCache true gives {"text":"abc","useCache":true}. A usable reply must have code 200, a
     * data object and a non-empty uuid; anything else shows child 2.
     */
    private void requestChartUuid(boolean useCache) {
        JSONObject json = new JSONObject();
        json.put("text", answer);
        json.put("useCache", useCache);
        String jsonString = json.toJSONString();
        HttpRequests.getJson(ApiUrls.chartUuidUrl(), jsonString, new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                Intrinsics.checkNotNullParameter(response, "response");
                JSONObject json = JSON.parseObject(response);
                int code = json.getIntValue("code");
                JSONObject data = json.getJSONObject("data");
                String uuid;
                if (code != 200 || data == null) {
                    AiPlusBinding2 aiPlusBinding2 = AiScatterChartLandscapeActivity.this.binding;
                    if (aiPlusBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        aiPlusBinding2 = null;
                    }
                    ViewAnimatorUtils.showChild(aiPlusBinding2.viewAnimator, 2);
                } else if (!TextUtils.isEmpty(uuid = data.getString("uuid"))) {
                    AiScatterChartLandscapeActivity.this.queryChartStatus(uuid);
                } else {
                    AiPlusBinding2 aiPlusBinding22 = AiScatterChartLandscapeActivity.this.binding;
                    if (aiPlusBinding22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        aiPlusBinding22 = null;
                    }
                    ViewAnimatorUtils.showChild(aiPlusBinding22.viewAnimator, 2);
                }
            }

            @Override
            public void onError(Exception e) {
                AiPlusBinding2 aiPlusBinding2 = AiScatterChartLandscapeActivity.this.binding;
                if (aiPlusBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    aiPlusBinding2 = null;
                }
                ViewAnimatorUtils.showChild(aiPlusBinding2.viewAnimator, 2);
            }
        });
    }

    /**
     * Must run before loadData. The WebView needs JavaScript enabled, wide viewport and file-URL
     * access in place before any chart HTML is loaded. LOAD_NO_CACHE makes each load fetch fresh
     * rather than from the WebView cache.
     */
    private void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AiPlusBinding2 aiPlusBinding22 = this.binding;
        if (aiPlusBinding22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            aiPlusBinding22 = null;
        }
        aiPlusBinding22.webView.getSettings().setUseWideViewPort(true);
        AiPlusBinding2 aiPlusBinding23 = this.binding;
        if (aiPlusBinding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            aiPlusBinding23 = null;
        }
        aiPlusBinding23.webView.getSettings().setJavaScriptEnabled(true);
        AiPlusBinding2 aiPlusBinding24 = this.binding;
        if (aiPlusBinding24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            aiPlusBinding24 = null;
        }
        aiPlusBinding24.webView.getSettings().setAllowFileAccessFromFileURLs(true);
        AiPlusBinding2 aiPlusBinding25 = this.binding;
        if (aiPlusBinding25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            aiPlusBinding25 = null;
        }
        aiPlusBinding25.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        AiPlusBinding2 aiPlusBinding26 = this.binding;
        if (aiPlusBinding26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            aiPlusBinding26 = null;
        }
        // Exposes this activity's @JavascriptInterface method, saveChart, to page scripts under
        // the name SaveChartInterface. WebView applies it from the next page load, so it has to be
        // added before loadDataWithBaseURL.
        aiPlusBinding26.webView.addJavascriptInterface(this, "SaveChartInterface");
        AiPlusBinding2 aiPlusBinding27 = this.binding;
        if (aiPlusBinding27 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            aiPlusBinding27 = null;
        }
        // The question appears in both the empty-state text and the subtitle.
        aiPlusBinding27.emptyText.setText(this.question);
        AiPlusBinding2 aiPlusBinding28 = this.binding;
        if (aiPlusBinding28 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            aiPlusBinding28 = null;
        }
        aiPlusBinding28.subtitleText.setText(this.question);
        AiPlusBinding2 aiPlusBinding29 = this.binding;
        if (aiPlusBinding29 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            aiPlusBinding29 = null;
        }
        // The answer is rendered as a white spannable, followed by a newline and a fixed
        // disclaimer line.
        aiPlusBinding29.selectableText.setText(TextFormats.formatLocale("%s%s", AiHelper.helper.buildSpannable(this.answer, ColorHelper.parseColor("#FFFFFF")), "\n内容由NovaBot生成，仅供参考"));
        // The popup is created once and reused. Choosing a share type shares question and answer,
        // then closes this screen.
        SelectPopupWindow selectPopupWindow = new SelectPopupWindow(this, SelectPopupWindow.companion.getTypeFirst());
        this.sharePopup = selectPopupWindow;
        selectPopupWindow.setOnSelectListener(new SelectPopupWindow.OnSelectListener() {
            @Override // app.dialog9.SelectPopupWindow.OnSelectListener
            public void onSelect(int type) {
                AiScatterChartLandscapeActivity aiScatterChartLandscapeActivity = AiScatterChartLandscapeActivity.this;
                SelectPopupWindow.companion.shareContent(aiScatterChartLandscapeActivity, type, aiScatterChartLandscapeActivity.question, AiScatterChartLandscapeActivity.this.answer);
                ActivityNavigator.finish(AiScatterChartLandscapeActivity.this);
            }
        });
    }

    private void loadData() {
        startChartRequest(true);
    }

    /**
     * String.valueOf on a missing extra yields the text "null", not an empty string, so that text
     * would be shown and sent as the answer.
     */
    private void prepData() {
        this.question = String.valueOf(getIntent().getStringExtra("Q_CONTENT"));
        this.answer = String.valueOf(getIntent().getStringExtra("A_CONTENT"));
    }

    /**
     * Order matters. Extras must be read before initView displays them, and the WebView must be
     * configured before loadData can render a result.
     */
    @Override // com.drarorel.client.core.base.main.BaseActivity
    public void init() {
        prepData();
        setImmersiveStatus();
        initView();
        loadData();
    }

    @Override // com.drarorel.client.core.base.main.BaseActivity
    public void initContentView() {
        ViewDataBinding container = DataBindingUtil.setContentView(this, 2131558457);
        Intrinsics.checkNotNullExpressionValue(container, "setContentView(...)");
        this.binding = (AiPlusBinding2) container;
        AiPlusBinding2 aiPlusBinding2 = this.binding;
        if (aiPlusBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            aiPlusBinding2 = null;
        }
        aiPlusBinding2.setClickListener(this);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Ids are matched by value. One closes the screen, two hide bottomBar and one shows it,
        // two retry without cache, one saves, and one opens the share popup.
        switch (view.getId()) {
            case 2131362952:
                ActivityNavigator.finish(this);
                return;
            case 2131362953:
            case 2131362954:
                AiPlusBinding2 aiPlusBinding2 = this.binding;
                if (aiPlusBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    aiPlusBinding2 = null;
                }
                aiPlusBinding2.bottomBar.setVisibility(View.GONE);
                return;
            case 2131362958:
            case 2131362960:
                // false asks the server not to reuse a cached chart for this answer.
                startChartRequest(false);
                return;
            case 2131362956:
                // Only acts once a chart has been rendered. The page's saveChart() is run with no
                // result callback, and the image it produces reaches the Java saveChart below
                // through the bridge.
                if (!TextUtils.isEmpty(this.chartData)) {
                    AiPlusBinding2 aiPlusBinding22 = this.binding;
                    if (aiPlusBinding22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        aiPlusBinding22 = null;
                    }
                    aiPlusBinding22.webView.evaluateJavascript("saveChart();", null);
                    return;
                }
                return;
            case 2131362962:
                SelectPopupWindow selectPopupWindow = this.sharePopup;
                if (selectPopupWindow != null) {
                    // The horizontal offset is -10 dp converted to pixels for this screen's
                    // density.
                    selectPopupWindow.show(view, DensityUtils.dpToPx(this, -10.0f), 0);
                    return;
                }
                return;
            case 2131362957:
                AiPlusBinding2 aiPlusBinding23 = this.binding;
                if (aiPlusBinding23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    aiPlusBinding23 = null;
                }
                aiPlusBinding23.bottomBar.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }

    @Override // android.app.Activity
    protected void onDestroy() {
        super.onDestroy();
        AiPlusBinding2 aiPlusBinding2 = this.binding;
        if (aiPlusBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            aiPlusBinding2 = null;
        }
        aiPlusBinding2.backButton.removeCallbacks(pendingPoll);
        aiPlusBinding2.webView.destroy();
    }

    @JavascriptInterface
    public final void saveChart(String base64Image) {
        Intrinsics.checkNotNullParameter(base64Image, "base64Image");
        try {
            List parts = new Regex(",").split(base64Image, 0);
            List trimmedParts;
            // drop trailing empty parts
            trim: {
                if (!parts.isEmpty()) {
                    ListIterator iterator = parts.listIterator(parts.size());
                    while (iterator.hasPrevious()) {
                        if (((String) iterator.previous()).length() != 0) {
                            trimmedParts = CollectionUtils.take((Iterable) parts, iterator.nextIndex() + 1);
                            break trim;
                        }
                    }
                }
                trimmedParts = CollectionUtils.emptyList();
            }
            byte[] imageBytes = Base64.decode(((String[]) trimmedParts.toArray(new String[0]))[1], 0);
            Intrinsics.checkNotNullExpressionValue(imageBytes, "decode(...)");
            AiHelper.AnswerRenderer aiHelper = AiHelper.helper;
            // decodeByteArray returns null for bytes that are not an image, so the following check
            // throws into the catch.
            Bitmap waterBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            Intrinsics.checkNotNullExpressionValue(waterBitmap, "decodeByteArray(...)");
            Bitmap markedBitmap = aiHelper.drawWatermark(waterBitmap, "本图由NovaBot生成，仅供参考", ColorHelper.getColor(this, 2131099648), 115.0f);
            String root = getExternalCacheDir().getAbsolutePath();
            File parentFolder = new File(root);
            if (!parentFolder.exists()) {
                parentFolder.mkdir();
            }
            File chartFile = new File(parentFolder, "主题聚类时序图_original.jpg");
            // Written at JPEG quality 100 as an intermediate file. The bitmap is recycled right
            // after compress, so it cannot be used past this block.
            try (FileOutputStream fos = new FileOutputStream(chartFile)) {
                markedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                markedBitmap.recycle();
                fos.flush();
                fos.close();
            }
            File saveFile = new File(parentFolder, "主题聚类时序图.jpg");
            // The MD5 must be taken from the intermediate file before it is deleted.
            // writeUserComment then writes the metadata into saveFile from chartFile, and only
            // saveFile is kept and shared. Both file names are fixed, so each save overwrites the
            // previous one.
            String digest = aiHelper.getFileMd5(chartFile.getAbsolutePath());
            String metadata = aiHelper.buildAigcMetadata(digest);
            aiHelper.writeUserComment(chartFile, saveFile, metadata);
            MediaFiles.deleteFile(chartFile);
            ShareDialog.shareImage(this, saveFile);
        } catch (Exception e) {
            ToastUtils.showShort(this, "图片保存失败");
        }
    }
}
