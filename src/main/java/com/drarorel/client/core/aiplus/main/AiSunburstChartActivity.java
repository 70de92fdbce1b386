/*
 * Shows a sunburst chart of the answer text passed in the launching Intent, lets the user retry,
 * share or save it. init reads the question and answer extras, configures the WebView and the
 * share menu, then requests the chart with caching allowed. A response whose JSON code is 200 is
 * kept in responseJson and turned into HTML for the WebView. The download button works only while
 * that response is held. It draws the WebView into a bitmap, watermarks it, embeds metadata
 * carrying the image's MD5 and opens the share dialog on the result.
 */
package com.drarorel.client.core.aiplus.main;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.databinding.DataBindingUtil;

import app.net.api.ApiUrls;
import app.binding.ClickableBinding;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.activity.ActivityNavigator;
import app.dialog9.SelectPopupWindow;
import app.prompt.AiHelper;
import app.copy.ToastUtils;
import app.util.ColorHelper;
import app.util.DensityUtils;
import app.util.MediaFiles;
import app.util.ViewAnimatorUtils;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Objects;

import okhttp3.Headers;
import share.ShareDialog;
import statusbar.StatusBarHelper;

/**
 * 知识结构旭日图预览页面
 * 使用 WebView 渲染接口返回的 HTML 图表
 */
public final class AiSunburstChartActivity extends BaseActivity implements View.OnClickListener {
    private ClickableBinding binding;
    private SelectPopupWindow popupMenuHelper;
    /**
     * Holds the last response whose JSON code was 200 and is empty otherwise; saveChartImage
     * treats empty as "nothing to save".
     */
    private String responseJson = "";
    private String questionContent = "";
    private String answerContent = "";

    /** 保存当前页面截图为图片文件 */
    private void saveChartImage() {
        if (TextUtils.isEmpty(responseJson)) return;

        // The captured height is the WebView's scaled content height plus 90 pixels, rounded:
        // content 1000 at scale 1.5 gives 1500.5, truncated to 1500, plus 90 is 1590.
        float scale = binding.webView.getScale();
        int width = binding.webView.getWidth();
        int height = (int) (binding.webView.getContentHeight() * scale + 0.5) + 90;
        if (width <= 0 || height <= 0) return;

        // RGB_565 stores 2 bytes per pixel and has no alpha channel, which is enough for a JPEG
        // that keeps no transparency.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        binding.webView.draw(canvas);
        File dir = new File(getExternalCacheDir().getAbsolutePath());
        if (!dir.exists()) dir.mkdir();

        // Both output names are fixed, so each save overwrites the files from the previous save in
        // the external cache directory.
        File imageFile1 = new File(dir, "知识结构旭日图_original.jpg");

        try {
            // 第一步：先原始压缩，不写入任何元数据
            AiHelper.AnswerRenderer helper = AiHelper.helper;
            try (FileOutputStream fos = new FileOutputStream(imageFile1)) {
                // The watermark is drawn on a new bitmap, so both it and the captured bitmap are
                // recycled once the JPEG has been written.
                android.graphics.Bitmap markedBitmap = helper.drawWatermark(bitmap, "本图由Acme Assistant生成，仅供参考", ColorHelper.getColor(this, R.color.color_FF999999),50.0F);
                markedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                markedBitmap.recycle();
                bitmap.recycle();
                fos.flush();
            }

            // 第二步：计算原始 MD5
            String originalMd5 = helper.getFileMd5(imageFile1.getAbsolutePath());

            // 第三步：把 AIGC 元数据（含 MD5）写入新文件
            File imageFile2 = new File(dir, "知识结构旭日图.jpg");
            String aigcMeta = helper.buildAigcMetadata(originalMd5);
            // imageFile1 is the source and imageFile2 the destination, so the first file must be
            // complete before this call.
            helper.writeUserComment(imageFile1, imageFile2, aigcMeta);
            // 删除未写入元数据的中间缓存文件
            MediaFiles.deleteFile(imageFile1);

            ShareDialog.shareFile(this, imageFile2);

        } catch (Exception e) {
            // Any exception while drawing, writing, hashing, embedding or sharing ends the save
            // with a short toast.
            ToastUtils.showShort(this, "下载失败");
        }
    }


    private void setupStatusBar() {
        StatusBarHelper.setTranslucent(this);
    }

    private void loadChart(final boolean useCache) {
        // Cleared before every request, so saving stays disabled until a new successful response
        // arrives; child 0 of the animator is shown while the request runs.
        responseJson = "";
        ViewAnimatorUtils.showChild(binding.viewAnimator, 0);
        JSONObject entity = new JSONObject();
        entity.put("text", answerContent);
        // The first load sends true; the reset and error-retry buttons send false.
        entity.put("useCache", useCache);

        HttpRequests.getJson(ApiUrls.sunburstChartUrl(), entity.toJSONString(), new ActivityAwareCallback(this) {
            @Override
            public void onError(final Exception e) {
                ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
            }

            @Override
            public void parseResponse(final int code, final Headers headers, final String response) {
                // Success is judged by the "code" field in the JSON body, not by the HTTP status
                // passed as code.
                int jsonCode = JSON.parseObject(response).getIntValue("code");
                if (jsonCode == 200) {
                    responseJson = response;
                    String html = AiHelper.helper.buildSunburstHtml(response);
                    // With the assets folder as base URL, relative references in the generated
                    // HTML resolve to files bundled in the app.
                    binding.webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "utf-8", null);
                    ViewAnimatorUtils.showChild(binding.viewAnimator, 1);
                } else {
                    ViewAnimatorUtils.showChild(binding.viewAnimator, 2);
                }
            }
        });
    }

    private void initView() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding.webView.getSettings().setUseWideViewPort(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Lets script in that file-based page read other file URLs such as bundled assets.
        binding.webView.getSettings().setAllowFileAccessFromFileURLs(true);
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // 初始化分享/更多操作菜单
        popupMenuHelper = new SelectPopupWindow(this, SelectPopupWindow.companion.getTypeSecond());
        popupMenuHelper.setOnSelectListener(new SelectPopupWindow.OnSelectListener() {
            @Override
            public void onSelect(final int type) {
                // Picking any menu entry shares the question and answer, not the chart image, and
                // then closes this screen.
                SelectPopupWindow.companion.shareContent(AiSunburstChartActivity.this, type, questionContent, answerContent);
                ActivityNavigator.finish(AiSunburstChartActivity.this);
            }
        });
    }

    private void loadData() {
        loadChart(true);
    }

    private void prepData() {
        // 接收答案与问题内容
        answerContent = Objects.toString(getIntent().getStringExtra("A_CONTENT"), "");
        questionContent = Objects.toString(getIntent().getStringExtra("Q_CONTENT"), "");
    }

    @Override
    public void init() {
        // prepData must run before loadData because loadChart sends answerContent, and initView
        // sets up the WebView before any HTML reaches it.
        setupStatusBar();
        prepData();
        initView();
        loadData();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ai_sunburst_chart);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.ai_common_back:
                ActivityNavigator.finish(this);
                break;
            case R.id.sunburst_chart_more:
                if (popupMenuHelper != null) {
                    popupMenuHelper.show(v, DensityUtils.dpToPx(this, -10.0F), 0);
                }
                break;
            case R.id.icon_reset:
            case R.id.error_btn_layout:
                loadChart(false);
                break;
            case R.id.sunburst_chart_download:
                saveChartImage();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.webView.destroy();
    }
}
