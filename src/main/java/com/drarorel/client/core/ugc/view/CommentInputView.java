/*
 * A bottom comment bar that lets the user write a comment or reply, attach one picture and send
 * it, and that also shows comment, collect, like and share counts and passes icon taps to a
 * Listener. Typing happens in a CommentInputDialog that is created on first use and reused, and
 * kept in step with the inline text view and picture preview. Sending goes through
 * uploadImageThenSubmit: an attached picture is first compressed to a JPEG and uploaded, and the
 * returned imageId is added to the comment request. submitComment then posts the comment and
 * reports the parsed result through Listener.onCommentSubmitted. Users who are not marked verified
 * are first checked against the server, which may open a phone-binding dialog.
 */
package com.drarorel.client.core.ugc.view;

import app.util.MediaFiles;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.login2.LoadingController;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.comment.CMI0000;
import com.drarorel.client.bean.comment.CMI0100;
import com.drarorel.client.bean.comment.CMI0200;

import app.activity.ActivityNavigator;

import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.copy.ToastUtils;
import app.account2.AccountPrefs;

import app.util.StringUtils;

import log.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

/**
 * 评论输入栏，包含评论、收藏、点赞、分享入口
 * 所有控件都在{@link #initViews(Context)}方法中初始化
 */
public final class CommentInputView extends FrameLayout implements View.OnClickListener {

    /**
     * Child views of the inflated layout. They are assigned in initViews, which the constructor
     * calls, so they are set once construction finishes.
     */
    private @NonNull AppCompatTextView mCommentTv;
    private @NonNull AppCompatImageView mCommentSend;
    private @NonNull AppCompatImageView mCommentIconView;
    private @NonNull AppCompatImageView mCollectIconView;
    private @NonNull AppCompatImageView mLikeIconView;
    private @NonNull AppCompatImageView mShareIconView;
    private @NonNull AppCompatTextView mCommentCountView;
    private @NonNull AppCompatTextView mCollectCountView;
    private @NonNull AppCompatTextView mShareCountView;
    private @NonNull AppCompatTextView mLikeCountView;
    private @NonNull ConstraintLayout mPicHolder;
    private @NonNull AppCompatImageView mInputPic;
    private @NonNull AppCompatImageView mAddPic;
    private @NonNull AppCompatImageView mPicDelete;

    /**
     * Receives icon taps, picture requests and submitted comments. Every call site checks for
     * null, so with no listener set those events are dropped.
     */
    private Listener mListener;

    public Listener getMListener() {
        return mListener;
    }

    public CommentInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    /**
     * Reply state set through setReplyTarget. An index of -1 means no reply target, and isReply
     * decides whether parentId and replyToUserId are sent.
     */
    private int mReplyIndex = -1;
    private String mParentId = "";
    private String mReplyToUserId = "";
    private String mDraft = "";
    private Activity mActivity;
    private CommentInputDialog mInputDialog;
    /**
     * The single attached picture. A non-null value blocks picking another, counts as sendable
     * content and switches the send icon to its pressed state.
     */
    private Uri mImageUri;
    /**
     * Holds an uploaded image id only while submitComment builds its request. It is empty at all
     * other times.
     */
    private String mImageId = "";
    private int mContentType;
    private String mContentId = "";

    private boolean isReply;
    private int commentNum;
    private LoadingController mLoadingDialog;
    private FragmentManager mManager;

    public FragmentManager getMManager() {
        return mManager;
    }

    //图片选择
    private void getPicture() {
        // Only one picture is allowed, so the picker is requested only when none is attached.
        // setPicture is where a chosen Uri gets stored.
        if (mImageUri == null) {
            if (mListener != null) {
                mListener.onPictureRequested();
            }
        } else {
            ToastUtils.showShort(getContext(), "最多选取一张图片");
        }
    }

