/*
 * Lets the logged-in user replace their avatar, either with one of 18 bundled images picked from a
 * four-column grid or with a photo taken by camera or chosen from the gallery and then cropped. On
 * start it previews the current avatar and silently runs a certification check. Camera and gallery
 * taps need that check, or a phone verification dialog, to pass before any permission is
 * requested. A custom photo travels camera or gallery → crop into the user icon file → Base64
 * upload, with each step started from onActivityResult by request code. After a successful upload
 * the local icon file holds the new avatar, the preview is redrawn and an avatar-changed broadcast
 * is sent.
 */
package com.drarorel.client.core.account.main.activity;

import app.avatar.AvatarAdapter;

import com.lanvarix.utils.library.SettingsUtils;
import app.util.MediaFiles;
import app.util.StorageUtil;
import app.util.StringReplacer;
import app.util.TextFormats;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import app.login2.LoadingController;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.bean.sar.SAR0100;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.subs.scanner.QRCodeScannerActivity;
import com.drarorel.client.widget.cropimage.ImagePickerIntents;

import app.binding.CardItemBinding3;

import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.util3.AvatarUpdater;
import app.icon.BitmapStore;
import app.icon.DrawableIcons;
import app.icon.ThumbnailPaths;
import app.location.MediaFileUtils;
import app.activity.ActivityNavigator;
import app.broadcast.AppBroadcasts;
import app.copy.ToastUtils;
import app.dialog6.PhoneVerifyDialog;
import app.permission.PermissionHelper;
import app.ui.dialog2.PermissionDialog;
import app.text4.TextFormatter;
import app.account2.AccountPrefs;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import log.Logger;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.ArrayList;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import okhttp3.Headers;

/**
 * 设置默认头像或自定义头像
 */
