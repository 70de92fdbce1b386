/*
 * Collects a feedback text, a contact that must be an email address or a QQ number, and optional
 * picked photos, then uploads them as one multipart request. Photos come in through a runtime
 * permission check (request code 100), then a Matisse picker (result code 6666), then
 * onActivityResult, which hands the URIs to photoAdapter. On submit, each URI is re-encoded to a
 * JPEG file before the upload starts. The submit button's enabled state is recomputed from the two
 * text fields whenever either changes. A successful server reply clears the fields and the photo
 * list.
 */
package com.drarorel.client.core.tramp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Keep;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.module.common.support.LoadingDialog;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.adapter.PhotoDisplayAdapter;
import com.drarorel.client.helper.http.ApiClient;
import app.activity.ActivityNavigator;
import com.drarorel.client.utils.regular.RegularUtil;
import app.account2.AccountPrefs;
import app.util.StringUtils;
import app.net.api.ApiUrls;
import com.drarorel.client.subs.editor.console.base.PermissionVar;
import com.drarorel.client.widget.muxview.MuxGridView;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.StringCallback;
import com.lanvarix.utils.library.AppUtils;
import com.lanvarix.utils.library.FormatUtils;
import com.lanvarix.utils.library.KeyboardUtils;
import com.lanvarix.utils.library.NetworkUtils;
import com.lanvarix.utils.library.PhoneUtils;
import com.lanvarix.utils.library.SettingUtils;
import com.lanvarix.utils.library.ToastUtils;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import okhttp3.Headers;