    /**
     * 提交评论
     *
     * @param commentContent 评论文本内容
     */
    private void submitComment(String commentContent) {
        // The reply fields are copied before the async request starts, because setReplyTarget can
        // change them before the response arrives. The callback must report the target the comment
        // was actually sent to.
        final boolean reply = isReply;
        final String parentId = mParentId;
        final int replyIndex = mReplyIndex;
        JSONObject params = new JSONObject();
        params.put("contentType", mContentType);
        params.put("contentId", mContentId);
        params.put("content", commentContent);
        // The image key is added only when an upload has just set mImageId. Text-only comments
        // omit it.
        if (!TextUtils.isEmpty(mImageId)) {
            params.put("image", mImageId);
        }
        if (isReply) {
            params.put("parentId", mParentId);
            params.put("replyToUserId", mReplyToUserId);
        }

        Logger.log("评论请求参数：" + params.toJSONString());

        HttpRequests.postJsonWithPayload(ApiUrls.commentAddUrl(), params.toJSONString(), new ActivityAwareCallback(CommentInputView.this) {
            @Override
            public void onError(Exception e) {
                Logger.log("发送评论请求结果：" + e);
            }

            @Override
            public void parseResponse(int code, okhttp3.Headers headers, String body) {
                Logger.log("发送评论请求结果：" + body);
                JSONObject jsonObject = JSON.parseObject(body);
                // Only code 200 is handled; other codes are only logged. The reply target is the
                // one captured when the request was sent.
                if (jsonObject.getIntValue("code") == 200) {
                    if (reply){//子评论
                        // A reply parses data as CMI0200 and reports the captured parent id and
                        // reply index. A top-level comment parses data as CMI0100 and reports
                        // index 0. The listener takes both as CMI0000.
                        CMI0200 comment = JSON.parseObject(jsonObject.getJSONObject("data").toString(), CMI0200.class);
                        if (mListener != null) {

                            mListener.onCommentSubmitted(parentId, replyIndex, comment);
                        }
                    }else {//父评论
                        CMI0100 comment = JSON.parseObject(jsonObject.getJSONObject("data").toString(), CMI0100.class);
                        if (mListener != null) {

                            mListener.onCommentSubmitted(parentId, 0, comment);
                        }
                    }

                }
            }
        });
    }

    //更新发送按钮图片
    private void updateSendIcon() {
        // The text is trimmed before its length is checked, so input of only spaces with no
        // picture keeps the normal icon. Any visible text, or an attached picture, shows the
        // pressed icon.
        mCommentSend.setImageResource(StringUtils.trim(mCommentTv.getText().toString()).toString().length() > 0 || mImageUri != null ? R.drawable.ic_bt_delivered_press : R.drawable.ic_bt_delivered);
    }

    //将图片转成文件上传
    private File compressImageToFile(Context context) {
        // Decodes mImageUri and writes it as a JPEG at quality 60 into the external cache, named
        // by the current millisecond time. Any exception, including a null bitmap from a failed
        // decode, or a false result from compress makes this return null, which the caller treats
        // as an upload failure.
        try (InputStream inputStream = context.getContentResolver().openInputStream(mImageUri)) {
            Bitmap originalBitmap = BitmapFactory.decodeStream(inputStream);
            String fileName = System.currentTimeMillis() + ".jpg";
            File compressedFile = new File(context.getExternalCacheDir(), fileName);
            try (FileOutputStream outputStream = new FileOutputStream(compressedFile)) {
                boolean isCompressed = originalBitmap.compress(Bitmap.CompressFormat.JPEG, 60, outputStream);
                outputStream.flush();
                return isCompressed ? compressedFile : null;
            }
        } catch (Exception e) {
            return null;
        }
    }


    private void initViews(Context context) {

        // The layout is inflated with this view as root, so its children attach directly here.
        // Every clickable child below routes to onClick.
        final View baseView = LayoutInflater.from(context).inflate(R.layout.widget_comment_input_base, this);
        mCommentTv = baseView.findViewById(R.id.comment_tv);
        mCommentSend = baseView.findViewById(R.id.comment_send);
        mCommentIconView = baseView.findViewById(R.id.comment_icon_view);
        mCollectIconView = baseView.findViewById(R.id.collect_icon_view);
        mLikeIconView = baseView.findViewById(R.id.like_icon_view);
        mShareIconView = baseView.findViewById(R.id.share_icon_view);
        mCommentCountView = baseView.findViewById(R.id.comment_count_view);
        mShareCountView = baseView.findViewById(R.id.share_count_view);
        mCollectCountView = baseView.findViewById(R.id.collect_count_view);
        mLikeCountView = baseView.findViewById(R.id.like_count_view);
        mPicHolder = baseView.findViewById(R.id.picture_holder);
        mInputPic = baseView.findViewById(R.id.input_pic);
        mPicDelete = baseView.findViewById(R.id.pic_delete);
        mAddPic = baseView.findViewById(R.id.ic_add_pic);

        mAddPic.setOnClickListener(this);
        mPicDelete.setOnClickListener(this);
        mCommentSend.setOnClickListener(this);
        mCommentIconView.setOnClickListener(this);
        mCollectIconView.setOnClickListener(this);
        mLikeIconView.setOnClickListener(this);
        mCommentTv.setOnClickListener(this);
        mInputPic.setOnClickListener(this);
        mShareIconView.setOnClickListener(this);

    }

