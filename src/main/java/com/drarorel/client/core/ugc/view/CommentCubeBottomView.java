/*
 * Bottom comment bar that collects comment text and at most one picture, requires login and phone
 * verification before input, and posts the comment. A tap on the input either opens a lazily
 * created CommentInputDialog or starts the verification check. Text and picture state is mirrored
 * between the inline views and that dialog. A send goes through sendWithImage, which optionally
 * compresses and uploads the picture, then postComment, which reports the parsed result to
 * CommentListener2. The host must call setMListener, setMManager and setContent before use, and
 * hand back a picked picture through setPicture after onPickPicture.
 */
package com.drarorel.client.core.ugc.view;

import app.publish.BindPhoneDialog;

import app.publish.CommentInputDialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.login2.LoadingController;

import app.activity.ActivityNavigator;

import app.util.MediaFiles;

import app.net.api.ApiUrls;

import app.net2.HttpRequests;

import app.net.callback.ActivityAwareCallback;

import app.copy.ToastUtils;

import app.account2.AccountPrefs;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;

import com.drarorel.client.R;
import com.drarorel.client.bean.comment.CMI0000;
import com.drarorel.client.bean.comment.CMI0100;
import com.drarorel.client.bean.comment.CMI0200;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

import app.util.StringUtils;

import log.Logger;

/**
 * One onClick handler serves all five child views registered in initViews and dispatches by view
 * id.
 */
public final class CommentCubeBottomView extends FrameLayout implements View.OnClickListener {

    private ConstraintLayout mPicHolder;
    private AppCompatImageView mInputPic, mPicDelete, mCommentSend, mAddPic;
    private AppCompatTextView mCommentTv;

    /**
     * mReplyPosition starts at -1, meaning no reply target, and setReplyTarget only acts when the
     * position changes.
     */
    private int mContentType, mCommentNum, mReplyPosition = -1;
    /**
     * mImageId is non-empty only while an upload response is being turned into a comment request;
     * clearSelectedPicture and sendWithImage reset it to empty.
     */
    private String mParentId = "", mReplyToUserId = "", mPlaceholder = "", mImageId = "";
    private String mContentId = "";
    private boolean mIsReply;

    private CommentListener2 mListener;
    private InputDismissListener mInputDialogDismissListener;

    private Activity mActivity;
    private FragmentManager mFragmentManager;

    /**
     * Created on the first showCommentDialog and then reused, so its text and picture must be kept
     * in step with mCommentTv and mImageUri.
     */
    private CommentInputDialog mInputDialog;
    /**
     * A non-null value means a picture is selected; getPicture uses it to refuse a second one.
     */
    private Uri mImageUri;

    /**
     * Created only by checkUserInfo; the later callbacks dismiss it only if it exists.
     */
    private LoadingController mLoadingDialog;

