/*
 * Lets the user pick either an office or PDF document or a single video, then passes the resolved
 * file path to a publish screen through ActivityNavigator. onClick routes each button: the
 * document button may first request storage permission (code 300) and then opens a system content
 * picker (code 1000), while the video button requests permission (code 100) and, once granted,
 * opens a Matisse picker (code 200). onActivityResult tells the two results apart by request code,
 * resolves a filesystem path from the returned URI, and hands an error text to a_2.h when this
 * fails. The PermissionGen callbacks fire only because onRequestPermissionsResult forwards each
 * result to PermissionGen.
 */
package com.drarorel.client.core.ugc.activity;

import com.lanvarix.utils.library.SettingsUtils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import app.location.MediaFileUtils;
import app.location.FileTypes;

import java.io.File;
import java.util.List;

import app.image.glide.GlideImageLoader;

import app.activity.ActivityNavigator;

import app.binding.ActionBarBinding2;

import statusbar.StatusBarHelper;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.jetbrains.annotations.NotNull;

/**
 * @file UgcChooseCoursewareActivity.java
 * <p>
 * Description: 课件选择器
 */
public final class UgcChooseCoursewareActivity extends BaseActivity implements View.OnClickListener {

    // 文件类型
    private final String[] mimeTypes = {
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "application/pdf"};

    // 文件选择请求码
    private final int requestCode = 1000;

    /**
     * Assigned in initContentView, which also makes this activity the listener for the layout's
     * click events.
     */
    private ActionBarBinding2 binding;

    /**
     * 初始化状态栏
     */
    private void initStatusBar() {
        StatusBarHelper.setup(this);
    }

    /**
     * 处理文档结果
     */
    private void handleDocumentUri(Uri uri) {
        // The path can come back empty when the URI cannot be mapped to a file, and the next check
        // covers that case.
        final String path = MediaFileUtils.getRealPathFromUri(this, uri);
        if (!TextUtils.isEmpty(path)) {
            // Only the file name is tested against the five allowed types, so the result depends
            // on the name and not on the file's contents.
            if (FileTypes.matchesMimeType(new File(path).getName(), mimeTypes)) {
                ActivityNavigator.startUgcPublishDocumentByPath(this, path);
            } else {
                com.lanvarix.utils.library.a_2.h(this, "文件格式不支持。");
            }
        } else {
            com.lanvarix.utils.library.a_2.h(this, "获取文件失败。");
        }
    }

    /**
     * 处理视频结果
     */
    private void handleSelectedMedia(List<Uri> result) {
        // Reads just the first URI, which matches the one-item limit set in onPermissionSuccess.
        final String path = MediaFileUtils.getRealPathFromUri(this, result.get(0));
        if (!TextUtils.isEmpty(path)) {
            ActivityNavigator.startUgcPublishVideoByPath(this, path);
        } else {
            com.lanvarix.utils.library.a_2.h(this, "获取文件失败。");
        }
    }

    /**
     * 获取视频权限
     */
    private void requestVideoPermission() {
        // Code 100 links this request to onPermissionSuccess and onPermissionFail, which carry the
        // same code in their annotations.
        PermissionGen.needPermission(this, 100, VIDEOS);
    }

    /**
     * 打开文件选择器
     */
    private void openDocumentPicker() {
        // When permission is still needed, code 300 leads to onStoragePermissionSuccess, which
        // calls this method again so the check runs once more before the picker opens.
        if (MediaFileUtils.needsStoragePermission(this)) {
            PermissionGen.needPermission(this, 300, STORAGE);
        } else {
            final Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("application/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 前往设置查看权限
     */
    @Keep
    @PermissionFail(requestCode = 100)
    private void onPermissionFail() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setCancelable(false);
        alertDialog.setTitle("权限申请");
        final String content;
        // The message is picked by platform level: from Android 13 (TIRAMISU) upward it names the
        // video permission, and below that it names storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            content = "在设置-应用-云读书苑-权限中开启视频权限，以正常使用选择视频功能";
        } else {
            content = "在设置-应用-云读书苑-权限中开启存储卡权限，以正常使用选择视频功能";
        }
        alertDialog.setMessage(content);
        alertDialog.setNegativeButton("取消", null);
        // The dialog cannot be cancelled, so the user must choose between dismissing it and
        // opening this app's settings page.
        alertDialog.setPositiveButton("设置", (dialog, which) -> SettingsUtils.openAppDetails(this, getPackageName()));
        alertDialog.show();
    }

    /**
     * Handles a denied storage request (code 300) from openDocumentPicker and shows one fixed
     * message whatever the platform level.
     */
    @Keep
    @PermissionFail(requestCode = 300)
    private void onStoragePermissionFail() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setCancelable(false);
        alertDialog.setTitle("权限申请");
        final String content = "在设置-应用-云读书苑-权限中开启存储卡权限，以正常使用选择课件功能";
        alertDialog.setMessage(content);
        alertDialog.setNegativeButton("取消", null);
        alertDialog.setPositiveButton("设置", (dialog, which) -> SettingsUtils.openAppDetails(this, getPackageName()));
        alertDialog.show();
    }

    @Override
    public void init() {
        initStatusBar();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ugc_choose_courseware);
        binding.setClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        super.onActivityResult(requestCode, resultCode, resultData);
        // Code 200 is the Matisse video result and this.requestCode (1000) is the document picker.
        // Any other code, and any result other than RESULT_OK, is ignored.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            final List<Uri> result = Matisse.obtainResult(resultData);
            handleSelectedMedia(result);
        } else if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            // A result that carries no data URI is dropped without any message.
            if (resultData != null && resultData.getData() != null) {
                handleDocumentUri(resultData.getData());
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Boxing the id lets a null view end in an early return.
        final Integer id = v != null ? v.getId() : null;
        if (id == null) {
            return;
        }
        if (id == R.id.img_back) {
            onBackPressed();
        } else if (id == R.id.sip_paper) {
            openDocumentPicker();
        } else if (id == R.id.ugc_tv_video) {
            requestVideoPermission();
        }
    }

    @Keep
    @PermissionSuccess(requestCode = 100)
    public void onPermissionSuccess() {
        // Configures a single-video picker with four columns, thumbnails at 0.85 scale, Glide
        // loading, the original option enabled with maxOriginalSize(10), and results returned
        // under code 200.
        Matisse.from(this)
                .choose(MimeType.ofVideo())
                .showSingleMediaType(true)
                .maxSelectable(1)
                .spanCount(4)
                .countable(true)
                .restrictOrientation(1)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideImageLoader())
                .originalEnable(true)
                .maxOriginalSize(10)
                .forResult(200);
    }

    @Keep
    @PermissionSuccess(requestCode = 300)
    public void onStoragePermissionSuccess() {
        openDocumentPicker();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionGen calls the annotated success and fail methods from here, so removing this
        // line would leave both pickers unreachable.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

}
