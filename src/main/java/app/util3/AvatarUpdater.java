/*
 * Keeps the signed-in user's nickname and locally stored avatar image in step with the server.
 * loadUserInfo fetches the base user info and passes nickname, avatar type and avatar path to
 * updateAvatar. updateAvatar then either renders a bundled icon into the per-user icon file,
 * downloads a remote image into that file with Glide, or deletes the file, broadcasting when the
 * avatar changes. The stored avatar URL in AccountPrefs is shared state: loadUserInfo clears it
 * first so that updateAvatar's equality check never skips the download. uploadAvatar posts a newly
 * chosen avatar and reports through AvatarCallback, and refreshLoginState fetches the
 * nickname/avatar privacy agreement flag.
 */
package app.util3;

import app.account2.AccountPrefs;
import app.broadcast.AppBroadcasts;
import app.compare.AreaGate;
import app.net.callback.ResponseCallback;
import app.icon.BitmapStore;
import app.icon.DrawableIcons;
import app.icon.ThumbnailPaths;
import app.location.MediaFileUtils;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.prompt.AiHelper;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import app.util.MediaFiles;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.app.CnkiApplication;

import java.io.File;

import okhttp3.Headers;

// 头像管理器
public abstract class AvatarUpdater {

    /**
     * Passed to uploadAvatar; onFailure receives the server's message, or an empty string when the
     * request fails or the body cannot be parsed.
     */
    public interface AvatarCallback {
        void onSuccess();
        void onFailure(String message);
    }