public final class SettingAvatarActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set in initContentView, which must run before init, because initView and bindView read its
     * views.
     */
    private CardItemBinding3 binding;

    /**
     * 拍照请求码
     */
    private int cameraRequestCode;
    /**
     * Becomes true once the certification request succeeds or phone verification completes. While
     * true, the camera and gallery buttons skip the server check and go straight to the permission
     * step.
     */
    private boolean imagePermissionGranted;

    /**
     * Distinguishes the gallery result in onActivityResult. It must differ from cameraRequestCode,
     * which is never assigned here and so keeps Java's default of 0, and from cropRequestCode (2).
     */
    private final int galleryRequestCode = 1;
    private final int cropRequestCode = 2;

    /**
     * Shown only for checks the user starts with a button, since loadData passes showLoading
     * false.
     */
    private LoadingController loadingDialog;

    /**
     * Holds the selected default-avatar index, 0-based, with -1 meaning none. The upload, preview
     * and success paths all read it.
     */
    private AvatarAdapter adapter;

    @Override
    public void initContentView() {

        // The binding delivers clicks on the four buttons to onClick.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_avatar);
        binding.setClickListener(this);
    }

    /**
     * 使用默认头像
     */
    private void uploadDefaultAvatar() {

        // A negative index means no grid cell is selected, so nothing is uploaded.
        if (null == adapter || adapter.getSelectedIndex() < 0) {
            ToastUtils.showShort(this, "请选择默认头像");
        } else {
            // 设置当前用户的头像类型为默认头像
            String szAvatarInfo = TextFormats.formatLocale("%s.jpg",
                    adapter.getSelectedIndex() + 1);
            // Type 0 sends only the file name, built from the 1-based position. For example, grid
            // index 4 gives "5.jpg". No local file is involved, so file is null.
            uploadAvatar(0, szAvatarInfo, null);
        }
    }

    /**
     * 设置当前用户的头像类型为自定义头像
     */
    private void uploadCapturedImage() {

        // This path is where the crop step wrote its output, so the upload reads the freshly
        // cropped image.
        String filePath = ThumbnailPaths.userIconFile(this, AccountPrefs.getLoginUserName());
        if (!TextFormatter.isBlank(filePath) && new File(filePath).exists()) {

            File file = new File(filePath);
            final String encode = MediaFileUtils.encodeFileToBase64(file);
            // Type 1 sends the cropped image as Base64 and passes the file along so a failed
            // upload can delete it.
            uploadAvatar(1, encode, file);
        }
    }

    /**
     * 上传当前用户头像信息
     */
    private void uploadAvatar(int type, String data, File file) {

        AvatarUpdater.uploadAvatar(type, data, new AvatarUpdater.AvatarCallback() {
            @Override
            public void onSuccess() {

                // Skips all UI work if the user has already left the screen.
                if (isFinishing() || isDestroyed()) return;
                if (type == 0) {

                    // For a default avatar, the chosen bundled drawable is written as a PNG at the
                    // user icon path. refreshAvatar then finds that file, shows it and clears the
                    // grid selection.
                    String path = ThumbnailPaths.userIconFile(SettingAvatarActivity.this, AccountPrefs.getLoginUserName());
                    MediaFileUtils.saveDrawableAsPng(SettingAvatarActivity.this,
                            DrawableIcons.Companion.getIconResource(adapter.getSelectedIndex()), new File(path));
                }
                // Redraws from the icon file first, then tells other screens the avatar changed.
                refreshAvatar();
                AppBroadcasts.notifyAvatarChanged();
                ToastUtils.showShort(getApplicationContext(), "头像修改成功");
            }

            @Override
            public void onFailure(String message) {

                if (type == 1) {

                    // Removes the rejected cropped file, so refreshAvatar will not show an avatar
                    // the server refused, then asks AvatarUpdater to reload user info.
                    MediaFiles.deleteFile(file);
                    AvatarUpdater.loadUserInfo();
                }
                Logger.error("头像修改失败");
                // The server message is shown only when non-empty. Otherwise the failure is only
                // logged.
                if (!TextUtils.isEmpty(message))
                    ToastUtils.showShort(getApplicationContext(), message);
            }
        });
    }

    /**
     * Runs when camera permission (code 200) is refused. The dialog cannot be cancelled, so the
     * user must choose Cancel or Settings.
     */
    @PermissionFail(requestCode = 200)
    @Keep
    private void onPermissionFail() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("权限申请");
        builder.setMessage("在设置-应用-示例应用-权限中开启相机，以正常使用示例应用功能");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("设置", (dialog, which) -> goToAppSettings(this, dialog, which));
        builder.show();
    }

    /**
     * Opens the system app-details screen for this package, where the camera permission can be
     * turned on.
     */
    private static void goToAppSettings(

            SettingAvatarActivity activity, DialogInterface dialog, int which) {

        SettingsUtils.openAppDetails(activity, activity.getPackageName());
    }

    /**
     * 相机权限申请成功回调
     *
     * @see Manifest.permission#CAMERA
     * @see QRCodeScannerActivity#CAMERA_PERMISSIONS
     */
    @PermissionSuccess(requestCode = 200)
    @Keep
    public void onPermissionSuccess() {

        // The camera result returns under cameraRequestCode and is handled in onActivityResult.
        startActivityForResult(ImagePickerIntents.createCameraIntent(this), cameraRequestCode);
    }

    /**
     * 权限申请结果回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results to PermissionGen, which dispatches them to the methods annotated with
        // the matching code, 200 or 300.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // 相机权限申请通过后，拍摄图片结果回调
        if (requestCode == cameraRequestCode && resultCode == Activity.RESULT_OK) {

            // A blank path stops the flow here, with no crop and no upload.
            String filePath = ThumbnailPaths.userIconFile(this, AccountPrefs.getLoginUserName());
            if (!TextFormatter.isBlank(filePath)) {
                // Crops the camera output held in ImagePickerIntents.cropOutputFile into the user
                // icon file.
                Intent intent = ImagePickerIntents.createCropIntent(
                        this, Uri.fromFile(ImagePickerIntents.cropOutputFile), new File(filePath));
                startActivityForResult(intent, cropRequestCode);
            }
        }
        // 从图库选择头像后，剪切头像
        else if (requestCode == galleryRequestCode && resultCode == Activity.RESULT_OK) {

            String filePath = ThumbnailPaths.userIconFile(this, AccountPrefs.getLoginUserName());
            // The gallery branch also needs external storage to be available. It crops the picked
            // image's Uri from the result into the same icon file.
            if (StorageUtil.isExternalStorageAvailable()
                && !TextFormatter.isBlank(filePath)) {
                Intent intent = ImagePickerIntents.createCropIntent(
                        this, data.getData(), new File(filePath));
                startActivityForResult(intent, cropRequestCode);
            }
        }
        // 图片裁剪后，上传头像
        else if (requestCode == cropRequestCode && resultCode == Activity.RESULT_OK) {

            // Only a successful crop leads to an upload. Cancelling at any step leaves the current
            // avatar untouched.
            uploadCapturedImage();
        }
    }

    /**
     * @see Manifest.permission#READ_MEDIA_IMAGES
     * @see Manifest.permission#WRITE_EXTERNAL_STORAGE
     */
    private void requestStoragePermission() {

        // Android 13 (TIRAMISU) and later check READ_MEDIA_IMAGES, while older versions check
        // WRITE_EXTERNAL_STORAGE. If already granted, PermissionGen is called directly with code
        // 300.
        if (ContextCompat.checkSelfPermission(this, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

            PermissionGen.needPermission(this, 300, IMAGES);
        } else {

            // When not yet granted, an explanation dialog comes first, and its confirm action
            // starts the same code-300 request.
            String title = getString(R.string.permission_read_write_title);
            String message = getString(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                    R.string.permission_read_images_msg : R.string.permission_read_write_msg);
            PermissionDialog.launchDefault(getSupportFragmentManager(), title, message, () -> requestStoragePermissionFromDialog(this));
        }
    }

    private static void requestStoragePermissionFromDialog(
            SettingAvatarActivity activity) {

        // Uses the same request code 300 as the direct path, so both end in the same success or
        // failure handlers.
        PermissionGen.needPermission(activity, 300, IMAGES);
    }

    /**
     * 相机权限检查，未授权时先展示说明对话框
     */
    private void checkCameraPermission() {

        // Mirrors requestStoragePermission with code 200: a direct request when granted, otherwise
        // an explanation dialog whose confirm action makes the request.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {

            PermissionGen.needPermission(this, 200, QRCodeScannerActivity.CAMERA_PERMISSIONS);
        } else {

            String title = getString(R.string.permission_read_write_title);
            String message = getString(R.string.permission_camera_msg);
            PermissionDialog.launchDefault(getSupportFragmentManager(), title, message, () -> requestCameraPermissionFromDialog(this));
        }
    }

    private static void requestCameraPermissionFromDialog(
            SettingAvatarActivity activity) {

        // Code 200 routes the result to onPermissionSuccess or onPermissionFail.
        PermissionGen.needPermission(activity, 200, QRCodeScannerActivity.CAMERA_PERMISSIONS);
    }

    /**
     * @see PermissionHelper#requestPermissions(Activity, PermissionHelper.PermissionCallback, String...)
     */
    @PermissionFail(requestCode = 300)
    @Keep
    private void onStoragePermissionFail() {

        // A denial needs no action. Choosing settings opens this app's details page.
        PermissionHelper.PermissionCallback callback = new PermissionHelper.PermissionCallback() {
            @Override
            public void onDenied() {
            }

            @Override
            public void onGoToSettings() {

                SettingsUtils.openAppDetails(SettingAvatarActivity.this, getPackageName());
            }
        };
        // Hands the storage request over to PermissionHelper with the same IMAGES list.
        PermissionHelper.requestPermissions(this, callback, IMAGES);
    }

    /**
     * <p>
     * 本地选择图片，权限申请成功
     * <p>
     * 回调函数不允许自定义，框架会自动回调
     */
    @Keep
    @PermissionSuccess(requestCode = 300)
    public void onStoragePermissionSuccess() {

        // The picked image returns under galleryRequestCode (1) and is cropped before upload.
        startActivityForResult(ImagePickerIntents.createGalleryIntent(), galleryRequestCode);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            // 使用默认头像
            case R.id.default_avatar_button:

                uploadDefaultAvatar();
                break;
            // Closes this screen without changing the avatar.
            case R.id.operation_text:

                ActivityNavigator.finish(this);
                break;
            // 相机取图
            case R.id.camera_avatar_button:

                // 实名认证
                if (imagePermissionGranted) {
                    checkCameraPermission();
                } else {
                    // Runs the server check with the loading dialog shown. A passing result goes
                    // on to the camera permission. A failing one opens phone verification.
                    verifyAvatarState(true, new AvatarCheckCallback() {
                        @Override
                        public void onResult(boolean result) {

                            if (result) {
                                // 校验后重试相机权限申请
                                checkCameraPermission();
                            } else {
                                PhoneVerifyDialog.Companion.show(
                                        getSupportFragmentManager(), new PhoneVerifyDialog.OnVerifiedListener() {
                                            @Override
                                            public void onVerified() {
                                                // 校验后重试相机权限申请
                                                checkCameraPermission();
                                                // Set after checkCameraPermission is called, so
                                                // later taps skip both the server check and phone
                                                // verification.
                                                imagePermissionGranted = true;
                                            }
                                        });
                            }
                        }
                    });
                }
                break;
            // Same gate as the camera button, but ends in requestStoragePermission.
            case R.id.photo_avatar_button:

                if (imagePermissionGranted) {
                    requestStoragePermission();
                } else {
                    verifyAvatarState(true, new AvatarCheckCallback() {
                        @Override
                        public void onResult(boolean result) {

                            if (result) {
                                requestStoragePermission();
                            } else {
                                PhoneVerifyDialog.Companion.show(
                                        getSupportFragmentManager(), new PhoneVerifyDialog.OnVerifiedListener() {
                                            @Override
                                            public void onVerified() {
                                                // After phone verification only the flag is set
                                                // here, so requestStoragePermission runs on the next
                                                // tap of this button.
                                                imagePermissionGranted = true;
                                            }
                                        });
                            }
                        }
                    });
                }
                break;
        }
    }

    @Override
    public boolean isBarDarkMode() {

        return false;
    }

    @Override
    public void init() {

        // Order matters: initView creates the adapter, bindView then fills it, and loadData starts
        // the background check.
        initView();
        bindView();
        loadData();
    }

    private void initView() {

        // The loading dialog is attached to this activity's fragment manager.
        loadingDialog = new LoadingController(getSupportFragmentManager());
        adapter = new AvatarAdapter();
        adapter.setSelectListener(new AvatarAdapter.SelectListener() {
            @Override
            public void onSelected(int position) {

                // A selected cell shows the shadow and previews that bundled icon. A cleared
                // selection (-1) hides the shadow and falls back to refreshAvatar.
                binding.shadowLayout.setVisibility(position >= 0 ? View.VISIBLE : View.GONE);
                if (position >= 0) {
                    binding.avatarImage.setImageResource(DrawableIcons.Companion.getIconResource(position));
                } else {
                    refreshAvatar();
                }
            }
        });
        // Four columns, so the 18 items fill four full rows plus a fifth row of two.
        binding.monitorView.setLayoutManager(new GridLayoutManager(this, 4));
        // The first preview is drawn before the grid has data.
        refreshAvatar();
    }

    private void bindView() {

        final ArrayList<SAR0100> list = new ArrayList<>();
        // Creates positions 0 to 17. Each position maps to DrawableIcons.getIconResource(position)
        // and to the uploaded name position + 1, from "1.jpg" to "18.jpg".
        for (int i = 0; i < 18; i++) {
            list.add(new SAR0100(i));
        }
        if (null != adapter) {
            adapter.setData(list);
        }
        binding.monitorView.setCompatAdapter(adapter);
    }

    private void loadData() {

        // Runs the check with no loading dialog and no callback, only to set
        // imagePermissionGranted in advance.
        verifyAvatarState(false, null);
    }

    /**
     * 加载头像文件的缓存图片
     */
    private void refreshAvatar() {

        // Preview priority: the local icon file first, then the selected bundled icon, then the
        // remote avatar URL, and last the avatar_40 placeholder.
        String filePath = ThumbnailPaths.userIconFile(this, AccountPrefs.getLoginUserName());
        if (!TextFormatter.isBlank(filePath) && new File(filePath).exists()) {

            if (null != adapter) {
                // A local file wins over a grid choice, so the selection is cleared and the shadow
                // hidden to match.
                adapter.setSelectedIndex(-1);
            }
            binding.shadowLayout.setVisibility(View.GONE);
            binding.avatarImage.setImageBitmap(BitmapStore.loadBitmap(getApplicationContext(), filePath));
            return;
        }
        if (null != adapter && adapter.getSelectedIndex() >= 0) {

            binding.avatarImage.setImageResource(
                    DrawableIcons.Companion.getIconResource(adapter.getSelectedIndex()));
        } else {

            if (TextUtils.isEmpty(AccountPrefs.getUserAvatar())) {

                binding.avatarImage.setImageResource(R.drawable.avatar_40);
            } else {

                // DiskCacheStrategy.DATA stores the downloaded source data in Glide's disk cache.
                Glide.with(this)
                        .load(AccountPrefs.getUserAvatar())
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .into(binding.avatarImage);
            }
        }
    }

    /**
     * Sends a PUT with "V8" to the certification URL. On a network error it only dismisses the
     * loading dialog and never calls the callback, so the tap ends without further action.
     */
    private void verifyAvatarState(boolean showLoading, AvatarCheckCallback callback) {

        if (showLoading) {
            if (null != loadingDialog) {
                loadingDialog.show();
            }
        }
        HttpRequests.putWithUid("V8", ApiUrls.certAuthUrl(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {

                if (null != loadingDialog) {
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void parseResponse(int type, Headers headers, String response) {

                if (null != loadingDialog) {
                    loadingDialog.dismiss();
                }
                JSONObject json = JSON.parseObject(response);
                String message = json.getString("Message");
                // Passes only when "Success" is true and "Message" is accepted by
                // StringReplacer.isValidMessage. A missing "Success" field reads as false.
                if (json.getBooleanValue("Success")
                    && StringReplacer.isValidMessage(message)) {
                    // The flag is set even when callback is null, which is how the silent check in
                    // loadData takes effect.
                    imagePermissionGranted = true;
                    if (null != callback) {
                        callback.onResult(true);
                    }
                } else {
                    if (null != callback) {
                        callback.onResult(false);
                    }
                }
            }
        });
    }


    /**
     * 认证校验结果回调
     */
    public interface AvatarCheckCallback {

        /**
         * true means the server check passed. false means it answered but did not pass. Nothing is
         * called on a network error.
         */
        void onResult(boolean result);
    }
}
