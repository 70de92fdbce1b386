/*
 * Runs an author identity-verification screen that switches one view animator between the pages
 * listed in PageState. On start it reads the email and phone passed in the launching intent,
 * builds the form, then queries the server for the current verification status to pick the first
 * page. The form checks its fields and posts them as JSON; for the foreign-passport type it first
 * uploads two compressed photos and only submits once both uploads report back. Photos arrive
 * through camera or gallery requests guarded by PermissionGen, using request codes 200 and 300,
 * and land in onActivityResult. The phone field, pendingSideType and the two photo Uris are shared
 * state read by several callbacks.
 */
package com.drarorel.client.core.author.main;

import app.account2.AccountPrefs;
import app.net.api.ApiUrls;
import app.broadcast.AppBroadcasts;
import app.net.callback.ActivityAwareCallback;
import androidx.core.content.ContextCompat;
import app.binding.ToolbarActionsBinding;
import app.ui.dialog2.PermissionDialog;
import app.net2.HttpRequests;
import app.dialog4.IdTypeDialog;
import app.login2.LoadingController;
import app.activity.ActivityNavigator;
import app.permission.PermissionHelper;
import statusbar.StatusBarHelper;
import task.ResultCollector;
import task.TaskCallback;
import task.TaskRunner;
import app.copy.ToastUtils;
import com.lanvarix.utils.library.SettingsUtils;
import app.util.ColorHelper;
import app.util.StringReplacer;
import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.core.base.main.BaseActivity;
import com.drarorel.client.subs.scanner.QRCodeScannerActivity;
import com.drarorel.client.widget.cropimage.AvatarPickerDialog;
import com.drarorel.client.widget.cropimage.ImagePickerIntents;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Keep;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import okhttp3.Headers;

/**
 * 作者服务平台身份认证页面
 */