    /**
     * 0图标标识 1url标识
     */
    public static void updateAvatar(String nickName, int isCustomAvatar, String avatarPath) {

        // A null or empty nickname leaves the stored nickname untouched and sends no broadcast.
        if (!TextUtils.isEmpty(nickName)) {
            AccountPrefs.setNickName(nickName);
            AppBroadcasts.notifyNicknameModified();
        }

        // Only 0 takes the icon branch; any other value treats avatarPath as a URL.
        if (isCustomAvatar == 0) {//头像是选择的应用图标
            // Clearing the stored URL means a later switch back to a URL avatar is downloaded even
            // if the URL is unchanged.
            AccountPrefs.setUserAvatar("");

            // Only names ending in ".png" or ".jpg", in any letter case, are read as icon numbers;
            // anything else removes the local icon file.
            if (!TextUtils.isEmpty(avatarPath) && (avatarPath.toLowerCase().endsWith(".png") || avatarPath.toLowerCase().endsWith(".jpg"))) {
                String fullPath = ThumbnailPaths.userIconFile(CnkiApplication.getAppContext(), AccountPrefs.getLoginRealName());

                int index = 1;

                // Parses the number before the extension, so "3.png" gives 3; any parse failure,
                // such as "a.png", leaves index at 1.
                try {
                    if (avatarPath.toLowerCase().endsWith(".png")) {
                        index = Integer.parseInt(avatarPath.substring(0, avatarPath.indexOf(".png")));
                    } else {
                        index = Integer.parseInt(avatarPath.substring(0, avatarPath.indexOf(".jpg")));
                    }
                }catch (Exception ex){
                }

                // The index is 1-based, so "3.png" picks icon resource 2; the PNG overwrites the
                // per-user icon file and the broadcast is sent every time.
                MediaFileUtils.saveDrawableAsPng(CnkiApplication.getAppContext(), DrawableIcons.Companion.getIconResource(index - 1), new File(fullPath));
                AppBroadcasts.notifyAvatarChanged();
            } else {
                //头像路径不是图标文件名时，删除应用内部的图标
                String fullPath = ThumbnailPaths.userIconFile(CnkiApplication.getAppContext(), AccountPrefs.getLoginRealName());

                // Deletion and the broadcast happen only when the file exists, so repeated calls
                // with no icon broadcast once.
                if (fullPath != null && new File(fullPath).exists()) {
                    MediaFiles.deleteFileByPath(ThumbnailPaths.userIconFile(CnkiApplication.getAppContext(), AccountPrefs.getLoginRealName()));
                    AppBroadcasts.notifyAvatarChanged();
                }
            }
        } else {
            // Any value starting with "http", including "https", is downloaded; other values, null
            // or empty clear the stored URL and delete the local file.
            if (!TextUtils.isEmpty(avatarPath) && avatarPath.startsWith("http")) {
                // An unchanged URL skips the download and sends no broadcast.
                if (!avatarPath.equals(AccountPrefs.getUserAvatar())) {    //头像路径值有更新时更新头像
                    AccountPrefs.setUserAvatar(avatarPath);

                    // The load is asynchronous, so updateAvatar returns before the file is
                    // written.
                    com.bumptech.glide.Glide.with(CnkiApplication.getAppContext())
                            .asBitmap()
                            .load(avatarPath)
                            .into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, Transition transition) {
                                    AiHelper.AnswerRenderer helper = AiHelper.AnswerRenderer;
                                    // The old digest is taken before the save, so it reflects the
                                    // previous image.
                                    String oldMd5 = helper.getFileMd5(ThumbnailPaths.userIconFile(CnkiApplication.getAppContext(), AccountPrefs.getLoginRealName()));
                                    String fullPath = ThumbnailPaths.userIconFile(CnkiApplication.getAppContext(), AccountPrefs.getLoginRealName());
                                    BitmapStore.saveBitmap(fullPath, bitmap);

                                    String newMd5 = helper.getFileMd5(fullPath);

                                    // Broadcasts only when the saved file's content differs, so
                                    // re-downloading an identical image sends nothing.
                                    if (newMd5 != null && !newMd5.equals(oldMd5)) {
                                        AppBroadcasts.notifyAvatarChanged();
                                    }
                                }

                                // The bitmap is not kept after it is saved.
                                @Override
                                public void onLoadCleared(Drawable placeholder) {
                                }
                            });
                }
            } else {
                //删除应用内部的图标
                AccountPrefs.setUserAvatar("");
                // The stored URL is cleared before the file is removed.
                String tempAvatarFullPath = ThumbnailPaths.userIconFile(CnkiApplication.getAppContext(), AccountPrefs.getLoginRealName());

                if (tempAvatarFullPath != null && new File(tempAvatarFullPath).exists()) {
                    MediaFiles.deleteFileByPath(ThumbnailPaths.userIconFile(CnkiApplication.getAppContext(), AccountPrefs.getLoginRealName()));
                    AppBroadcasts.notifyAvatarChanged();
                }
            }
        }
    }


    /**
     * Clears the stored avatar URL, then requests user info and applies it through updateAvatar
     * once the response arrives.
     */
    public static void loadUserInfo() {
        // With the stored URL reset, updateAvatar always downloads an http avatar again instead of
        // skipping it as unchanged.
        AccountPrefs.setUserAvatar("");//重置用户头像

        HttpRequests.getWithUid(ApiUrls.userBaseInfoUrl(), new ResponseCallback<String>() {
            // Network failures are ignored, leaving the stored URL empty.
            @Override
            public void onFailure(Exception e) {
            }

            @Override
            public void onSuccess(int code, Headers headers, String responseBody) {
                try {
                    JSONObject jsonObject = JSON.parseObject(responseBody);
                    // The user fields are read from "rows"; a response without it changes nothing.
                    JSONObject dataObject = jsonObject.getJSONObject("rows");

                    if (null != dataObject) {
                        String sUrl = dataObject.getString("Avatar");
                        String nickName = dataObject.getString("NickName");
                        // getIntValue yields 0 when the field is absent, which selects the icon
                        // branch.
                        int isCustomAvatar = dataObject.getIntValue("IsCustomAvatar");
                        updateAvatar(nickName, isCustomAvatar, sUrl);
                    }
                } catch (Exception ex) {
                }
            }
        });
    }

    public static void refreshLoginState() {
        // Without access level 0 and a login, the flag is set to false and no request is sent.
        if (AreaGate.helper.getAccessLevel() != 0 || !AccountPrefs.isLoggedIn()) {
            AccountPrefs.setAgreeNicknameAvatarPrivacy(false);
        } else {
            HttpRequests.putWithUid("V8", ApiUrls.avatarAgreementLogUrl(), new ResponseCallback<String>() {
                @Override
                public void onFailure(Exception e) {
                }

                @Override
                public void onSuccess(int code, Headers headers, String responseBody) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(responseBody);
                        // A missing or non-boolean "Data" field reads as false.
                        boolean isAccepted = jsonObject.getBooleanValue("Data");
                        AccountPrefs.setAgreeNicknameAvatarPrivacy(isAccepted);//是否同意
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }
    }

    // 上传头像结果
    public static void uploadAvatar(int isCustomAvatar, String url, final AvatarCallback callback) {
        // Builds the body {"Avatar": url, "Type": isCustomAvatar}.
        JSONObject para = new JSONObject();
        para.put("Avatar", url);
        para.put("Type", isCustomAvatar);

        HttpRequests.postJsonWithPayloadAndUid("V8", ApiUrls.uploadAvatarUrl(), JSON.toJSONString(para), new ResponseCallback<String>() {
            @Override
            public void onFailure(Exception e) {
                // Transport failures are reported with an empty message.
                if (callback != null) {
                    callback.onFailure("");
                }
            }

            @Override
            public void onSuccess(int code, Headers headers, String responseMsg) {
                JSONObject jsonObject;
                try {
                    jsonObject = JSON.parseObject(responseMsg);
                } catch (Exception ex) {
                    jsonObject = null;
                }
                // A body that fails to parse is reported as a failure with an empty message.
                if (jsonObject == null) {
                    if (callback != null) {
                        callback.onFailure("");
                    }
                    return;
                }
                // getIntValue returns 0 when "code" is absent, so such a response counts as
                // success.
                int _code = jsonObject.getIntValue("code");//返回状态码

                if (_code == 0) {
                    String imgUrl = jsonObject.getString("rows");
                    // The returned URL is stored only if it starts with "http", but success is
                    // reported either way.
                    if (!TextUtils.isEmpty(imgUrl) && imgUrl.startsWith("http")) {
                        AccountPrefs.setUserAvatar(imgUrl);
                    }
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    // The message may be null if the server omits it.
                    String message = jsonObject.getString("message");

                    if (callback != null) {
                        callback.onFailure(message);
                    }
                }
            }
        });
    }
}
