/*
 * Lets the user write a rich-text description in an HTML editor, insert image, video or audio
 * files, and hand the finished HTML back to the caller. A pick runs through four steps: a toolbar
 * callback asks PermissionGen for a permission, an @PermissionSuccess handler opens a picker,
 * onActivityResult resolves the chosen file, and handleSelectedFile inserts its local path into
 * the editor, records an UploadState under that path and starts the upload. The upload callback
 * marks that entry uploaded and stores its server URL. submitContent refuses to finish until every
 * recorded entry is uploaded, then swaps each local path in the HTML for its URL. initContentView
 * must set binding before init or any other method uses it.
 */
package com.drarorel.client.core.ugc.activity;

import app.binding.BaseFooterBinding;
import app.copy.ToastUtils;
import app.image.glide.GlideImageLoader;
import app.location.MediaFileUtils;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import com.lanvarix.utils.library.SettingsUtils;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import display.DimensionUtils;
import statusbar.StatusBarHelper;
import log.Logger;
import app.util.StringUtils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.AlertDialog;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import net.drarorel.editor.editor.Editor;
import net.drarorel.editor.toolbar.FooterToolbar;

import okhttp3.Headers;

public final class UgcEditDetailsActivity extends BaseActivity implements View.OnClickListener {
    // package-private so the toolbar callback can reach the editor toolbar
    BaseFooterBinding binding;
    /**
     * Starts as the "CONTENT" extra and is refreshed on each selection change; submitContent reads
     * HTML straight from the editor, not from this field.
     */
    private String content = "";
    /**
     * Keyed by the local file path exactly as it was inserted into the editor, because
     * submitContent later finds and replaces that same text in the HTML.
     */
    private final HashMap<String, UploadState> uploadStates = new HashMap<>();

    /**
     * readIntentContent must run before setupEditor, because setupEditor loads content into the
     * editor.
     */
    private void initView() {
        readIntentContent();
        setupEditor();
        setupToolbar();
    }

    private void setupToolbar() {
        binding.toolbar.attachEditor(binding.editor);
        // Request codes tie the steps together: 100 is image, 101 is audio or storage, and 102 is
        // video. Each code selects the matching @PermissionSuccess or @PermissionFail handler and
        // the matching onActivityResult case.
        binding.toolbar.setOnContentInsertListener(new FooterToolbar.OnContentInsertListener() {
            @Override
            public void onInsertImage() {
                PermissionGen.needPermission(UgcEditDetailsActivity.this, 100, IMAGES);
            }

            @Override
            public void onInsertVideo() {
                PermissionGen.needPermission(UgcEditDetailsActivity.this, 102, VIDEOS);
            }

            @Override
            public void onInsertAudio() {
                // Audio asks for a permission only when MediaFileUtils reports that one is needed.
                pickAudio();
            }
        });
    }


    private void initEditorPlugins() {
        StatusBarHelper.setup(this);
    }

