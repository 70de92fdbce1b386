/*
 * Shows the user's profile fields and lets each be changed: text fields open an edit or
 * trade-select screen through ActivityNavigator and come back through onActivityResult under
 * request codes 1000 to 1004, education is chosen in a picker in place, and the avatar goes
 * gallery or camera, then crop, then upload. userProfile, built in showUserInfo, is the shared
 * state every edit writes into and every edit screen receives, so showUserInfo must have run
 * before any click or result is handled. The camera path first asks for the camera permission
 * through PermissionGen under code 200.
 */
package com.drarorel.client.core.user.main;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.Keep;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.app.user.model.CollectParams;
import com.drarorel.client.app.user.model.UserData;
import app.account2.AccountPrefs;
import com.drarorel.client.common.file.FileUtils;
import com.drarorel.client.helper.http.ApiClient;
import app.activity.ActivityNavigator;
import app.util.StringUtils;
import app.net.api.ApiUrls;
import com.drarorel.client.core.user.cube.EducationPicker;
import com.drarorel.client.widget.cropimage.AvatarPickerDialog;
import com.drarorel.client.widget.cropimage.MediaStoreUtils;
import com.lanvarix.http.client.library.callback.HttpCallback;
import com.lanvarix.utils.library.AppSettingsUtils;
import com.lanvarix.utils.library.EnvironmentUtils;
import com.lanvarix.utils.library.TextFileUtils;
import com.lanvarix.utils.library.ToastUtils;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import okhttp3.Headers;

public class UserInfoActivity extends BaseActivity {

    /**
     * Built from the shown UserData; each edit updates it, and editField stamps the request code
     * on it before handing it to the next screen.
     */
    private CollectParams userProfile;

    @BindView(R.id.user_info_main_switcher)
    ViewAnimator mViewAnimator;
    @BindView(R.id.user_info_icon_value)
    CircleImageView mIconView;
    @BindView(R.id.user_info_account_value)
    TextView mAccountView;
    @BindView(R.id.user_info_nick_value)
    TextView mNickView;
    @BindView(R.id.user_info_career_value)
    TextView mCareerView;
    @BindView(R.id.user_info_unit_value)
    TextView mUnitView;
    @BindView(R.id.user_info_educ_value)
    TextView mEducView;
    @BindView(R.id.user_info_trade_value)
    TextView mTradeView;
    @BindView(R.id.user_info_main_value)
    TextView mMainView;

    @Override
    public void init() {
        initData();
    }

    /**
     * Builds a fixed UserData in code rather than loading one, then fills the screen with it.
     */
    private void initData() {
        UserData user = new UserData();
        user.setFace("http://img.example/api/face/shangchuan04.jpg");
        user.setAccount("张三");
        user.setNick("张三");
        user.setUnit("清华大学");
        user.setCareer("研究员");
        user.setEducation("本科");
        user.setTrade("计算机科学");
        user.setMain("清华大学计算机科学研究院毕业，长期致力于研究计算机相关...");
        showUserInfo(user);
    }

    /**
     * A null user leaves every view empty, the animator unswitched and userProfile unset.
     */
    private void showUserInfo(UserData user) {
        if (user != null) {
            userProfile = new CollectParams(user);
            mAccountView.setText(user.getAccount());
            mNickView.setText(user.getNick());
            mCareerView.setText(user.getCareer());
            mUnitView.setText(user.getUnit());
            mEducView.setText(user.getEducation());
            mTradeView.setText(user.getTrade());
            mMainView.setText(user.getMain());

            // Disk caching and memory caching are both off, so a face replaced at the same URL is
            // fetched again rather than taken from a cache.
            Glide.with(this).load(user.getFace())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)).into(mIconView);

