/*
 * Lets the user pick one document and opens a publish screen chosen by the integer "TYPE" extra,
 * where 0 is a general document, 1 a degree thesis and 2 an office document. The type sets the
 * three header texts, the MIME list that is offered to the picker and checked afterwards (the
 * thesis list leaves out the two PowerPoint types), and the destination: paper publishing for 1
 * and document publishing for 0 and 2. Storage permission is requested through PermissionGen under
 * code 300. A grant reopens the picker, and a denial hands the same permission to
 * PermissionHelper, which offers a way to settings.
 */
package com.drarorel.client.core.ugc.activity;

import com.lanvarix.utils.library.SettingsUtils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;
import androidx.databinding.DataBindingUtil;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import app.location.MediaFileUtils;
import app.location.FileTypes;

import java.io.File;
import java.util.Arrays;

import app.activity.ActivityNavigator;

import app.permission.PermissionHelper;

import app.binding.ItemActionBinding2;

import statusbar.StatusBarHelper;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.jetbrains.annotations.NotNull;

/**
 * @file UgcChooseDocumentActivity.java
 * <p>
 * Description: 文档选择器
 */
public final class UgcChooseDocumentActivity extends BaseActivity implements View.OnClickListener {

    public static final Companion companion = new Companion();

    /**
     * The document picker's request code, which onActivityResult compares against as
     * this.requestCode.
     */
    private final int requestCode = 1000;
    /**
     * This array is requested under code 300, and a copy of it is passed to PermissionHelper after
     * a denial.
     */
    private final String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    // 办公文档
    private final String[] documentMimeTypes = {
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "application/pdf"};

    // 学位论文
    private final String[] thesisMimeTypes = {
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/pdf"};

    private ItemActionBinding2 binding;
    /**
     * Holds the "TYPE" extra; it is set in readDocumentType and read by bindTitles,
     * handleFileResult and openFilePicker.
     */
    private int type;

    /**
     * 初始化状态栏
     */
    private void initStatusBar() {
        StatusBarHelper.setup(this);
    }

    /**
     * 绑定标题
     */
    private void bindTitles() {
        // A type outside 0 to 2 leaves the three text views as the layout sets them.
        if (type == 0) {
            binding.actionView.setText("上传文档");
            binding.titleView.setText("支持上传Word、PDF、PPT");
            binding.textView.setText(getResources().getString(R.string.ugc_my_up_file));
        } else if (type == 1) {
            binding.actionView.setText("上传学位论文");
            binding.titleView.setText("支持上传Word、PDF");
            binding.textView.setText(getResources().getString(R.string.ugc_up_degree_scheme));
        } else if (type == 2) {
            binding.actionView.setText("上传办公文档");
            binding.titleView.setText("支持上传Word、PDF、PPT");
            binding.textView.setText(getResources().getString(R.string.ugc_office_load_file));
        }
    }

    /**
     * 处理文档结果
     */
    private void handleFileResult(Uri uri) {
        final String path = MediaFileUtils.getRealPathFromUri(this, uri);
        if (!TextUtils.isEmpty(path)) {
            final String[] mimeTypes;
            // Only type 1 uses the thesis list; every other value, including unknown ones, uses
            // the document list, so a PPT file is rejected for a thesis.
            if (type == 1) {
                mimeTypes = thesisMimeTypes;
            } else {
                mimeTypes = documentMimeTypes;
            }
            if (FileTypes.matchesMimeType(new File(path).getName(), mimeTypes)) {
                // For a type outside 0 to 2, a file that passes the check opens no screen and
                // shows no message.
                if (type == 0 || type == 2) {
                    ActivityNavigator.startUgcPublishDocumentByPath(this, path);
                } else if (type == 1) {
                    ActivityNavigator.startUgcPublishPaperByPath(this, path);
                }
            } else {
                com.lanvarix.utils.library.a_2.h(this, "文件格式不支持。");
            }
        } else {
            com.lanvarix.utils.library.a_2.h(this, "获取文件失败。");
        }
    }

    /**
     * 打开文件选择器
     */
    private void openFilePicker() {
        if (MediaFileUtils.needsStoragePermission(this)) {
            // If permission is needed, onPermissionSuccess calls this method again after the grant
            // and then opens the picker.
            PermissionGen.needPermission(this, 300, permissions);
        } else {
            final Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            final String[] mimeTypes;
            if (type == 1) {
                mimeTypes = this.thesisMimeTypes;
            } else {
                mimeTypes = this.documentMimeTypes;
            }
            intent.setType("application/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 读取文档的类型
     */
    private void readDocumentType() {
        final Intent intent = getIntent();
        // A missing extra gives type 0, the general document upload.
        type = intent.getIntExtra("TYPE", 0);
    }

    @Override
    public void init() {
        // readDocumentType must run before bindTitles, because the titles depend on type;
        // bindTitles also needs binding, which initContentView has already set.
        readDocumentType();
        initStatusBar();
        bindTitles();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ugc_choose_document);
        binding.setClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // The parameter shadows the field, so the field is compared via this, and results that are
        // not RESULT_OK or have no data URI are ignored.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            if (resultData != null && resultData.getData() != null) {
                handleFileResult(resultData.getData());
            }
        }
    }

    @Override
    public void onClick(View v) {
        final Integer id = v != null ? v.getId() : null;
        if (id == null) {
            return;
        }
        if (id == R.id.img_back) {
            onBackPressed();
        } else if (id == R.id.ugc_tv_video) {
            openFilePicker();
        }
    }

    @Keep
    @PermissionFail(requestCode = 300)
    private void onPermissionFail() {
        // After a denied request, the permission is handed to PermissionHelper together with a
        // callback; going to settings opens this app's details page, and a further denial does
        // nothing.
        PermissionHelper.requestPermissions(this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGoToSettings() {
                SettingsUtils.openAppDetails(UgcChooseDocumentActivity.this, getPackageName());
            }

            @Override
            public void onDenied() {

            }
        }, Arrays.copyOf(permissions, permissions.length));
    }

    @Keep
    @PermissionSuccess(requestCode = 300)
    public void onPermissionSuccess() {
        openFilePicker();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to PermissionGen dispatches to the annotated methods for code 300; without
        // it, neither onPermissionSuccess nor onPermissionFail would run.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    public static final class Companion {

        private Companion() {
        }

    }

}