    private void setupEditor() {
        binding.editor.setPlaceholder("开始撰写你的详细介绍吧!");
        binding.editor.setTextSize("18");
        binding.editor.setHtmlContent(content);
        binding.editor.applySystemFont();
        // Both events refresh the toolbar state; only a selection change also copies the HTML into
        // content.
        binding.editor.setOnTextAndSelectionChangedListener(new Editor.OnTextAndSelectionChangedListener() {
                    @Override
                    public void onTextChanged() {
                        scheduleToolbarRefresh();
                    }

                    @Override
                    public void onSelectionChanged() {
                        scheduleToolbarRefresh();
                        scheduleContentFetch();
                    }
                }
        );
        // The listener removes itself on the first layout pass, so fitEditor runs once, 100 ms
        // after the editor is first laid out, instead of on every relayout.
        binding.editor.getViewTreeObserver().
                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        binding.editor.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        binding.editor.
                                postDelayed(() -> DimensionUtils.fitEditor(binding.editor), 100);
                    }
                });
    }

    private void scheduleToolbarRefresh() {
        // Posting defers the query until the current editor callback returns, and keeps it on the
        // main thread, where the bound views are touched.
        new Handler(Looper.getMainLooper()).post(() -> {
            binding.editor.queryFormatState(new ToolbarLoadCallback(this));
        });
    }

    private void scheduleContentFetch() {
        new Handler(Looper.getMainLooper()).post(() -> {
            // getHtml is asynchronous, so content changes only when the callback fires, some time
            // after this post runs.
            binding.editor.getHtml(value -> content = value);
        });
    }

    private void readIntentContent() {
        Intent intent = getIntent();
        // Reads the same "CONTENT" key that submitContent uses for the result.
        content = String.valueOf(intent != null ? intent.getStringExtra("CONTENT") : null);
    }

    private void pickAudio() {
        // Both the permission request and the chooser use code 101. A granted permission re-enters
        // pickAudio, and the picked file arrives in onActivityResult case 101.
        if (MediaFileUtils.needsStoragePermission(this)) {
            PermissionGen.needPermission(this, 101, STORAGE);
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("audio/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, 101);
        }
    }

    private void submitContent() {
        binding.editor.getHtml(value -> {
            Spanned fromHtml = Html.fromHtml(value);
            // Html.fromHtml drops the tags, so markup with no visible text, such as "<p></p>",
            // counts as empty and blocks submission.
            if (TextUtils.isEmpty(StringUtils.trimSpanned(fromHtml).toString())) {
                ToastUtils.showShort(this, "请先输入正文");
                return;
            }
            // The non-short-circuit & folds over every entry and starts from true. With no entries
            // it stays true; with two entries where one is pending, it ends false.
            boolean qualified = true;
            for (Map.Entry<String, UploadState> item : this.uploadStates.entrySet()) {
                qualified = qualified & item.getValue().isUploaded();
            }
            if (!qualified) {
                ToastUtils.showShort(this, "编辑器内文件未上传完毕, 请稍后重试");
                return;
            }
            // Containment is tested against the original value, while replacements build up in
            // clip. An entry whose path is no longer in the HTML is skipped here, but it still had
            // to be uploaded to pass the check above.
            String clip = value;
            for (Map.Entry<String, UploadState> item : this.uploadStates.entrySet()) {
                if (StringUtils.containsText(value, item.getKey())) {
                    clip = StringUtils.replaceText(clip, item.getKey(), item.getValue().getUrl());
                }
            }
            Intent intent = new Intent();
            // The rewritten HTML goes back to the caller under the same "CONTENT" key it arrived
            // with.
            intent.putExtra("CONTENT", clip);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @PermissionSuccess(requestCode = 101)
    @Keep
    public final void onAudioPermissionSuccess() {
        // Re-enters pickAudio after the grant, which opens the audio chooser once no permission is
        // reported as needed.
        pickAudio();
    }

    @PermissionSuccess(requestCode = 101)
    @Keep
    public final void onStoragePermissionSuccess() {
        pickAudio();
    }

    @PermissionFail(requestCode = 101)
    @Keep
    private void onAudioPermissionFail() {
        // The dialog cannot be cancelled, so the user must choose a button. "设置" opens this app's
        // system settings page, where storage access can be granted by hand.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("权限申请");
        builder.setMessage("在设置-应用-示例应用-权限中开启存储卡权限，以正常使用选择音频功能");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("设置", (dialog, which) -> SettingsUtils
                .openAppSettings(this, getPackageName()));
        builder.show();
    }

    @PermissionSuccess(requestCode = 100)
    @Keep
    public final void onImagePermissionSuccess() {
        // Lets the user pick one image or take one with the camera, with the original-size option
        // limited by maxOriginalSize(10). The result returns to onActivityResult under code 100.
        Matisse.from(this)
                .choose(MimeType.ofImage())
                .countable(true)
                .maxSelectable(1)
                .spanCount(4)
                .capture(true)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideImageLoader())
                .originalEnable(true)
                .maxOriginalSize(10)
                .forResult(100);
    }

    @PermissionFail(requestCode = 100)
    @Keep
    private void onImagePermissionFail() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("权限申请");
        String content;
        // From Android 13 (TIRAMISU) the message names the photo permission; earlier versions name
        // storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            content = "在设置-应用-示例应用-权限中开启照片权限，以正常使用选择照片功能";
        } else {
            content = "在设置-应用-示例应用-权限中开启存储卡权限，以正常使用选择照片功能";
        }
        builder.setMessage(content);
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("设置", (dialog, which) -> SettingsUtils
                .openAppSettings(this, getPackageName()));
        builder.show();
    }

    @PermissionSuccess(requestCode = 102)
    @Keep
    public final void onVideoPermissionSuccess() {
        // Same picker setup as for images, restricted to videos, with the result returned under
        // code 102.
        Matisse.from(this)
                .choose(MimeType.ofVideo())
                .countable(true)
                .maxSelectable(1)
                .spanCount(4)
                .capture(true)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideImageLoader())
                .originalEnable(true)
                .maxOriginalSize(10)
                .forResult(102);
    }

    @PermissionFail(requestCode = 102)
    @Keep
    private void onVideoPermissionFail() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("权限申请");
        String content;
        // The message uses the same Android 13 split as the image dialog, naming the video
        // permission instead of the photo permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            content = "在设置-应用-示例应用-权限中开启视频权限，以正常使用选择视频功能";
        } else {
            content = "在设置-应用-示例应用-权限中开启存储卡权限，以正常使用选择视频功能";
        }
        builder.setMessage(content);
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("设置", (dialog, which) -> SettingsUtils
                .openAppSettings(this, getPackageName()));
        builder.show();
    }

    @Override
    public void init() {
        // Status bar setup runs before the views are initialised.
        initEditorPlugins();
        initView();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // A null view maps to -1, which matches no case, so the click is ignored.
        switch (v != null ? v.getId() : -1) {
            case R.id.footer_toolbar_back_iv:
                this.onBackPressed();
                break;

            case R.id.footer_toolbar_ccomplete_tv:
                this.submitContent();
                break;
        }
    }


    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ugc_edit_details);
        // Routes the click bindings declared in the layout to onClick.
        binding.setClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns before data is read.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 101: {
                String filePath = MediaFileUtils.
                        getRealPathFromUri(this, data != null ? data.getData() : null);
                assert filePath != null;
                // Only the suffix of the resolved path is checked, against mp4, mp3 or m4a;
                // accepted audio has a 20 MB limit.
                if (StringUtils.endsWithText(filePath, ".mp4") ||
                        StringUtils.endsWithText(filePath, ".mp3")
                        || StringUtils.endsWithText(filePath, ".m4a")) {
                    handleSelectedFile(requestCode, filePath, 20);
                } else {
                    ToastUtils.showShort(this, "文件格式不支持，只支持：mp4、mp3、m4a");
                }

                break;
            }
            case 100: {
                List<Uri> uriList = Matisse.obtainResult(data);
                // The image is saved again as a JPEG, and that saved path is the one inserted,
                // uploaded and later replaced; the limit is 2 MB.
                String filePath = MediaFileUtils.saveUriAsJpeg(this, uriList.get(0));
                assert filePath != null;
                handleSelectedFile(requestCode, filePath, 2);
                break;
            }
            case 102: {
                List<Uri> uriList = Matisse.obtainResult(data);
                // Videos keep the resolved original path and have a 30 MB limit.
                String filePath = MediaFileUtils.getRealPathFromUri(this, uriList.get(0));
                assert filePath != null;
                handleSelectedFile(requestCode, filePath, 30);
                break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionGen dispatches the result to the handler annotated with this request code.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachEditor in setupToolbar.
        binding.toolbar.detachEditor();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refits the root view each time the activity resumes, not only on creation.
        DimensionUtils.fitRoot(binding.getRoot());
    }

    private void handleSelectedFile(int requestCode, String filePath, int maxSize) {
        File file = new File(filePath);
        // The limit is in bytes: a maxSize of 20 gives 20 × 1024 × 1024 = 20,971,520. An oversized
        // file is rejected before any state is recorded.
        if (file.length() > maxSize * 1024 * 1024) {
            ToastUtils.showShort(this, "上传文件大小不能超过 " + maxSize + "MB!");
            return;
        }

        // The entry is registered as pending before insertion and upload, so submitContent blocks
        // until the callback marks it. Picking the same path again replaces it with a fresh
        // pending entry.
        uploadStates.put(filePath, new UploadState());
        // Audio is inserted as an attachment, an image with insertImage, and a video with
        // insertImageXml.
        switch (requestCode) {
            case 101:
                binding.editor.insertAttachment(filePath);
                break;
            case 100:
                binding.editor.insertImage(filePath);
                break;
            case 102:
                binding.editor.insertImageXml(filePath);
                break;
        }
        uploadFile(filePath);
    }

    /**
     * use fastjson2 for parsing the upload response
     *
     * @param filePath file path url
     */
    private void uploadFile(String filePath) {
        Map<String, File> fileMap = new LinkedHashMap<>();
        fileMap.put("file", new File(filePath));
        // The request sends a single multipart part named "file".
        HttpRequests.postMultipartWithUid("V8", ApiUrls.articleUploadFileUrl(), null,
                fileMap, new ActivityAwareCallback(this) {

                    @Override
                    public void parseResponse(int statusCode, Headers headers, String response) {
                        JSONObject data = JSON.parseObject(response);
                        // Only code 200 with a non-null data object marks the entry. Any other
                        // response, like onError, leaves it pending, so submitContent keeps
                        // refusing.
                        if (data.getIntValue("code") == 200 && data.getJSONObject("data") != null) {
                            data.getJSONObject("data").getString("id");
                            String fileId = data.getJSONObject("data").getString("fileId");
                            if (uploadStates.containsKey(filePath)) {
                                UploadState s = uploadStates.get(filePath);
                                assert s != null;
                                s.setUploaded(true);
                                // This URL, built from fileId, is what replaces the local path
                                // when the content is submitted.
                                s.setUrl(ApiUrls.fileViewPathUrl(fileId));
                            }
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        // Failures are only logged; nothing retries the upload or removes the
                        // entry.
                        Logger.error("上传文件失败:" + e);
                    }
                });
    }

    /**
     * Tracks one inserted file. url stays empty and uploaded stays false until a successful upload
     * response sets both.
     */
    public final static class UploadState {
        private boolean uploaded;
        private String url = "";

        public String getUrl() {
            return url;
        }

        public boolean isUploaded() {
            return uploaded;
        }

        public void setUploaded(boolean uploaded) {
            this.uploaded = uploaded;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Companion has only a private constructor and no members; this field exposes its single
     * instance.
     */
    public static final Companion companion = new Companion();

    public final static class Companion {
        private Companion() {
        }
    }
}