            // Switches the animator to its child at index 1, which happens only after every field
            // is filled.
            ViewAnimatorUtils.displayChild(mViewAnimator, 1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The value is read for every result but used only on RESULT_OK; cancelled edits change
        // nothing.
        String value = getResultValue(data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Codes 1000 to 1004 match those passed to editField, so, for example, a trade
                // screen started with 1003 that returns the extra Value set to some text updates
                // mTradeView and userProfile's trade.
                case 1000: {
                    mNickView.setText(value);
                    userProfile.setNick(value);
                    break;
                }
                case 1001: {
                    mCareerView.setText(value);
                    userProfile.setCareer(value);
                    break;
                }
                case 1002: {
                    mUnitView.setText(value);
                    userProfile.setUnit(value);
                    break;
                }
                case 1003: {
                    mTradeView.setText(value);
                    userProfile.setTrade(value);
                    break;
                }
                case 1004: {
                    mMainView.setText(value);
                    userProfile.setMain(value);
                    break;
                }
                // Both image sources go to handleImageResult, which starts a crop that comes back
                // as 1007.
                case 1006: // picked from the gallery
                case 1005: // taken with the camera
                    handleImageResult(requestCode, data);
                    break;
                // The crop was written to the path that uploadIcon reads back, so the result
                // Intent itself is not needed.
                case 1007: { // cropped photo
                    uploadIcon();
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * Gives an empty string for a null Intent; getStringExtra still gives null when the Intent
     * lacks the Value extra.
     */
    private String getResultValue(Intent data) {
        return data == null ? "" : data.getStringExtra("Value");
    }

    @OnClick({R.id.user_info_icon_holder, R.id.user_info_nick_holder, R.id.user_info_career_holder,
            R.id.user_info_unit_holder, R.id.user_info_educ_holder, R.id.user_info_trade_holder,
            R.id.user_info_main_holder, R.id.user_info_back})
    public void onClick(View view) {
        // Education uses an in-place picker and the icon a chooser dialog; every other holder goes
        // through editField.
        switch (view.getId()) {
            case R.id.user_info_icon_holder: {
                pickIcon();
                break;
            }
            case R.id.user_info_nick_holder: {
                editField(1000);
                break;
            }
            case R.id.user_info_career_holder: {
                editField(1001);
                break;
            }
            case R.id.user_info_unit_holder: {
                editField(1002);
                break;
            }
            case R.id.user_info_educ_holder: {
                pickEducation();
                break;
            }
            case R.id.user_info_trade_holder: {
                editField(1003);
                break;
            }
            case R.id.user_info_main_holder: {
                editField(1004);
                break;
            }
            case R.id.user_info_back: {
                ActivityNavigator.finish(this);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Code 1003 alone goes to the trade selection screen; the other codes share the generic edit
     * screen, and each result returns under the same code.
     */
    private void editField(int code) {
        userProfile.setCode(code);

        if (code != 1003) {
            ActivityNavigator.startInfoEdit(this, userProfile);
        } else {
            ActivityNavigator.startTradeSelect(this, userProfile);
        }
    }

    private void pickIcon() {
        AvatarPickerDialog chooser = new AvatarPickerDialog(this);
        chooser.setListener(new AvatarPickerDialog.ImagePickerListener() {
            @Override
            public void onPickFromGallery() {
                startActivityForResult(MediaStoreUtils.getPickImageIntent(UserInfoActivity.this), 1006);
            }

            @Override
            public void onTakePhoto() {
                // The camera is not opened here; PermissionGen calls onPermissionSuccess or
                // onPermissionFail for code 200 once the user answers.
                PermissionGen.needPermission(UserInfoActivity.this, 200, cameraPermissions);
            }
        });
        chooser.show();
    }

    /**
     * No activity result is involved: the chosen name is shown, stored in userProfile and reported
     * as 1008.
     */
    private void pickEducation() {
        EducationPicker.show(this, eduItem -> {
            mEducView.setText(eduItem.getName()); // 显示文字
            userProfile.setEducation(eduItem.getName());
            onInfoUpdated(1008);
        });
    }

    /**
     * Runs after a crop result and reads the file the crop was written to, the same path
     * handleImageResult builds from AccountPrefs.getCropIconName().
     */
    private void uploadIcon() {
        String path = FileUtils.getPath(this, AccountPrefs.getCropIconName());
        // With no path or no file nothing happens, not even a failure toast.
        if (!StringUtils.isEmpty(path) && new File(path).exists()) {
            File file = new File(path);

            // If encoding throws, the upload still goes ahead with an empty string in the URL.
            String base64 = "";
            try {
                base64 = TextFileUtils.encode(file);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The file is sent along with a URL built from the base64 of that same file.
            ApiClient.upload("V5", ApiUrls.getUploadUrl("face", base64), file, new HttpCallback() {
                @Override
                public void onFailure(Exception exception) {
                    ToastUtils.show(UserInfoActivity.this, "头像上传失败");
                }

                @Override
                public void onSuccess(int statusCode, Headers headers, String responseJson) {
                    JSONObject object = JSON.parseObject(responseJson);
                    // Success needs both code 200 and result.status true; only then does the
                    // returned message become the new face value and 1007 get reported.
                    if (object.getIntValue("code") == 200) {
                        JSONObject result = object.getJSONObject("result");
                        if (result != null && result.getBooleanValue("status")) {
                            userProfile.setFace(result.getString("message"));
                            onInfoUpdated(1007);
                        } else {
                            ToastUtils.show(UserInfoActivity.this, "头像上传失败");
                        }
                    } else {
                        ToastUtils.show(UserInfoActivity.this, "头像上传失败");
                    }
                }
            });
        }
    }

    /**
     * Both cases crop into the path that uploadIcon later reads; a null or empty path skips the
     * crop silently.
     */
    private void handleImageResult(int requestCode, Intent data) {
        String path = FileUtils.getPath(this, AccountPrefs.getCropIconName());

        switch (requestCode) {
            case 1006: {
                // The gallery case also needs storage available and takes the source image from
                // the result's data URI.
                if (EnvironmentUtils.isStorageAvailable() && !StringUtils.isEmpty(path)) {
                    startActivityForResult(MediaStoreUtils.getCropIntent(this, data.getData(), new File(path)), 1007);
                }
                break;
            }
            case 1005: {
                if (!StringUtils.isEmpty(path)) {
                    // The camera result is read from MediaStoreUtils.mCameraCacheFile, not from the
                    // Intent.
                    startActivityForResult(MediaStoreUtils.getCropIntent(this, Uri.fromFile(MediaStoreUtils.mCameraCacheFile), new File(path)), 1007);
                }
                break;
            }
            default:
                break;
        }
    }

    public void onInfoUpdated(int result) {
    }

    /**
     * The permission list passed to PermissionGen for request code 200.
     */
    public static String[] cameraPermissions = new String[]{
            Manifest.permission.CAMERA
    };

    @PermissionSuccess(requestCode = 200)
    @Keep
    public void onPermissionSuccess() {
        startActivityForResult(MediaStoreUtils.getCameraIntent(this), 1005);
    }

    /**
     * A dialog the user can't dismiss except by its buttons: cancel just closes it, and settings
     * opens this app's settings page by package name.
     */
    @PermissionFail(requestCode = 200)
    @Keep
    private void onPermissionFail() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("权限申请");
        builder.setMessage("在设置-应用-示例阅读-权限中开启相机，以正常使用示例阅读功能");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("设置", (dialog, which) -> openAppSettings(dialog, which));
        builder.show();
    }

    private void openAppSettings(DialogInterface dialog, int which) {
        AppSettingsUtils.open(this, getPackageName());
    }

    @Override
    protected int getRootViewID() {
        return R.layout.activity_user_info;
    }

    /**
     * Forwards to PermissionGen, which dispatches to the methods annotated with the matching
     * request code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

}