public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.activity_feedback_suggestion)
    EditText mSuggestion;

    @BindView(R.id.activity_feedback_connection)
    EditText mConnection;

    @BindView(R.id.activity_feedback_submit)
    Button mSubmitBtn;

    @BindView(R.id.gv_feedback)
    MuxGridView mGridView;

    private PhotoDisplayAdapter photoAdapter;

    private LoadingDialog loadingDialog;

    /**
     * Also fires the statistics event each time the layout id is requested, so the event is
     * counted once per screen creation if BaseActivity asks only once.
     */
    @Override
    protected int getRootViewID() {
        StatService.onEvent(this, "A00075", "进入意见反馈");
        return R.layout.activity_feedback;
    }

    /**
     * The adapter is built around selectedPhotos, the same list that a successful submit later
     * clears and passes back through setUris.
     */
    private void bindView() {
        photoAdapter = new PhotoDisplayAdapter(this, selectedPhotos);
        mGridView.setAdapter(photoAdapter);
        loadingDialog = new LoadingDialog(getSupportFragmentManager());
    }

    /**
     * The initial updateSubmitState call disables the button while both fields start empty.
     */
    @Override
    public void init() {
        bindView();
        updateSubmitState();
    }

    private void submit() {
        String suggestion = mSuggestion.getText().toString();
        String connection = mConnection.getText().toString().trim();
        if (StringUtils.isEmpty(suggestion)) {
            ToastUtils.showError(this, "内容不能为空");
            return;
        }

        if (StringUtils.isEmpty(connection)) {
            ToastUtils.showError(this, "联系方式不能为空");
            return;
        }

        if (!(RegularUtil.isEmail(connection) || RegularUtil.isQQNumber(connection))) {
            ToastUtils.showError(this, "邮箱或QQ号格式不正确");
            return;
        }

        // The loading dialog is shown only after validation and the network check pass, and every
        // later exit path dismisses it.
        if (NetworkUtils.isAvailable(this)) {
            KeyboardUtils.hide(this);
            // A contact that matches both patterns would be sent in both fields; normally exactly
            // one of email and other is filled and the other stays empty.
            String email = RegularUtil.isEmail(connection) ? connection : "";
            String other = RegularUtil.isQQNumber(connection) ? connection : "";
            String version = "Android Version：" + AppUtils.getVersionName(this);
            loadingDialog.show("提交中...");
            // LinkedHashMap keeps the fields in insertion order in the form. content, title and
            // version are Base64 encoded with NO_WRAP so no line breaks enter the values.
            // getBytes() uses the platform default charset, which is UTF-8 on Android.
            Map<String, String> textMap = new LinkedHashMap<>();
            textMap.put("content", Base64.encodeToString(suggestion.getBytes(), Base64.NO_WRAP));
            textMap.put("phone", "");
            textMap.put("email", email);
            textMap.put("other", other);
            textMap.put("userName", AccountPrefs.getLoginUserName());
            textMap.put("title", Base64.encodeToString("意见反馈".getBytes(), Base64.NO_WRAP));
            textMap.put("product", "AKHD");
            textMap.put("version", Base64.encodeToString(version.getBytes(), Base64.NO_WRAP));
            Map<String, File> formMap = new LinkedHashMap<>();

            // Form keys follow the list index, so three photos become photos[0], photos[1] and
            // photos[2]. Any failure aborts the whole submit, so the keys are never sparse.
            List<Uri> images = photoAdapter.getUris();
            if (images != null && images.size() > 0) {
                for (int i = 0; i < images.size(); i++) {
                    try {
                        File imageFile = saveImageToFile(this, images.get(i));
                        if (imageFile != null && imageFile.exists()) {
                            // continue skips the shared failure handling below. Reaching that code
                            // means either a null or missing file or a thrown exception.
                            formMap.put("photos[" + i + "]", imageFile);
                            continue;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    loadingDialog.dismiss();
                    ToastUtils.showError(this, "图片处理失败，请稍后重试");
                    return;
                }
            }

            ApiClient.upload("V5", ApiUrls.getFeedbackUrl(), textMap, formMap, new StringCallback() {
                @Override
                public void onFailure(Exception e) {
                    loadingDialog.dismiss();
                    Logger.d("onFailure -> " + e.toString());
                    ToastUtils.showError(FeedBackActivity.this, "网络连接失败，请检查网络设置");
                }

                @Override
                public void onSuccess(int statusCode, Headers headers, String body) {
                    try {
                        loadingDialog.dismiss();
                        Logger.d("onSuccess -> " + body);
                        JSONObject jsonObject = JSON.parseObject(body);
                        // The code treats errorcode 1 as success. Any other code shows the
                        // server's message, and a body that cannot be parsed falls into the catch
                        // block.
                        int code = jsonObject.getIntValue("errorcode");
                        String message = jsonObject.getString("message");
                        if (code == 1) {
                            // The request may finish after the screen is gone, so the views are
                            // not touched once the activity is destroyed.
                            if (isDestroyed()) return;
                            mSuggestion.setText("");
                            mConnection.setText("");
                            selectedPhotos.clear();
                            photoAdapter.setUris(selectedPhotos);
                            ToastUtils.showSuccess(FeedBackActivity.this, "提交成功");
                        } else {
                            ToastUtils.showError(FeedBackActivity.this, message);
                        }
                    } catch (Exception e) {
                        ToastUtils.showError(FeedBackActivity.this, "提交失败，请稍后重试");
                    }
                }
            });
        } else {
            ToastUtils.showError(this, "网络连接失败，请检查网络设置");
        }
    }

    /**
     * The back button hides the keyboard before finishing, so the keyboard is not left open.
     */
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_feedback_back:
                KeyboardUtils.hide(this);
                ActivityNavigator.finish(this);
                break;
            case R.id.activity_feedback_submit:
                submit();
                break;
            case R.id.activity_feedback_call:
                PhoneUtils.dial(this, "4000000000");
                break;
        }
    }

    @OnTextChanged
    public void onSuggestTextChanged() {
        updateSubmitState();
    }

    @OnTextChanged
    public void onPhoneTextChanged() {
        updateSubmitState();
    }

    /**
     * Operator precedence groups this as: empty suggestion, or empty contact, or a contact
     * matching neither pattern. Any of these disables the button. The contact is not trimmed here,
     * so a trailing space keeps the button disabled even though submit would accept it.
     */
    private void updateSubmitState() {
        boolean state = false;
        String suggestion = mSuggestion.getText().toString();
        String connection = mConnection.getText().toString();
        if (StringUtils.isEmpty(suggestion) || StringUtils.isEmpty(connection) || !RegularUtil.isEmail(connection) && !RegularUtil.isQQNumber(connection))
            state = true;
        mSubmitBtn.setEnabled(!state);
    }

    /**
     * Identifies the Matisse result in onActivityResult. The permission request code 100 is a
     * separate number.
     */
    private final int requestCode = 6666;

    private ArrayList<Uri> selectedPhotos = new ArrayList<>();

    /**
     * Only cells with view type 1 open the picker; other cells are ignored here.
     */
    @OnItemClick
    public void onItemClick(int position) {
        if (photoAdapter.getItemViewType(position) == 1) {
            PermissionGen.needPermission(this, 100, PermissionVar.IMAGE_PERMISSIONS);
        }
    }

    @PermissionSuccess(requestCode = 100)
    @Keep
    public void onImagePermissionSuccess() {
        Matisse.from(this).choose(MimeType.ofImage()).capture(true).countable(true).spanCount(4)
                .thumbnailScale(0.85f).theme(R.style.MatisseTheme).imageEngine(new GlideEngine())
                .maxSelectable(photoAdapter.getRemainingSlots())
                .captureStrategy(new CaptureStrategy(true, "com.drarorel.file.provider"))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED).forResult(requestCode);
    }

    /**
     * On denial, the user is sent to the app's system settings page to grant the permission by
     * hand.
     */
    @PermissionFail(requestCode = 100)
    @Keep
    private void onImagePermissionFail() {
        SettingUtils.openAppDetails(this, getPackageName());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // this.requestCode is the field (6666); the parameter of the same name shadows it.
        if (resultCode == Activity.RESULT_OK && requestCode == this.requestCode) {
            if (data != null) {
                photoAdapter.addPhotos(Matisse.obtainResult(data));
            }
        }
    }

    /**
     * Decodes the full image at its original size through the content resolver, so content URIs
     * from the picker or the camera both work. Any failure returns null instead of throwing.
     */
    private Bitmap decodeBitmap(Context context, Uri uri) {
        try {
            ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri, "r");
            Bitmap bitmap = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor());
            parcelFileDescriptor.close();
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Re-encodes the image as JPEG at quality 65 into the app's external Pictures directory, named
     * by the current time in milliseconds (for example <millis>.jpg). mkdir creates only that last
     * directory level.
     */
    private File saveImageToFile(Context context, Uri uri) {
        String appDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
        File directory = new File(appDir);
        if (!directory.exists()) directory.mkdir();
        String fileName = FormatUtils.format("%s.jpg", System.currentTimeMillis());
        File savedFile = new File(directory, fileName);
        try {
            Bitmap bitmap = decodeBitmap(context, uri);
            if (bitmap == null) return null;
            FileOutputStream fileOutputStream = new FileOutputStream(savedFile);
            boolean success;
            try {
                success = bitmap.compress(Bitmap.CompressFormat.JPEG, 65, fileOutputStream);
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
            // A failed compress leaves a partial file, so it is deleted and null is returned. The
            // IOException path deletes it too.
            if (!success) savedFile.delete();
            return success ? savedFile : null;
        } catch (IOException e) {
            e.printStackTrace();
            savedFile.delete();
        }
        return null;
    }

}