    //显示评论输入弹框
    private void showCommentDialog(String hint) {


        // The dialog is built only once. The hint, picture and text passed here apply only at
        // creation; later changes reach it through setText, setSelectedImage and
        // clearSelectedImage.
        if (mInputDialog == null) {


            mInputDialog = new CommentInputDialog(getContext(), R.style.CommentInputDialog, hint, mImageUri, mCommentTv.getText().toString(), new CommentInputDialog.CommentListener2() {
                @Override
                public void onSubmit(@NonNull String msg) {

                    // A dialog submit takes the same path as the send button: start the send, then
                    // clear the inline input.
                    uploadImageThenSubmit(msg);
                    clearInput();
                }

                @Override
                public void onPickImage() {

                    getPicture();
                }

                @Override
                public void onTextChanged2(@NonNull String text) {

                    // Copies the dialog's text into the inline view, so the send icon and the
                    // draft check in onClick reflect it.
                    mCommentTv.setText(text);

                    updateSendIcon();
                }

                @Override
                public void onDeleteImage() {

                    resetPicture();
                }

                @Override
                public void onDismiss() {

                    getMInputDialogDisMissListener();
                }

            });

            mInputDialog.showWithHint(hint);
        } else {
            mInputDialog.showWithHint(hint);
        }
    }

    public interface DismissListener {
    }

    public DismissListener getMInputDialogDisMissListener() {

        return null;
    }

    public void setMInputDialogDisMissListener(DismissListener mInputDialogDisMissListener) {
    }

