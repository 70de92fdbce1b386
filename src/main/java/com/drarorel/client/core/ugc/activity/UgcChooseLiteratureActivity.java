/*
 * Lets the user pick a Word, PDF or EPUB document with the system file picker, uploads it, and
 * opens the literature publishing screen with the result. Tapping the row calls openFilePicker,
 * which first requests storage permission under code 300 when needed; the permission callbacks
 * either open the picker again or offer the app settings. onActivityResult records the display
 * name and passes the URI to handleSelectedFile, which resolves a path, checks the type and calls
 * uploadFile. EPUB uploads then poll queryEbookInfo until the server reports a processed file,
 * while other types open the publishing screen at once; both paths close this screen on success.
 */
package com.drarorel.client.core.ugc.activity;

import app.activity.ActivityNavigator;
import app.copy.ToastUtils;
import app.location.FileTypes;
import app.location.MediaFileUtils;
import log.Logger;
import app.login2.LoadingController;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.permission.PermissionHelper;
import app.binding.IconRowBinding;
import statusbar.StatusBarHelper;
import com.lanvarix.utils.library.SettingsUtils;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import okhttp3.Headers;

/**
 * 发布电子书
 */
public final class UgcChooseLiteratureActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Besides the click listener, queryEbookInfo uses its rowLayout view to post delayed polls.
     */
    private IconRowBinding mBinding;
    /**
     * Set in onActivityResult before the upload and passed to the publishing screen; null when the
     * provider reports no name.
     */
    private String fileName;
    /**
     * Taken from the EPUB processing result; non-EPUB uploads pass an empty string instead.
     */
    private String menuName;
    /**
     * Links the picker started in openFilePicker to the check in onActivityResult.
     */
    private final int pickFileRequestCode = 1000;
    /**
     * Stays -1 until queryEbookInfo sees a fileId.
     */
    private int literatureId = -1;
    /**
     * Returned by the upload; queryEbookInfo builds its polling URL from it, so it must be set
     * before the first poll.
     */
    private int taskId = -1;
    /**
     * Created in initView, and every use checks it for null first.
     */
    private LoadingController progressDialog;
    /**
     * Used both as the picker's EXTRA_MIME_TYPES filter and to check the resolved file name; the
     * EPUB entry also chooses which upload flow runs.
     */
    private final String[] supportedMimeTypes = {
            "application/msword", // .doc
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .docx
            "application/pdf", // .pdf
            "application/epub+zip" // .epub
    };
    /**
     * Requested under code 300 and passed again to PermissionHelper when that request fails.
     */
    private final String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    public void init() {
        initView();
    }

    @Override
    public void initContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ugc_choose_literature);
        mBinding.setClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled picks, other request codes and results without a URI are ignored.
        if (requestCode == pickFileRequestCode && resultCode == android.app.Activity.RESULT_OK && data != null && data.getData() != null) {
            Uri fileUri = data.getData();
            fileName = getDisplayName(fileUri);
            handleSelectedFile(fileUri);
        }
    }

    /**
     * Reads DISPLAY_NAME from the first row the content resolver returns; gives null when there is
     * no cursor, no row or no such column, and the finally block closes the cursor in every case.
     */
    private String getDisplayName(Uri uri) {
        String displayName = null;
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (nameIndex != -1) {
                    displayName = cursor.getString(nameIndex);
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return displayName;
    }

    private void handleSelectedFile(Uri fileUri) {
        // The type checks below use this resolved path's file name, not the display name; an empty
        // path ends here with a toast.
        String path = MediaFileUtils.getRealPathFromUri(this, fileUri);
        String[] mimeTypes = supportedMimeTypes;
        if (TextUtils.isEmpty(path)) {
            ToastUtils.showShort(this, "获取文件失败。");
        } else {
            // The name is tested against all four types, then against EPUB alone; only the second
            // result chooses the upload flow.
            boolean isSupportedFile = FileTypes.matchesMimeType(new File(path).getName(),mimeTypes);
            if (isSupportedFile) {
                if (FileTypes.matchesMimeType(new File(path).getName(), new String[]{"application/epub+zip"})) {
                    uploadFile(path, true);
                }else {
                    uploadFile(path, false);
                }
            } else {
                ToastUtils.showShort(this, "文件格式不支持。");
            }
        }
    }

    @Override
    public void onClick(View v) {
        Integer id = v != null ? v.getId() : null;
        if (id == null) return;

        if (id == R.id.icon_back) {
            onBackPressed();
        } else if (id == R.id.row_layout) {
            openFilePicker();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so PermissionGen can call the annotated success or failure method
        // for code 300.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
    @Keep
    @PermissionSuccess(requestCode = 300)
    public final void onPermissionSuccess() {
        // Re-enters openFilePicker, which checks needsStoragePermission again before launching the
        // picker.
        openFilePicker();
    }
    @Keep
    @PermissionFail(requestCode = 300)
    private final void onPermissionFail() {
        // Passes the same permissions to PermissionHelper, whose callback can open this app's
        // details in system settings; a denial there does nothing further.
        PermissionHelper.requestPermissions(
                this,
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGoToSettings() {
                        SettingsUtils.openAppDetails(UgcChooseLiteratureActivity.this, getPackageName());
                    }

                    @Override
                    public void onDenied() {

                    }
                },
                storagePermissions
        );
    }

    private void openFilePicker() {
        // When permission is needed, the picker is launched later from onPermissionSuccess instead
        // of here.
        if (MediaFileUtils.needsStoragePermission(this)) {
            PermissionGen.needPermission(this, 300, storagePermissions);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        String[] mimeTypes = supportedMimeTypes;
        intent.setType("application/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, pickFileRequestCode);
    }

    private void uploadFile(String filePath, boolean isEpub) {
        if (progressDialog != null){
            progressDialog.showWithMessage("文件上传中...");
        }

        // One multipart part named "file", sent by postMultipartWithUid.
        Map files = new LinkedHashMap<>();
        File file = new File(filePath);
        files.put("file", file);

        HttpRequests.postMultipartWithUid("V8", ApiUrls.uploadEbookUrl(), null, files, new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int statusCode, @NonNull Headers headers, @NonNull String responseString) {
                JSONObject responseJson = JSON.parseObject(responseString);
                Logger.info("上传文件：" + responseString);
                // Success needs code 200 and a data object; anything else falls through to the
                // shared failure toast below.
                if (responseJson.getIntValue("code") == 200) {
                    JSONObject dataJson = responseJson.getJSONObject("data");
                    if (dataJson != null) {
                        // Stored for queryEbookInfo; the id read next is used only on the non-EPUB
                        // path.
                        taskId = dataJson.getIntValue("taskId");
                        int id = dataJson.getIntValue("id");
                        // EPUB files keep the dialog shown while the server processes them; other
                        // types go straight to publishing with an empty menu.
                        if (isEpub) {
                            queryEbookInfo();
                        } else {
                            if (progressDialog != null){
                                progressDialog.dismiss();
                            }
                            ActivityNavigator.startUgcPublicLiterature(UgcChooseLiteratureActivity.this, id, 1, fileName,"");
                            ActivityNavigator.finish(UgcChooseLiteratureActivity.this);
                        }
                        return;
                    }
                }
                if (progressDialog != null){
                    progressDialog.dismiss();
                }
                ToastUtils.showShort(UgcChooseLiteratureActivity.this, "上传文籍失败，请稍后重试...");
            }

            @Override
            public void onError(@NonNull Exception e) {
                Logger.info("上传文籍失败:" + e);
                if (progressDialog != null){
                    progressDialog.dismiss();
                }
                ToastUtils.showShort(UgcChooseLiteratureActivity.this, "上传文籍失败，请稍后重试...");
            }
        });
    }

    private void queryEbookInfo() {
        // Each reply either finishes, fails, or schedules another poll two seconds later, for as
        // long as the server answers 200 without a fileId.
        HttpRequests.getWithUid(ApiUrls.processEbookResultUrl(taskId), new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int statusCode, @NonNull Headers headers, @NonNull String responseString) {
                Logger.info("查询电子书上传信息:" + responseString);
                JSONObject responseJson = JSON.parseObject(responseString);
                int code = responseJson.getIntValue("code");

                if (code == 200) {
                    JSONObject dataJson = responseJson.getJSONObject("data");
                    // A non-null fileId marks processing as done; the result's id and menu then
                    // replace the upload's own id.
                    if (dataJson != null && dataJson.getString("fileId") != null) {
                        literatureId = dataJson.getIntValue("id");
                        menuName = dataJson.getString("menu");
                        if (progressDialog != null){
                            progressDialog.dismiss();
                        }
                        ActivityNavigator.startUgcPublicLiterature(UgcChooseLiteratureActivity.this, literatureId, 1, fileName,menuName);
                        ActivityNavigator.finish(UgcChooseLiteratureActivity.this);
                    } else {
                        // Not processed yet: poll again after two seconds
                        mBinding.rowLayout.postDelayed(() -> queryEbookInfo(), 2000);
                    }
                } else {
                    // Any code other than 200 ends polling with the failure toast.
                    if (progressDialog != null){
                        progressDialog.dismiss();
                    }
                    ToastUtils.showShort(UgcChooseLiteratureActivity.this, "上传文籍失败，请稍后重试...");
                }
            }

            @Override
            public void onError(@NonNull Exception e) {
                if (progressDialog != null){
                    progressDialog.dismiss();
                }

                Logger.info("查询电子书上传信息:" + e);
                ToastUtils.showShort(UgcChooseLiteratureActivity.this, "上传文籍失败，请稍后重试...");
            }
        });
    }

    private void initView() {
        StatusBarHelper.setup(this);
        // Bound to this activity's fragment manager; created during init so the upload code finds
        // it set.
        progressDialog = new LoadingController(getSupportFragmentManager());
    }
}