    public CommentCubeBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Does not open a picker itself but delegates to the listener; the host is expected to deliver
     * the result through setPicture.
     */
    private void getPicture() {
        if (mImageUri != null) {
            ToastUtils.showShort(getContext(), "最多选取一张图片");
            return;
        }
        if (mListener != null) {
            mListener.onPickPicture();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Order of checks is login, then verification. When the inline text is empty, the reply
        // target is reset so a fresh tap starts a top-level comment; e.g. after a reply to
        // position 3 was sent and cleared, mReplyPosition 3 differs from -1, so the target resets,
        // while a leftover draft keeps the reply target.
        if (id == R.id.comment_input) {

            if (AccountPrefs.isLoggedIn()) {
                if (AccountPrefs.isVerify()) {
                    if (TextUtils.isEmpty(mCommentTv.getText())) {
                        setReplyTarget(false, -1, "", "");
                    }
                    showCommentDialog("");
                } else {
                    checkUserInfo();
                }
            } else {
                ActivityNavigator.startLogin(getContext());
            }
        } else if (id == R.id.cmt_emotion) {
            if (AccountPrefs.isLoggedIn()) {
                getPicture();
            } else {
                ActivityNavigator.startLogin(getContext());
            }
        } else if (id == R.id.cmt_send) {
            CharSequence text = mCommentTv.getText();
            // Length is checked without trimming here, so whitespace-only text counts as content;
            // a picture alone is also enough.
            if (text != null && (text.length() > 0 || mImageUri != null)) {
                sendWithImage(text.toString());
                // The picture is compressed synchronously inside sendWithImage before this runs,
                // so clearing mImageUri here does not affect the pending upload.
                clearInput();
            } else {
                ToastUtils.showShort(getContext(), "请输入评论内容");
            }
        } else if (id == R.id.comment_image) {
            ActivityNavigator.startUgcCommentImagePreview(getContext(), String.valueOf(mImageUri));
        } else if (id == R.id.delete_image) {
            clearSelectedPicture();
        }
    }

    /**
     * Does nothing if the dialog was never created.
     */
    public final void dismissDialog() {
        if (mInputDialog != null) {
            mInputDialog.dismiss();
        }
    }

    public final InputDismissListener getMInputDialogDisMissListener() {
        return mInputDialogDismissListener;
    }

    public final CommentListener2 getMListener() {
        return mListener;
    }

    public final FragmentManager getMManager() {
        return mFragmentManager;
    }

    public final void setActivity(Activity activity) {
        mActivity = activity;
    }

    public final void setCommentNum(int num) {
        this.mCommentNum = num;
    }

    public final void setMInputDialogDisMissListener(InputDismissListener mInputDialogDisMissListener) {
        this.mInputDialogDismissListener = mInputDialogDisMissListener;
    }

    public final void setMListener(CommentListener2 mListener) {
        this.mListener = mListener;
    }

    public final void setMManager(FragmentManager mManager) {
        mFragmentManager = mManager;
    }

    /**
     * Type and id are sent with every comment built in postComment.
     */
    public final void setContent(int type, String id) {
        mContentType = type;
        mContentId = id;
    }

    /**
     * Only a change of position updates the target, so reopening the same target keeps the draft.
     * On a change the inline and dialog text are both cleared, so text typed for one target is not
     * sent to another.
     */
    public final void setReplyTarget(boolean isReply, int position, String id, String userId) {
        if (mReplyPosition != position) {
            mIsReply = isReply;
            mReplyPosition = position;
            mParentId = id;
            mReplyToUserId = userId; // 要回复的用户的ID
            mCommentTv.setText("");
            if (mInputDialog != null) {
                mInputDialog.setText("");
            }
        }
    }

    /**
     * Unlike the inline input click, this path checks only the cached verification flag, not
     * login.
     */
    public final void openCommentInput(String placeholder) {
        if (AccountPrefs.isVerify()) {
            showCommentDialog(placeholder);
        } else {
            checkUserInfo();
        }
    }

    /**
     * Shows the thumbnail holder, switches the add icon, refreshes the send icon and pushes the
     * same URI into an existing dialog so both views show one picture.
     */
    public final void setPicture(Uri pictureUri) {
        mImageUri = pictureUri;
        mInputPic.setImageURI(mImageUri);
        if (mInputDialog != null) {
            mInputDialog.setSelectedImage(mImageUri);
        }
        mPicHolder.setVisibility(View.VISIBLE);
        mAddPic.setImageResource(R.drawable.ic_emotion_pick);
        updateSendIcon();
    }

    /**
     * The reply target is captured when the request is built, so the response callback uses the
     * target the comment was sent for.
     */
    private void postComment(String content) {
        final boolean isReply = mIsReply;
        final String parentId = mParentId;
        final int replyPosition = mReplyPosition;
        JSONObject params = new JSONObject();
        params.put("contentType", mContentType);
        params.put("contentId", mContentId);
        params.put("content", content); // 评论内容
        // The image field is added only when an upload produced an id.
        if ((mImageId != null) && (mImageId.length() > 0)) {
            params.put("image", mImageId); // 图片id
        }
        // Reads the same fields that were captured above, so request and callback agree on the
        // target.
        if (mIsReply) {
            params.put("parentId", mParentId);
            params.put("replyToUserId", mReplyToUserId);
        }
        Logger.log("评论请求参数：" + params.toJSONString());
        HttpRequests.postJsonWithPayload(ApiUrls.commentAddUrl(),
                params.toJSONString(), new ActivityAwareCallback(this) {
                    @Override
                    public void parseResponse(int statusCode, Headers headers,
                                              String response) {
                        Logger.log("发送评论请求结果：" + response);
                        JSONObject result = JSON.parseObject(response);
                        // Only code 200 is acted on; other codes and transport errors are logged
                        // and the listener is not called.
                        if (result.getIntValue("code") == 200) {
                            // Replies parse the data as CMI0200 and report the captured position;
                            // top-level comments parse CMI0100 and report position 0.
                            if (isReply) {
                                CMI0200 data = JSON.parseObject(result.getJSONObject("data").toString(),
                                        CMI0200.class);
                                CommentListener2 listener = getMListener();
                                if (listener != null) {
                                    listener.onCommentSent(parentId, replyPosition, data);
                                }
                            } else {
                                CMI0100 data = JSON.parseObject(result.getJSONObject("data").toString(),
                                        CMI0100.class);
                                CommentListener2 listener = getMListener();
                                if (listener != null) {
                                    listener.onCommentSent(parentId, 0, data);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        Logger.log("发送评论请求结果：" + e);
                    }
                });
    }

    /**
     * Shows the pressed icon when the trimmed text is non-empty or a picture is selected.
     */
    private void updateSendIcon() {
        mCommentSend.setImageResource(StringUtils.trim(mCommentTv.getText().toString()).toString().length() > 0 ||
                        mImageUri != null
                ? R.drawable.ic_send_pressed
                : R.drawable.ic_send_normal);
    }

    private void initViews(Context context) {
        // Inflating with this as the parent attaches the layout, so the lookups below search this
        // view's own children.
        View root = LayoutInflater.from(context).inflate(R.layout.ugc_comment_layout, this);
        mCommentTv = root.findViewById(R.id.comment_input);
        mCommentSend = root.findViewById(R.id.cmt_send);
        mPicHolder = root.findViewById(R.id.pic_holder);
        mInputPic = root.findViewById(R.id.comment_image);
        mPicDelete = root.findViewById(R.id.delete_image);
        mAddPic = root.findViewById(R.id.cmt_emotion);
        mAddPic.setOnClickListener(this);
        mPicDelete.setOnClickListener(this);
        mCommentSend.setOnClickListener(this);
        mCommentTv.setOnClickListener(this);
        mInputPic.setOnClickListener(this);
    }

    /**
     * Host callbacks; onCommentSent receives the parent id and position captured when the request
     * was built.
     */
    public interface CommentListener2 {
        void onCommentSent(String parentId, int position, CMI0000 comment);

        void onPickPicture();
    }

    private void showCommentDialog(String placeholder) {
        if (mInputDialog == null) {
            // Each dialog callback forwards to the same methods the inline bar uses, so both
            // surfaces share one state.
            CommentInputDialog.CommentListener2 listener = new CommentInputDialog.CommentListener2() {

                @Override
                public void onSubmit(String input) {
                    sendWithImage(input);
                    clearInput();
                }

                @Override
                public void onPickImage() {
                    getPicture();
                }

                @Override
                public void onTextChanged2(String text) {
                    // Copying dialog text into mCommentTv matters because the inline click reads
                    // it to decide whether to reset the reply target.
                    mCommentTv.setText(text);
                    updateSendIcon();
                }

                @Override
                public void onDeleteImage() {
                    clearSelectedPicture();
                }

                @Override
                public void onDismiss() {
                    InputDismissListener dismissListener = getMInputDialogDisMissListener();
                    if (dismissListener != null) {
                        dismissListener.onInputDismiss();
                    }
                }
            };
            // The dialog starts with the current picture and inline text, so an existing draft
            // carries over.
            mInputDialog = new CommentInputDialog(getContext(), R.style.CommentDialog,
                    placeholder, mImageUri,
                    mCommentTv.getText().toString(), listener);
            mInputDialog.showWithHint(placeholder);
        } else {
            if (mInputDialog != null) {
                mInputDialog.showWithHint(placeholder);
            }
        }
    }

    /**
     * Shows loading and fetches user details. An unverified user gets the phone-binding dialog;
     * otherwise the flag is cached so later taps skip this request. The comment dialog is not
     * opened here, so the user taps again afterwards.
     */
    private void checkUserInfo() {
        mLoadingDialog = new LoadingController(mFragmentManager);
        mLoadingDialog.show();
        HttpRequests.getWithUid(ApiUrls.loginUserDetailsUrl(), new ActivityAwareCallback(this) {
            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                Logger.log("查询用户详情返回数据:" + response);
                JSONObject result = JSON.parseObject(response);
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
                if (result.getIntValue("code") == 200) {
                    JSONObject data = result.getJSONObject("data");
                    // The loading dialog is dismissed before this check, so the binding dialog
                    // does not appear under it.
                    if (data.getIntValue("isVerify") == 0) {
                        BindPhoneDialog.Companion.show(getMManager(), new VerifyCallback());
                    } else {
                        AccountPrefs.setVerify(true);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                Logger.log(String.valueOf(e));
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * Resets both URI and uploaded id, hides the holder, restores the add icon and clears the
     * dialog's copy.
     */
    private void clearSelectedPicture() {
        mImageUri = null;
        mImageId = "";
        mPicHolder.setVisibility(View.GONE);
        mAddPic.setImageResource(R.drawable.ic_emotion_nor);
        updateSendIcon();
        if (mInputDialog != null) {
            mInputDialog.clearSelectedImage();
        }
    }

    /**
     * clearSelectedPicture already refreshes the send icon, but the text is cleared after it, so
     * this second refresh reflects the now empty text.
     */
    private void clearInput() {
        clearSelectedPicture();
        mCommentTv.setText("");
        updateSendIcon();
    }

    /**
     * Decodes the picked content URI into a full bitmap and writes it as JPEG at quality 60 into
     * the external cache dir under a millisecond timestamp name. It runs on the calling thread and
     * returns null if any step throws or compress reports failure.
     */
    private File compressImageToFile(Context context) {
        try (InputStream inputStream = context.getContentResolver().openInputStream(mImageUri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            String fName = System.currentTimeMillis() + ".jpg";
            File dir = context.getExternalCacheDir();
            File file = new File(dir, fName);
            try (FileOutputStream fos = new FileOutputStream(file)) {
                boolean res = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
                fos.flush();
                return res ? file : null;
            }
        } catch (Exception e) {
            Logger.log(String.valueOf(e));
            return null;
        }
    }

    /**
     * With a picture, the comment is posted only after a successful upload; without one it is
     * posted at once.
     */
    private void sendWithImage(String content) {
        // 1. 若存在图片则上传图片
        if (mImageUri != null) {
            File imageFile = compressImageToFile(getContext());
            // A failed compression stops the send before any request, while the caller still
            // clears the input.
            if (imageFile == null) {
                ToastUtils.showShort(getContext(), "上传图片失败，请稍后重试...");
                return;
            }
            Map<String, File> fileMap = new LinkedHashMap<>();
            // The upload sends a single multipart part named file.
            fileMap.put("file", imageFile);

            String url = ApiUrls.commentUploadImageUrl();
            Logger.log("url--" + url);

            // Both callbacks delete the temporary JPEG, so the cache file is removed whether the
            // upload succeeds or fails.
            HttpRequests.postMultipartWithUid("V8", url, null,
                    fileMap, new ActivityAwareCallback(this) {

                        @Override
                        public void onError(Exception e) {
                            Logger.log("上传头像失败:" + e);
                            if (mLoadingDialog!=null) {
                                mLoadingDialog.dismiss();
                            }
                            MediaFiles.deleteFile(imageFile);
                            ToastUtils.showShort(CommentCubeBottomView.this.getContext(), "上传图片失败，请稍后重试...");
                        }

                        @Override
                        public void parseResponse(int arg0, Headers headers, String responseJsonData) {
                            MediaFiles.deleteFile(imageFile);
                            Logger.log("上传图片成功:" + responseJsonData);
                            JSONObject result = JSON.parseObject(responseJsonData);

                            if (result.getIntValue("code") == 200) {
                                JSONObject data = result.getJSONObject("data");
                                if (data != null) {
                                    // mImageId is set only for the duration of postComment, which
                                    // reads it while building params, and is reset at once so a
                                    // later text-only comment does not carry it.
                                    mImageId = data.getString("imageId");
                                    postComment(content);
                                    mImageId = "";
                                } else {
                                    if (mLoadingDialog != null) {
                                        mLoadingDialog.dismiss();
                                    }
                                    ToastUtils.showShort(CommentCubeBottomView.this.getContext(), "上传图片失败，请稍后重试...");
                                }
                            } else {
                                if (mLoadingDialog != null) {
                                    mLoadingDialog.dismiss();
                                }
                                ToastUtils.showShort(CommentCubeBottomView.this.getContext(), "上传图片失败，请稍后重试...");
                            }
                        }
                    });

        } else {
            // 2. 无图片时直接发送评论
            postComment(content);
        }
    }

    /**
     * Notified when the input dialog is dismissed, through the listener set by
     * setMInputDialogDisMissListener.
     */
    public interface InputDismissListener {
        void onInputDismiss();
    }
}