public final class AuthorAuthenticationActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set once in initContentView and used by every UI method and network callback afterwards.
     */
    private ToolbarActionsBinding binding;
    private final int frontSideType = 1;
    /**
     * Never assigned, so it keeps the int default of 0 and differs from frontSideType, which is 1.
     */
    private int backSideType;
    /**
     * Side chosen in showImagePicker and read in onPhotoPicked; it starts at -1, which matches
     * neither side, so no photo is stored until a side is chosen.
     */
    private int pendingSideType = -1;
    /**
     * Both Uris must be non-null before a passport submission passes validation, and uploadSide
     * reads them by side name.
     */
    private Uri firstPhotoUri;
    private Uri secondPhotoUri;
    /**
     * Target of the last camera capture; it is replaced on each createCameraIntent call only when
     * a camera is available.
     */
    private File cameraOutputFile;
    private int cameraRequestCode;
    private final int galleryRequestCode = 1;
    /**
     * Email from the intent extra; initView prefers it over the logged-in user name.
     */
    private String presetEmail = "";
    /**
     * Bound phone number. When it is non-empty, the phone and verification-code inputs are hidden
     * and skipped during validation and submission.
     */
    private String phone = "";
    /**
     * Display name of the chosen ID type. It is compared to fixed labels here and mapped to a
     * server code in submitIdInfo.
     */
    private String idType = "";
    private LoadingController loadingDialog;

    /**
     * Static pass-throughs to private members, called from the anonymous callbacks further down.
     */
    public static void forwardIdType(AuthorAuthenticationActivity authorAuthenticationActivity, String idTypeName) {
        authorAuthenticationActivity.setIdTypeText(idTypeName);
    }

    public static void forwardRefreshPhone(AuthorAuthenticationActivity authorAuthenticationActivity) {
        authorAuthenticationActivity.showPhoneOnlyMode();
    }

    public static String getPhone(AuthorAuthenticationActivity authorAuthenticationActivity) {
        return authorAuthenticationActivity.phone;
    }

    public static void setPhone(AuthorAuthenticationActivity authorAuthenticationActivity, String phone) {
        authorAuthenticationActivity.phone = phone;
    }

    /**
     * An empty selection only resets the prompt text and leaves the passport photo area as it was.
     * A non-empty one shows that area only for the foreign passport label.
     */
    private final void setIdTypeText(String selectedType) {
        idType = selectedType;
        if (TextUtils.isEmpty(selectedType)) {
            binding.submitLayout.idTypeText.setText("请选择证件类型 >");
        } else {
            binding.submitLayout.idTypeText.setText(selectedType);
            binding.submitLayout.passportPhotoLayout.setVisibility(isPassport() ? View.VISIBLE : View.GONE);
        }
    }

    private final boolean isPassport() {
        if (TextUtils.isEmpty(idType)) {
            return false;
        }
        return Intrinsics.areEqual("外国护照", idType);
    }

    private final boolean isMainlandIdCard() {
        if (TextUtils.isEmpty(idType)) {
            return false;
        }
        return Intrinsics.areEqual("大陆居民身份证", idType);
    }

    /** 已有手机号时：隐藏手机号和验证码输入，显示固定手机号文字 */
    private final void showPhoneOnlyMode() {
        // Does nothing while phone is empty, so calling it again after fetchPhone sets the number
        // is how the form switches to the fixed-number display.
        if (!TextUtils.isEmpty(phone)) {
            binding.submitLayout.boundPhoneText.setText(phone);
            binding.submitLayout.phoneRow.setVisibility(View.GONE);
            binding.submitLayout.sendCodeButton.setVisibility(View.GONE);
            binding.submitLayout.boundPhoneText.setVisibility(View.VISIBLE);
            binding.submitLayout.phoneEdit.setVisibility(View.GONE);
            binding.submitLayout.verifyCodeEdit.setVisibility(View.GONE);
        }
    }

    private final void onPhotoPicked(Uri uri) {
        // Because pendingSideType is compared to backSideType first and then to frontSideType, the
        // branch chosen is fixed by those two field values.
        if (pendingSideType == backSideType) {
            firstPhotoUri = uri;
            binding.submitLayout.frontImage.setImageURI(firstPhotoUri);
        } else if (pendingSideType == frontSideType) {
            secondPhotoUri = uri;
            binding.submitLayout.backImage.setImageURI(secondPhotoUri);
        }
    }

    /**
     * Decodes the picked image and re-encodes it as JPEG at quality 60 into a new external-cache
     * file named after the current milliseconds. It returns null if the stream cannot be opened or
     * written, if decoding yields null (the compress call then throws and is caught), or if
     * compress reports false.
     */
    private final File compressToCacheFile(Context context, Uri uri) {
        File file;
        try (InputStream inputStream = getContentResolver().openInputStream(uri)) {
            Bitmap decodeStream = BitmapFactory.decodeStream(inputStream);
            File file2 = new File(context.getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
            try (FileOutputStream fileOutputStream = new FileOutputStream(file2)) {
                boolean compress = decodeStream.compress(Bitmap.CompressFormat.JPEG, 60, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
                file = compress ? file2 : null;
            }
        } catch (Exception e) {
            file = null;
        }
        return file;
    }

    /**
     * Builds an image-capture intent wrapped in a chooser. With no camera available, it sends no
     * output extra and leaves cameraOutputFile unchanged.
     */
    private final Intent createCameraIntent(Context context) {
        Uri fromFile;
        Intent intent = new Intent();
        intent.setAction("android.media.action.IMAGE_CAPTURE");
        if (ImagePickerIntents.isCameraAvailable()) {
            cameraOutputFile = new File(context.getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
            // Before Android N a plain file Uri is passed. From N onward a FileProvider content
            // Uri is used with a read-permission grant, because file Uris cannot be shared with
            // another app there.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                fromFile = Uri.fromFile(cameraOutputFile);
                Intrinsics.checkNotNull(fromFile);
            } else {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                File file = cameraOutputFile;
                Intrinsics.checkNotNull(file);
                fromFile = FileProvider.getUriForFile(context, "com.drarorel.file.provider", file);
                Intrinsics.checkNotNull(fromFile);
            }
            // The "output" key is where the capture app writes the full-size photo, so
            // onActivityResult reads the image from cameraOutputFile rather than from the result
            // intent.
            intent.putExtra("output", fromFile);
        }
        return Intent.createChooser(intent, "选择要使用的应用");
    }

    private final void sendVerifyCode() {
        // Input is trimmed first, so a field holding only spaces counts as empty.
        String trim = StringsKt.trim(String.valueOf(binding.submitLayout.phoneEdit.getText())).toString();
        if (TextUtils.isEmpty(trim)) {
            ToastUtils.showShort(this, "请先填写手机号");
        } else if (!StringReplacer.isValidPhone(trim)) {
            ToastUtils.showShort(this, "请输入正确的手机号");
        } else {
            requestVerifyCode(trim);
        }
    }

    private final void initView() {
        showPhoneOnlyMode();
        loadingDialog = new LoadingController(getSupportFragmentManager());
        // Span ranges index into this string. The first seven characters are the lead-in, so the
        // first bracketed title runs over 18 characters to index 25. One connecting character
        // follows, then the second title covers indices 26 to 42, which is the full length.
        SpannableString spannableString = new SpannableString("我已阅读并同意《ACME作者服务平台用户服务协议》及《ACME作者服务平台隐私政策》");
        // 用户服务协议 - 点击链接
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                ActivityNavigator.startCommonWebView(AuthorAuthenticationActivity.this, "ACME作者服务平台用户服务协议", ApiUrls.agreementTopUrl(), false);
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                // Drops the default underline so the link shows only through the colour span
                // applied over the same range.
                textPaint.setUnderlineText(false);
            }
        }, 7, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ColorHelper.getColor(this, 2131099754)), 7, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 隐私政策 - 点击链接
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, "view");
                ActivityNavigator.startCommonWebView(AuthorAuthenticationActivity.this, "ACME作者服务平台隐私政策", ApiUrls.policyUrl(), false);
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                textPaint.setUnderlineText(false);
            }
        }, 26, 42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(ColorHelper.getColor(this, 2131099754)), 26, 42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.submitLayout.agreementText.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpans would draw but never receive taps.
        binding.submitLayout.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        // An email passed in the intent wins; otherwise the login user name is used only if it
        // passes the email check, and if neither applies the field stays as laid out.
        if (!TextUtils.isEmpty(presetEmail)) {
            binding.submitLayout.emailEdit.setText(presetEmail);
        } else if (StringReplacer.isValidEmail(AccountPrefs.getLoginUserName())) {
            binding.submitLayout.emailEdit.setText(AccountPrefs.getLoginUserName());
        }
    }

    private final void showImagePicker(int sideType) {
        // Recorded before the dialog opens, because the photo result arrives later in
        // onActivityResult with no side information of its own.
        pendingSideType = sideType;
        AvatarPickerDialog avatarPickerDialog = new AvatarPickerDialog(this);
        avatarPickerDialog.setListener(new AvatarPickerDialog.ImagePickerListener() {
            @Override
            public void onCameraSelected() {
                // If the camera permission is already granted, it asks PermissionGen right away.
                // Otherwise it first shows an explanation dialog, and that dialog's callback makes
                // the same code 200 request.
                if (ContextCompat.checkSelfPermission(AuthorAuthenticationActivity.this, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                    PermissionGen.needPermission(AuthorAuthenticationActivity.this, 200, QRCodeScannerActivity.CAMERA_PERMISSIONS);
                } else {
                    String schoolName = getString(2131887410);
                    Intrinsics.checkNotNullExpressionValue(schoolName, "getString(...)");
                    String uploadCode = getString(2131887418);
                    Intrinsics.checkNotNullExpressionValue(uploadCode, "getString(...)");
                    FragmentManager supportFragmentManager = AuthorAuthenticationActivity.this.getSupportFragmentManager();
                    AuthorAuthenticationActivity activity = AuthorAuthenticationActivity.this;
                    PermissionDialog.launchDefault(supportFragmentManager, schoolName, uploadCode, () -> requestCameraPermission(activity));
                }
            }

            @Override
            public void onGallerySelected() {
                // Android 13 and later use READ_MEDIA_IMAGES; earlier versions check the storage
                // permission, and the explanation text resource is chosen to match.
                boolean isAndroid13Plus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
                String mediaImagesPermission = isAndroid13Plus ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.WRITE_EXTERNAL_STORAGE";
                if (ContextCompat.checkSelfPermission(AuthorAuthenticationActivity.this, mediaImagesPermission) == PackageManager.PERMISSION_GRANTED) {
                    PermissionGen.needPermission(AuthorAuthenticationActivity.this, 300, BaseActivity.IMAGES);
                } else {
                    String schoolName = getString(2131887410);
                    Intrinsics.checkNotNullExpressionValue(schoolName, "getString(...)");
                    Context activity = AuthorAuthenticationActivity.this;
                    int mediaTextResId = isAndroid13Plus ? 2131887420 : 2131887419;
                    String uploadCode = activity.getString(mediaTextResId);
                    Intrinsics.checkNotNull(uploadCode);
                    FragmentManager supportFragmentManager = AuthorAuthenticationActivity.this.getSupportFragmentManager();
                    AuthorAuthenticationActivity activity2 = AuthorAuthenticationActivity.this;
                    PermissionDialog.launchDefault(supportFragmentManager, schoolName, uploadCode, () -> requestStoragePermission(activity2));
                }
            }

            @Override
            public void cancel() {
            }

            private static final void requestCameraPermission(AuthorAuthenticationActivity activity) {
                PermissionGen.needPermission(activity, 200, QRCodeScannerActivity.CAMERA_PERMISSIONS);
            }

            private static final void requestStoragePermission(AuthorAuthenticationActivity activity) {
                PermissionGen.needPermission(activity, 300, BaseActivity.IMAGES);
            }
        });
        avatarPickerDialog.show();
    }

    private final void initStatusBar() {
        StatusBarHelper.setup(this);
    }

    private final void loadData() {
        // Status codes map to pages: 0 goes to the intro page, or fetches the phone first when
        // none is known; 1 is submitted, 2 is success, 3 is failed with the server's desc; any
        // other status shows the intro. A response code other than 200 shows the load-failed page.
        HttpRequests.getWithUid(ApiUrls.identityStatusUrl(), new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int statusCode, Headers headers, String responseBody) {
                JSONObject jsonObject = JSON.parseObject(responseBody);
                if (jsonObject.getIntValue("code") == 200) {
                    JSONObject authData = jsonObject.getJSONObject("data");
                    String description = authData.getString("desc");
                    switch (authData.getIntValue("status")) {
                        case 0:
                            if (TextUtils.isEmpty(getPhone(AuthorAuthenticationActivity.this))) {
                                fetchPhone(0);
                                return;
                            } else {
                                binding.animator.setDisplayedChild(PageState.介绍认证.ordinal());
                                return;
                            }
                        case 1:
                            binding.animator.setDisplayedChild(PageState.已提交.ordinal());
                            return;
                        case 2:
                            binding.animator.setDisplayedChild(PageState.认证成功.ordinal());
                            return;
                        case 3:
                            binding.animator.setDisplayedChild(PageState.身份验证未通过.ordinal());
                            binding.failedLayout.reasonText.setText(TextUtils.isEmpty(description) ? "" : description);
                            return;
                        default:
                            binding.animator.setDisplayedChild(PageState.介绍认证.ordinal());
                            return;
                    }
                }
                binding.animator.setDisplayedChild(PageState.加载失败.ordinal());
            }

            @Override
            public void onError(Exception e) {
                binding.animator.setDisplayedChild(PageState.加载失败.ordinal());
            }
        });
    }

    /**
     * nextState 0 leads to the intro page and any other value to the submit form. The page
     * advances on a failed request too, so it never stays on 加载中. A blank phone in the response
     * leaves the inputs visible.
     */
    private final void fetchPhone(int nextState) {
        HttpRequests.getWithUid(ApiUrls.boundPhoneUrl(), new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int statusCode, Headers headers, String responseBody) {
                String phoneValue = JSON.parseObject(responseBody).getString("data");
                if (!TextUtils.isEmpty(phoneValue)) {
                    setPhone(AuthorAuthenticationActivity.this, phoneValue);
                    forwardRefreshPhone(AuthorAuthenticationActivity.this);
                }
                if (nextState == 0) {
                    binding.animator.setDisplayedChild(PageState.介绍认证.ordinal());
                } else {
                    showSubmittingState();
                }
            }

            @Override
            public void onError(Exception e) {
                if (nextState == 0) {
                    binding.animator.setDisplayedChild(PageState.介绍认证.ordinal());
                } else {
                    showSubmittingState();
                }
            }
        });
    }

    private final void requestVerifyCode(String phone) {
        // The timer starts and the button is disabled before the request is sent. No callback is
        // passed, so the request's outcome is never shown and the button comes back only when the
        // countdown ends.
        countdownTimer.start();
        binding.submitLayout.sendCodeButton.setEnabled(false);
        HttpRequests.getWithUid(ApiUrls.sendVerifyCodeUrl(phone), null);
    }

    @PermissionSuccess(requestCode = 200)
    @Keep
    public final void onPermissionSuccess() {
        startActivityForResult(createCameraIntent(this), cameraRequestCode);
    }

    @PermissionFail(requestCode = 200)
    @Keep
    private final void onPermissionFail() {
        // Not cancelable, so the user must choose Cancel or go to the app settings page.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("权限申请");
        builder.setMessage("在设置-应用-ACME-权限中开启相机，以正常使用ACME功能");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("设置", (dialog, which) -> {
            SettingsUtils.openAppDetails(AuthorAuthenticationActivity.this, getPackageName());
        });
        builder.show();
    }

    @PermissionSuccess(requestCode = 300)
    @Keep
    public final void onStoragePermissionSuccess() {
        startActivityForResult(ImagePickerIntents.createPickImageIntent(), galleryRequestCode);
    }

    @PermissionFail(requestCode = 300)
    @Keep
    private final void onStoragePermissionFail() {
        // A denied gallery permission goes through PermissionHelper with a copy of the IMAGES
        // array. Only the settings choice acts; a further denial is ignored.
        PermissionHelper.requestPermissions(this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGoToSettings() {
                SettingsUtils.openAppDetails(AuthorAuthenticationActivity.this, getPackageName());
            }

            @Override
            public void onDenied() {
            }
        }, Arrays.copyOf(BaseActivity.IMAGES, BaseActivity.IMAGES.length));
    }

    /**
     * Switches to the form page and also changes the status bar, title colour, header image and
     * step image for that page.
     */
    private final void showSubmittingState() {
        StatusBarHelper.setup(this);
        binding.titleText.textView.setTextColor(ColorHelper.getColor(this, 2131100309));
        binding.animator.setDisplayedChild(PageState.提交认证.ordinal());
        binding.titleBackground.setImageResource(2131232661);
        binding.stepImage.setImageResource(2131231048);
    }

    private final void prepData() {
        // Both extras are required: checkNotNull throws if the launching intent lacks EMAIL or
        // PHONE.
        String emailExtra = getIntent().getStringExtra("EMAIL");
        Intrinsics.checkNotNull(emailExtra);
        presetEmail = emailExtra;
        String phoneExtra = getIntent().getStringExtra("PHONE");
        Intrinsics.checkNotNull(phoneExtra);
        phone = phoneExtra;
    }

    @Override
    public void init() {
        // prepData must run before initView and loadData, since both read phone and presetEmail.
        initStatusBar();
        prepData();
        initView();
        loadData();
    }

    private final void submitAuthentication() {
        // Checks run in order and stop at the first failure with a toast. Phone and code are only
        // required when no phone is bound. A mainland ID passes if either ID validator accepts it,
        // and a foreign passport also needs both photos.
        if (TextUtils.isEmpty(StringsKt.trim(String.valueOf(binding.submitLayout.realNameEdit.getText())).toString())) {
            ToastUtils.showShort(this, "请填写真实姓名");
            return;
        }
        if (TextUtils.isEmpty(phone) && TextUtils.isEmpty(StringsKt.trim(String.valueOf(binding.submitLayout.phoneEdit.getText())).toString())) {
            ToastUtils.showShort(this, "请填写手机号");
            return;
        }
        if (TextUtils.isEmpty(phone) && TextUtils.isEmpty(StringsKt.trim(String.valueOf(binding.submitLayout.verifyCodeEdit.getText())).toString())) {
            ToastUtils.showShort(this, "请填写手机验证码");
            return;
        }
        String email = StringsKt.trim(String.valueOf(binding.submitLayout.emailEdit.getText())).toString();
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showShort(this, "请填写邮箱");
            return;
        }
        if (!StringReplacer.isValidEmail(StringsKt.trim(String.valueOf(binding.submitLayout.emailEdit.getText())).toString())) {
            ToastUtils.showShort(this, "邮箱格式有误，请重新输入");
            return;
        }
        if (TextUtils.isEmpty(StringsKt.trim(String.valueOf(binding.submitLayout.unitEdit.getText())).toString())) {
            ToastUtils.showShort(this, "请填写工作单位");
            return;
        }
        if (TextUtils.isEmpty(idType)) {
            ToastUtils.showShort(this, "请选择证件类型");
            return;
        }
        String idNumber = StringsKt.trim(String.valueOf(binding.submitLayout.idNumberEdit.getText())).toString();
        if (TextUtils.isEmpty(idNumber)) {
            ToastUtils.showShort(this, "请填写证件号码");
            return;
        } else if (isMainlandIdCard() && !StringReplacer.isValidIdCard(StringsKt.trim(String.valueOf(binding.submitLayout.idNumberEdit.getText())).toString()) && !StringReplacer.isValidIdCardLegacy(StringsKt.trim(String.valueOf(binding.submitLayout.idNumberEdit.getText())).toString())) {
            ToastUtils.showShort(this, "身份证格式有误，请重新输入");
            return;
        } else if (isPassport() && (firstPhotoUri == null || secondPhotoUri == null)) {
            ToastUtils.showShort(this, "请选择证件照片");
            return;
        } else if (!binding.submitLayout.agreementCheckBox.isChecked()) {
            ToastUtils.showShort(this, "请先阅读并同意平台用户服务协议及隐私政策");
            return;
        } else {
            if (loadingDialog != null) {
                loadingDialog.showWithMessage("");
            }
            // Passport submissions upload both photos first; submitIdInfo then runs from the
            // upload task's completion. Every other type submits directly.
            if (isPassport()) {
                uploadIdImages();
            } else {
                submitIdInfo();
            }
        }
    }

    private final void submitIdInfo() {
        String idNumber = StringsKt.trim(String.valueOf(binding.submitLayout.idNumberEdit.getText())).toString();
        String workUnit = StringsKt.trim(String.valueOf(binding.submitLayout.unitEdit.getText())).toString();
        String email = StringsKt.trim(String.valueOf(binding.submitLayout.emailEdit.getText())).toString();
        String realName = StringsKt.trim(String.valueOf(binding.submitLayout.realNameEdit.getText())).toString();
        // The typed phone and code are read even when a phone is bound; they are used only when
        // phone is empty.
        String phoneNumber = StringsKt.trim(String.valueOf(binding.submitLayout.phoneEdit.getText())).toString();
        String verifyCode = StringsKt.trim(String.valueOf(binding.submitLayout.verifyCodeEdit.getText())).toString();
        Map<String, String> params = new LinkedHashMap<>();
        params.put("unit", workUnit);
        params.put("idNo", idNumber);
        params.put("email", email);
        params.put("realName", realName);
        params.put("platform", "SJZW");
        params.put("phone", TextUtils.isEmpty(phone) ? phoneNumber : phone);
        if (TextUtils.isEmpty(phone)) {
            params.put("verifyCode", verifyCode);
        }
        // Labels outside this list add no idType key, and the request is sent without one.
        switch (idType) {
            case "大陆居民身份证":
                params.put("idType", "Id");
                break;
            case "港澳居民居住证":
                params.put("idType", "HM-Id");
                break;
            case "台湾居民居住证":
                params.put("idType", "T-Id");
                break;
            case "港澳居民来往内地通行证":
                params.put("idType", "HM-Pass");
                break;
            case "台湾居民来往内地通行证":
                params.put("idType", "T-Pass");
                break;
            case "定居国外中国公民护照":
                params.put("idType", "PassPort");
                break;
            case "外国人永久居留证":
                params.put("idType", "PR");
                break;
            case "外国护照":
                params.put("idType", "PP-FOR");
                break;
        }
        HttpRequests.postJsonWithPayload(ApiUrls.identityAuthUrl(), JSON.toJSONString(params), new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int statusCode, Headers headers, String responseBody) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // The outcome is read from data.code, not the top-level code: 1 is submitted, 2 is
                // success plus a broadcast, 3 is failed with the message, and anything else toasts
                // the message or a default failure text.
                JSONObject resultJson = JSON.parseObject(responseBody).getJSONObject("data");
                int resultCode = resultJson.getIntValue("code");
                String message = resultJson.getString("message");
                switch (resultCode) {
                    case 1:
                        binding.animator.setDisplayedChild(PageState.已提交.ordinal());
                        return;
                    case 2:
                        binding.animator.setDisplayedChild(PageState.认证成功.ordinal());
                        AppBroadcasts.notifyAuthorIdentitySuccess();
                        return;
                    case 3:
                        binding.animator.setDisplayedChild(PageState.身份验证未通过.ordinal());
                        binding.failedLayout.reasonText.setText(message);
                        return;
                    default:
                        String errorMsg = TextUtils.isEmpty(message) ? "认证失败" : message;
                        ToastUtils.showShort(AuthorAuthenticationActivity.this, errorMsg);
                        return;
                }
            }

            @Override
            public void onError(Exception e) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                ToastUtils.showShort(AuthorAuthenticationActivity.this, "认证失败");
            }
        });
    }

    private final void uploadIdImages() {
        // A ResultCollector sized for two entries gathers one boolean per side. The entry that
        // completes it triggers onUploadsComplete, which submits only if both are true and
        // otherwise dismisses the loader and toasts an upload failure.
        TaskRunner.run(new TaskCallback() {
            @Override
            public void onPrepare() {
                setResults(new ResultCollector(2));
            }

            @Override
            public void onRun() {
                // Either call may report at once, without a network round trip, if its photo is
                // missing or fails to compress, so the collector can fill before both requests
                // finish.
                uploadSide("back", this);
                uploadSide("front", this);
            }

            public void onFileUploaded(String side, Boolean uploaded) {
                getResults().put(side, uploaded);
                if (getResults().isComplete()) {
                    onUploadsComplete();
                }
            }

            @Override
            public void onItemResult(Object side, Object uploaded) {
                onFileUploaded((String) side, (Boolean) uploaded);
            }

            public ResultCollector results;

            public final ResultCollector getResults() {
                ResultCollector resultCollector = results;
                if (resultCollector != null) {
                    return resultCollector;
                }
                // Reading results before onPrepare has set them throws instead of returning null.
                Intrinsics.throwUninitializedPropertyAccessException("data");
                return null;
            }

            public final void setResults(ResultCollector resultCollector) {
                Intrinsics.checkNotNullParameter(resultCollector, "<set-?>");
                results = resultCollector;
            }

            public void onUploadsComplete() {
                boolean backSuccess = ((Boolean) getResults().get("back"));
                boolean frontSuccess = ((Boolean) getResults().get("front"));
                if (backSuccess && frontSuccess) {
                    submitIdInfo();
                } else {
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    ToastUtils.showShort(AuthorAuthenticationActivity.this, "图片上传失败");
                }
            }
        });
    }

    /**
     * Sends one photo as a multipart "file" part with side, fixed passport type and platform
     * fields. The outcome is reported as a boolean under the side name, from the response's
     * success flag or false on error.
     */
    private final void uploadSide(String side, TaskCallback callback) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("side", side);
        params.put("idType", "PP-FOR");
        params.put("platform", "SJZW");
        // "front" reads firstPhotoUri and any other side reads secondPhotoUri.
        Uri imageUri = Intrinsics.areEqual("front", side) ? firstPhotoUri : secondPhotoUri;
        File compressedFile = imageUri != null ? compressToCacheFile(this, imageUri) : null;
        if (compressedFile == null) {
            callback.onItemResult(side, false);
            return;
        }
        Map<String, File> files = new LinkedHashMap<>();
        files.put("file", compressedFile);
        HttpRequests.postMultipartWithUid("V8", ApiUrls.identityUploadUrl(), params, files, new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int statusCode, Headers headers, String responseBody) {
                boolean success = JSON.parseObject(responseBody).getBooleanValue("success");
                if (success) {
                    callback.onItemResult(side, true);
                } else {
                    callback.onItemResult(side, false);
                }
            }

            @Override
            public void onError(Exception e) {
                callback.onItemResult(side, false);
            }
        });
    }

    @Override
    public void initContentView() {
        ViewDataBinding setContentView = DataBindingUtil.setContentView(this, 2131558477);
        Intrinsics.checkNotNullExpressionValue(setContentView, "setContentView(...)");
        binding = (ToolbarActionsBinding) setContentView;
        binding.setClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A camera result needs cameraOutputFile to be set because the image is read from that
        // file. A gallery result needs a non-null data Uri. Cancelled results are ignored.
        if (requestCode == cameraRequestCode && resultCode == RESULT_OK && cameraOutputFile != null) {
            Uri cameraUri = Uri.fromFile(cameraOutputFile);
            Intrinsics.checkNotNullExpressionValue(cameraUri, "fromFile(...)");
            onPhotoPicked(cameraUri);
        } else if (requestCode == galleryRequestCode && resultCode == RESULT_OK && data != null) {
            Uri selectedUri = data.getData();
            if (selectedUri != null) {
                onPhotoPicked(selectedUri);
            }
        }
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        switch (view.getId()) {
            // The page-changing ids go through showSubmittingState, fetchPhone or loadData. The
            // ids that reach the retry path show 加载中 first while the request runs.
            case R.id.a6e:
                showSubmittingState();
                return;
            case R.id.a6f:
                binding.submitLayout.agreementCheckBox.setChecked(!binding.submitLayout.agreementCheckBox.isChecked());
                return;
            case R.id.a6g:
            case R.id.a77:
            case R.id.a78:
                ActivityNavigator.finish(this);
                return;
            case R.id.a6k:
                if (TextUtils.isEmpty(phone)) {
                    binding.animator.setDisplayedChild(PageState.加载中.ordinal());
                    fetchPhone(1);
                    return;
                } else {
                    showSubmittingState();
                    return;
                }
            case R.id.a6m:
                sendVerifyCode();
                return;
            case R.id.a6o:
                new IdTypeDialog(this, idType, new IdTypeDialog.OnIdTypeSelectedListener() {
                    @Override
                    public void onIdTypeSelected(String idTypeName) {
                        Intrinsics.checkNotNullParameter(idTypeName, "idTypeName");
                        forwardIdType(AuthorAuthenticationActivity.this, idTypeName);
                    }
                }).show();
                return;
            case R.id.a7a:
                submitAuthentication();
                return;
            case R.id.a7f:
                showImagePicker(frontSideType);
                return;
            case R.id.a7h:
                showImagePicker(backSideType);
                return;
            case R.id.b2r:
                binding.animator.setDisplayedChild(PageState.加载中.ordinal());
                loadData();
                return;
            default:
                return;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding here is what lets PermissionGen route results to the annotated success and
        // fail methods.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Each constant's ordinal is passed to setDisplayedChild, so the constants must keep the same
     * order as the animator's child views.
     */
    public enum PageState {
        加载中,
        介绍认证,
        提交认证,
        认证成功,
        身份验证未通过,
        已提交,
        加载失败;

        private static final EnumEntries<PageState> $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks so they do not update the button after the activity is gone.
        countdownTimer.cancel();
        super.onDestroy();
    }

    /**
     * Counts down 60 seconds in one-second steps. Each tick shows whole seconds left by integer
     * division, so 45,300 ms displays as 45 秒. When it finishes, the button text resets and the
     * button is enabled again.
     */
    private final CountDownTimer countdownTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.submitLayout.sendCodeButton.setText((millisUntilFinished / 1000) + " 秒");
        }

        @Override
        public void onFinish() {
            binding.submitLayout.sendCodeButton.setText("重新发送");
            binding.submitLayout.sendCodeButton.setEnabled(true);
        }
    };
}