    //验证登录用户是否认证
    private void checkUserVerify() {
        // A new LoadingController is made for each check using mManager, so setMManager must be
        // called first. The loader stays up until the request returns or fails.
        mLoadingDialog = new LoadingController(mManager);
        mLoadingDialog.show();
        HttpRequests.getWithUid(ApiUrls.loginUserDetailsUrl(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                Logger.log(e + "");
                LoadingController loadingController = mLoadingDialog;
                if (loadingController != null)
                    loadingController.dismiss();
            }

            @Override
            public void parseResponse(int i, Headers headers, String s) {
                Logger.log("查询用户详情返回数据:" + s);
                JSONObject jsonObject = JSON.parseObject(s);
                LoadingController loadingController = mLoadingDialog;
                if (loadingController != null)
                    loadingController.dismiss();
                // Only code 200 is acted on. An isVerify of 0 opens the phone-binding dialog. Any
                // other value caches the verified flag, so later calls to showCommentInput open
                // the dialog directly.
                if (jsonObject.getIntValue("code") == 200) {
                    JSONObject data = jsonObject.getJSONObject("data");
                    int isVerify = data.getIntValue("isVerify");
                    if (isVerify == 0) {
                        BindPhoneDialog.Companion.show(CommentInputView.this.getMManager(), new VerifyCallback());
                    } else {
                        AccountPrefs.setVerify(true);
                    }
                }

            }
        });
    }


    /**
     * Acts only when the index differs from the current one. Calling it again with the same index
     * keeps the draft, even if the other arguments differ. For example, going from -1 to 3
     * switches the target and clears the inline and dialog text, so a draft is not sent to the
     * wrong comment. A second call with 3 does nothing.
     */
    public void setReplyTarget(boolean isReply, int mReplyIndex, String parentId, String replyToUserId) {
        if (this.mReplyIndex != mReplyIndex) {
            this.isReply = isReply;
            this.mReplyIndex = mReplyIndex;
            this.mParentId = parentId;
            this.mReplyToUserId = replyToUserId;
            mCommentTv.setText("");
            if (mInputDialog != null)
                mInputDialog.setText("");
        }
    }

    /**
     * 已认证时显示评论输入弹框，否则先验证用户认证状态
     */
    public void showCommentInput(String hint) {
        // When the user is not verified, only the check runs. This call does not open the dialog
        // afterwards.
        if (AccountPrefs.isVerify()) {
            showCommentDialog(hint);
        } else {
            checkUserVerify();
        }
    }

    /**
     * 重置图片控件
     */
    private void resetPicture() {
        // Clears both the Uri and the image id, and also the dialog's picture, so the inline
        // preview and the dialog stay in step.
        mImageUri = null;
        mImageId = "";
        mPicHolder.setVisibility(GONE);
        mAddPic.setImageResource(R.drawable.ic_add_pic);
        updateSendIcon();

        if (mInputDialog != null)
            mInputDialog.clearSelectedImage();
    }

    /**
     * 清除当前评论区输入内容
     */
    private void clearInput() {
        // Runs right after uploadImageThenSubmit has started. This order is safe because that
        // method reads mImageUri and compresses the file before returning; only the network work
        // is deferred.
        resetPicture();
        mCommentTv.setText("");
        updateSendIcon();
    }

    /**
     * 提交评论之前，先上传图片（如果有的话），完成之后
     * 取得imageId传入 {@link #submitComment(String)} 提交评论；
     * 图片上传失败，不会提交评论内容
     */
    private void uploadImageThenSubmit(String text) {

        // With no picture, the comment is posted at once.
        if (mImageUri == null) {
            submitComment(text);
        } else {
            // Compression runs on the calling thread. A null result stops the send with a toast,
            // and nothing is posted.
            final File imageFile = compressImageToFile(getContext());
            if (imageFile == null) {
                ToastUtils.showShort(getContext(), "上传图片失败，请稍后重试...");
                return;
            }
            final Map<String, Object> fileParams = new LinkedHashMap<>();
            fileParams.put("file", imageFile);
            String url = ApiUrls.commentUploadImageUrl();
            Logger.log("url--" + url);
            HttpRequests.postMultipartWithUid("V8", url, null, fileParams, new ActivityAwareCallback(CommentInputView.this) {

                @Override
                public void onError(Exception e) {

                    Logger.log("上传头像失败:" + e);
                    /*
                     * loadingController可能为null
                     */
                    final LoadingController controller = mLoadingDialog;

                    if (controller != null)
                        controller.dismiss();
                    // The temporary JPEG is deleted on error here and at the start of
                    // parseResponse, so it does not outlive the upload.
                    MediaFiles.deleteFile(imageFile);
                    ToastUtils.showShort(CommentInputView.this.getContext(), "上传图片失败，请稍后重试...");
                }

                @Override
                public void parseResponse(int i, Headers headers, String s) {

                    MediaFiles.deleteFile(imageFile);
                    Logger.log("上传图片成功:" + s);
                    JSONObject json = JSON.parseObject(s);
                    if (json.getIntValue("code") == 200) {
                        JSONObject data = json.getJSONObject("data");
                        if (data != null) {
                            // submitComment reads mImageId while it builds its params, before its
                            // own request starts. Resetting the field straight after keeps a later
                            // text-only comment from carrying this image.
                            mImageId = data.getString("imageId");
                            submitComment(text);
                            mImageId = "";
                        } else {
                            final LoadingController loadingController = mLoadingDialog;
                            if (loadingController != null)
                                loadingController.dismiss();
                            ToastUtils.showShort(CommentInputView.this.getContext(), "上传图片失败，请稍后重试...");
                        }
                    } else {
                        final LoadingController loadingController = mLoadingDialog;
                        if (loadingController != null)
                            loadingController.dismiss();
                        ToastUtils.showShort(CommentInputView.this.getContext(), "上传图片失败，请稍后重试...");
                    }
                }
            });
        }
    }

    /**
     * 设置评论对象类型和id
     *
     * @param type      评论对象类型
     * @param contentId 评论对象id
     */
    public void setContentInfo(int type, String contentId) {
        // Both values go into every comment request as contentType and contentId, so they should
        // be set before anything is sent.
        this.mContentType = type;
        this.mContentId = contentId;
    }


    public void setShareCount(int count) {
        // A count of 0 hides the label while still setting its text. For example, 0 leaves it
        // hidden and 5 shows "5".
        mShareCountView.setVisibility(count == 0 ? GONE : VISIBLE);
        mShareCountView.setText(String.valueOf(count));
    }


    /**
     * 设置收藏图标、数量
     *
     * @param isCollect boolean 是否收藏
     * @param count     int 收藏数量
     */
    public void setCollectState(boolean isCollect, int count) {
        mCollectCountView.setVisibility(count == 0 ? GONE : VISIBLE);
        mCollectCountView.setText(String.valueOf(count));
        mCollectIconView.setImageResource(isCollect ? R.drawable.collect_click_icon_selector : R.drawable.collect_count_icon_selector);
    }

    /**
     * 设置点赞图标、数量
     *
     * @param isLike boolean 是否点赞
     * @param count  int 点赞数
     */
    public void setLikeState(boolean isLike, int count) {
        mLikeCountView.setVisibility(count == 0 ? GONE : VISIBLE);
        mLikeCountView.setText(String.valueOf(count));
        mLikeIconView.setImageResource(isLike ? R.drawable.like_click_icon_selector : R.drawable.like_count_icon_selector);

    }

    /**
     * 设置评论数量
     *
     * @param commentNum 评论数量
     */
    public void setCommentNum(int commentNum) {
        // Stores the count, then updates the label through setCommentCount, which changes only the
        // view.
        this.commentNum = commentNum;
        setCommentCount(commentNum);
    }

    public void setCommentCount(int count) {
        mCommentCountView.setVisibility(count == 0 ? GONE : VISIBLE);
        mCommentCountView.setText(String.valueOf(count));
    }

    @Override
    public void onClick(View view) {//点击事件
        switch (view.getId()) {
            case R.id.collect_icon_view: {//收藏
                if (mListener != null) {
                    mListener.onCollectClick();
                }
                break;
            }
            case R.id.like_icon_view: {//点赞
                if (mListener != null) {
                    mListener.onLikeClick();
                }
                break;
            }
            case R.id.comment_icon_view: {//评论列表
                if (mListener != null) {
                    mListener.onCommentIconClick();
                }
                break;
            }
            case R.id.share_icon_view: {//分享
                if (mListener != null) {
                    mListener.onShareClick();
                }
                break;
            }
            case R.id.comment_tv://评论内容
                // Not logged in opens the login screen. Logged in but unverified runs the server
                // check. Otherwise, an empty inline text resets to a top-level comment before the
                // dialog opens, while an existing draft keeps its reply target.
                if (AccountPrefs.isLoggedIn()) {

                    if (AccountPrefs.isVerify()) {

                        if (TextUtils.isEmpty(mCommentTv.getText()))
                            setReplyTarget(false, -1, "", "");

                        showCommentDialog("");

                    } else
                        checkUserVerify();

                } else {

                    ActivityNavigator.startLogin(getContext());
                }
                break;

            case R.id.pic_delete://删除选择的评论图片
                resetPicture();
                break;
            case R.id.ic_add_pic:
                // Adding a picture also requires login. Verification is not checked here.
                if (AccountPrefs.isLoggedIn()) {
                    getPicture();
                } else
                    ActivityNavigator.startLogin(getContext());
                break;
            case R.id.input_pic:
                // String.valueOf turns a null Uri into the text "null" rather than throwing.
                ActivityNavigator.startUgcCommentImagePreview(getContext(), String.valueOf(mImageUri));
                break;
            case R.id.comment_send://发送评论
                final String text = mCommentTv.getText().toString();
                // The untrimmed length is checked here, so any text, or a picture alone, can be
                // sent. The input is cleared at once, before the upload or post finishes, whatever
                // the outcome.
                if (text.length() > 0 || mImageUri != null) {
                    uploadImageThenSubmit(text);
                    clearInput();
                } else ToastUtils.showShort(getContext(), "请输入评论内容");
                break;
            default:
        }

    }

    public void setActivity(@NonNull Activity activity){
        this.mActivity = activity;
    }

    /**
     * Stores the Uri, shows the preview, passes the picture to an open dialog and swaps the add
     * icon for the delete icon. The send icon is refreshed last so it sees the new picture.
     */
    public void setPicture(Uri uri) {
        mImageUri = uri;
        mInputPic.setImageURI(mImageUri);
        //同步到输入弹框
        if (mInputDialog != null)
            mInputDialog.setSelectedImage(mImageUri);
        mPicHolder.setVisibility(VISIBLE);
        mAddPic.setImageResource(R.drawable.ic_delete_pic);
        updateSendIcon();
    }

    public void setMListener(Listener listener) {
        this.mListener = listener;
    }

    public void setMManager(FragmentManager manager) {
        this.mManager = manager;
    }

    public interface Listener {

        void onLikeClick();

        void onCollectClick();

        void onCommentIconClick();

        void onPictureRequested();

        void onShareClick();

        /**
         * parentComment is the parent id captured when the request was sent; it is whatever
         * setReplyTarget last stored, such as "" after a reset to a top-level comment. replyIndex
         * is 0 for top-level comments.
         */
        void onCommentSubmitted(String parentComment, int replyIndex, CMI0000 comment);

    }
}
