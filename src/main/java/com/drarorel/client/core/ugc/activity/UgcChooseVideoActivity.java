/*
 * Lets the user pick one video with the Matisse picker and opens the video publishing screen with
 * its file path. Tapping the row requests the VIDEOS permissions under code 100; PermissionGen
 * then calls onPermissionSuccess, which opens the picker for request code 200, or
 * onPermissionFail, which shows a dialog leading to the app settings. onActivityResult passes the
 * picked URIs to handleSelectedVideo.
 */
package com.drarorel.client.core.ugc.activity;

import app.activity.ActivityNavigator;
import app.binding.BackButtonBinding;
import app.location.MediaFileUtils;
import statusbar.StatusBarHelper;
import com.lanvarix.utils.library.SettingsUtils;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * 发布视频选择视频
 */
public final class UgcChooseVideoActivity extends BaseActivity implements View.OnClickListener {

    private BackButtonBinding mBinding;

    @Override
    public void init() {
        initStatusBar();
    }

    @Override
    public void initContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_ugc_choose_video);
        mBinding.setClickHandler(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick with request code 200 reaches the handler; a cancelled pick is
        // ignored.
        if (requestCode == 200 && resultCode == RESULT_OK) {
            List<Uri> paths = com.zhihu.matisse.Matisse.obtainResult(data);
            handleSelectedVideo(paths);
        }
    }

    @Override
    public void onClick(View v) {
        Integer id = v != null ? v.getId() : null;
        if (id == null) return;

        if (id == R.id.icon_back) {
            onBackPressed();
        } else if (id == R.id.row_layout) {
            requestVideoPermission();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Lets PermissionGen route the result to the annotated methods for code 100.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Keep
    @PermissionSuccess(requestCode = 100)
    public final void onPermissionSuccess() {
        // Videos only, with at most one selectable item, so the result list holds a single URI.
        com.zhihu.matisse.Matisse.from(this)
                .choose(com.zhihu.matisse.MimeType.ofVideo())
                .countable(true)
                .maxSelectable(1)
                .spanCount(4)
                .showSingleMediaType(true)
                .restrictOrientation(1)
                .thumbnailScale(0.85f)
                .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                .originalEnable(true)
                .maxOriginalSize(10)
                .forResult(200);
    }

    @Keep
    @PermissionFail(requestCode = 100)
    private final void onPermissionFail() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("权限申请");
        // On Android 13 (TIRAMISU) and later the message names the video permission, and on
        // earlier versions the storage permission.
        builder.setMessage(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? "在设置-应用-示例应用-权限中开启视频权限，以正常使用选择视频功能" : "在设置-应用-示例应用-权限中开启存储卡权限，以正常使用选择视频功能");
        builder.setNegativeButton("取消", null);
        // The positive button opens this app's details page in system settings; since the dialog
        // is not cancelable, the buttons are the only way to close it.
        builder.setPositiveButton("设置", (dialog, which) -> {
            SettingsUtils.openAppDetails(UgcChooseVideoActivity.this, getPackageName());
        });
        builder.show();
    }

    private void initStatusBar() {
        StatusBarHelper.setup(this);
    }

    private void requestVideoPermission() {
        PermissionGen.needPermission(this, 100, VIDEOS);
    }

    private void handleSelectedVideo(List videoUris) {
        // Uses only the first URI, matching maxSelectable(1), and resolves it to a path for the
        // publishing screen.
        Uri videoUri = (Uri) videoUris.get(0);
        String videoPath = MediaFileUtils.getRealPathFromUri(this, videoUri);
        ActivityNavigator.startUgcPublishVideoByPath(this, videoPath);
    }
}
