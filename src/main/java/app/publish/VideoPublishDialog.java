/*
 * Publishes a video draft in up to three network steps, run in a fixed order from a centered,
 * non-cancelable dialog. First the video file is sent through a TransferManager using a token
 * fetched from the server; next a local cover image is uploaded; last the metadata is posted. Each
 * upload step stores the ids it gets on the dialog and reports them to the listener before the
 * next step starts, and submitMetadata sends whatever ids are stored at that point. A step whose
 * input is absent or already handled is skipped: a present fileId skips the video, and an empty or
 * http-prefixed coverPath skips the cover. Any failure shows a message and dismisses.
 */
package app.publish;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;

import app.location.ResultInfo;
import app.location.TransferListener;
import app.location.TransferManager;
import app.location.TransferTask;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

import log.Logger;

import app.net.callback.ActivityAwareCallback;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.util.MediaFiles;

/**
 * Fields are filled once by setFields. fileId, coverImageId and coverThumbId start as the caller's
 * values and are replaced when the matching upload step runs.
 */
public final class VideoPublishDialog extends com.lanvarix.cube.library.b_2<VideoPublishDialog> {

    public static final VideoPublishDialogFactory companion = new VideoPublishDialogFactory();
    private VideoPublishListener listener;
    private String albumList;
    private String author;
    private int firstPublished;
    private String itemId;
    private String title;
    private String summary;
    private String category;
    private double price;
    private int isFree = 1;
    private int aigcDeclaration;
    /**
     * Starts as an empty string, which startUpload treats like null, so the video step is skipped
     * unless a path is set.
     */
    private String videoPath = "";
    private String coverPath;
    private String keywords;
    private String details;
    /**
     * These three ids go into the metadata payload. Values passed in are sent unchanged unless the
     * matching upload step runs and overwrites them.
     */
    private String coverImageId;
    private String coverThumbId;
    private String fileId;

    /**
     * Passes the message and context to a_2.e, then dismisses in a way that tolerates a callback
     * arriving after the host saved its state.
     */
    private final void showErrorAndDismiss(String message) {
        com.lanvarix.utils.library.a_2.e(getContext(), message);
        dismissAllowingStateLoss();
    }

    /**
     * Fetches the token for the video transfer with a GET request. On code 200, the data field
     * read as a string becomes the TransferTask url in publishVideo. A request error or any other
     * code ends the dialog with the upload failure message.
     */
    private final void requestUploadToken() {
        HttpRequests.getWithUid(ApiUrls.authorVideoSignatureUrl(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                callShowErrorAndDismiss(VideoPublishDialog.this, "上传视频图失败，请稍后重试...");
            }

            @Override
            public void parseResponse(int i, Headers headers, String response) {
                Logger.log(response);
                JSONObject parseObject = JSON.parseObject(response);
                if (parseObject.getIntValue("code") == 200) {
                    String string = parseObject.getString("data");
                    callPublishVideo(VideoPublishDialog.this, string);
                } else {
                    callShowErrorAndDismiss(VideoPublishDialog.this, "上传视频图失败，请稍后重试...");
                }
            }
        });
    }

    /**
     * Dismisses, then hands the data string from the metadata response to onPublished, if a
     * listener is set.
     */
    private final void finishWithResult(String result) {
        com.lanvarix.utils.library.a_2.h(getContext(), "保存成功");
        dismissAllowingStateLoss();
        VideoPublishListener videoPublishListener = this.listener;
        if (videoPublishListener != null) {
            videoPublishListener.onPublished(result);
        }
    }

    /**
     * Stores all seventeen values and returns this for chaining in the factory.
     */
    private final VideoPublishDialog setFields(String videoPath, String coverPath, String itemId, String coverImageId, String coverThumbId, String fileId, int firstPublished, String title, String summary, String author, String category, String keywords, int isFree, double price, String albumList, String details, int aigcDeclaration) {
        this.videoPath = videoPath;
        this.coverPath = coverPath;
        this.itemId = itemId;
        this.coverImageId = coverImageId;
        this.coverThumbId = coverThumbId;
        this.fileId = fileId;
        this.firstPublished = firstPublished;
        this.title = title;
        this.summary = summary;
        this.author = author;
        this.category = category;
        this.keywords = keywords;
        this.isFree = isFree;
        this.price = price;
        this.albumList = albumList;
        this.details = details;
        this.aigcDeclaration = aigcDeclaration;
        return this;
    }

    private final VideoPublishDialog setListener(VideoPublishListener videoPublishListener) {
        this.listener = videoPublishListener;
        return this;
    }

    /**
     * Decides whether the cover needs uploading. An empty path, or one starting with http, is
     * taken as already hosted, so the stored cover ids are posted unchanged. Example: coverPath ""
     * goes straight to submitMetadata, while a local path such as /storage/c.jpg is uploaded as
     * the multipart part named file.
     */
    private final void uploadCover() {
        if (TextUtils.isEmpty(this.coverPath) || this.coverPath.startsWith("http")) {
            submitMetadata();
        } else {
            // Declared final so that both callbacks can capture the file and pass it to
            // MediaFiles.deleteFile.
            final Map mutableMapOf = new LinkedHashMap();
            final File file = new File(this.coverPath);
            mutableMapOf.put("file", file);
            //上传图片
            String uploadCoverUrl = ApiUrls.uploadCoverUrl();
            Logger.log("url--" + uploadCoverUrl);
            HttpRequests.postMultipartWithUid("V8", uploadCoverUrl, null, mutableMapOf, new ActivityAwareCallback(this) {
                @Override
                public void onError(Exception e) {
                    Logger.log("上传头像失败:" + e);
                    // The local cover file goes to MediaFiles.deleteFile on both the error path
                    // and the response path; on the response path this happens before the code is
                    // checked.
                    MediaFiles.deleteFile(file);
                    callShowErrorAndDismiss(VideoPublishDialog.this, "上传封面图失败，请稍后重试...");
                }

                @Override
                public void parseResponse(int i, Headers headers, String response) {
                    MediaFiles.deleteFile(file);
                    Logger.log("上传图片成功:" + response);
                    JSONObject parseObject = JSON.parseObject(response);
                    int intValue = parseObject.getIntValue("code");
                    // Requires code 200 and a data object. imageId and thumbId are both stored
                    // before the listener is notified and before the metadata post reads them.
                    if (intValue == 200) {
                        JSONObject parseObject2 = parseObject.getJSONObject("data");
                        if (parseObject2 != null) {
                            String string = parseObject2.getString("imageId");
                            setCoverImageId(VideoPublishDialog.this, string);
                            setCoverThumbId(VideoPublishDialog.this, parseObject2.getString("thumbId"));
                            if (listenerOf(VideoPublishDialog.this) != null) {
                                VideoPublishListener listener = listenerOf(VideoPublishDialog.this);
                                listener.onCoverUploaded(coverImageIdOf(VideoPublishDialog.this), coverThumbIdOf(VideoPublishDialog.this));
                            }
                            //上传封面图成功开始提交
                            callSubmitMetadata(VideoPublishDialog.this);
                        } else {
                            callShowErrorAndDismiss(VideoPublishDialog.this, "上传封面图失败，请稍后重试...");
                        }
                    } else {
                        callShowErrorAndDismiss(VideoPublishDialog.this, "上传封面图失败，请稍后重试...");
                    }
                }
            });
        }
    }

    /**
     * An empty videoPath skips the token request and the transfer and goes to the cover step.
     * Otherwise the token request starts the video step, which later continues into uploadCover
     * itself.
     */
    private final void startUpload() {
        if (TextUtils.isEmpty(this.videoPath)) {
            uploadCover();
        } else {
            requestUploadToken();
        }
    }

    /**
     * Runs the transfer with the application context, or null when the dialog has no context,
     * using the token as the task url and videoPath as its fileName. onProgress only logs.
     * onResult stores resultInfo.path as fileId (null when no result arrives), reports it with
     * null replaced by "", and then continues to uploadCover in every case.
     */
    private final void publishVideo(String token) {
        Context context = getContext();
        TransferManager transferManager = new TransferManager(context != null ? context.getApplicationContext() : null, "independence_android");
        transferManager.setListener(new TransferListener() {

            @Override
            public void onProgress(long l, long l1) {
                Log.e("TAG", "onPublishProgress: uploadBytes: " + l);
            }

            @Override
            public void onResult(ResultInfo resultInfo) {
                Log.e("TAG", "onPublishComplete: result: " + resultInfo);
                // Stored before the listener call and before the cover step, so both the callback
                // and the later metadata payload see the new fileId.
                setFileId(VideoPublishDialog.this, resultInfo != null ? resultInfo.path : null);
                if (listenerOf(VideoPublishDialog.this) != null) {
                    VideoPublishListener listener = listenerOf(VideoPublishDialog.this);
                    String fileId = fileIdOf(VideoPublishDialog.this);
                    if (fileId == null) fileId = "";
                    listener.onVideoUploaded(fileId);
                }
                callUploadCover(VideoPublishDialog.this);
            }
        });
        TransferTask transferTask = new TransferTask();
        transferTask.url = token;
        transferTask.fileName = this.videoPath;
        transferManager.start(transferTask);
    }

    /**
     * Static accessors and call/set helpers through the rest of the class let the anonymous
     * callbacks reach private state and methods; they add no logic.
     */
    public static final String coverImageIdOf(VideoPublishDialog dialog) {
        return dialog.coverImageId;
    }

    public static final String coverThumbIdOf(VideoPublishDialog dialog) {
        return dialog.coverThumbId;
    }

    public static final String fileIdOf(VideoPublishDialog dialog) {
        return dialog.fileId;
    }

    public static final VideoPublishListener listenerOf(VideoPublishDialog dialog) {
        return dialog.listener;
    }

    public static final void callSubmitMetadata(VideoPublishDialog dialog) {
        dialog.submitMetadata();
    }

    public static final void callShowErrorAndDismiss(VideoPublishDialog dialog, String message) {
        dialog.showErrorAndDismiss(message);
    }

    public static final void callFinishWithResult(VideoPublishDialog dialog, String result) {
        dialog.finishWithResult(result);
    }

    public static final VideoPublishDialog callSetFields(VideoPublishDialog dialog, String videoPath, String coverPath, String itemId, String coverImageId, String coverThumbId, String fileId, int firstPublished, String title, String summary, String author, String category, String keywords, int isFree, double price, String albumList, String details, int aigcDeclaration) {
        return dialog.setFields(videoPath, coverPath, itemId, coverImageId, coverThumbId, fileId, firstPublished, title, summary, author, category, keywords, isFree, price, albumList, details, aigcDeclaration);
    }

    public static final VideoPublishDialog callSetListener(VideoPublishDialog dialog, VideoPublishListener videoPublishListener) {
        return dialog.setListener(videoPublishListener);
    }

    public static final void setCoverImageId(VideoPublishDialog dialog, String coverImageId) {
        dialog.coverImageId = coverImageId;
    }

    public static final void setCoverThumbId(VideoPublishDialog dialog, String coverThumbId) {
        dialog.coverThumbId = coverThumbId;
    }

    public static final void setFileId(VideoPublishDialog dialog, String fileId) {
        dialog.fileId = fileId;
    }

    public static final void callUploadCover(VideoPublishDialog dialog) {
        dialog.uploadCover();
    }

    public static final void callPublishVideo(VideoPublishDialog dialog, String token) {
        dialog.publishVideo(token);
    }

    /**
     * Builds the draft payload with fifteen keys in a fixed order, including the three upload ids
     * as they stand now; null ids are sent as null. Code 200 passes the body's data field to
     * finishWithResult, and any other code shows the body's msg text.
     */
    private final void submitMetadata() {
        Map<String, Object> linkedHashMap = new JSONObject();
        linkedHashMap.put("id", itemId);
        linkedHashMap.put("coverImage", coverImageId);
        linkedHashMap.put("coverThumb", coverThumbId);
        linkedHashMap.put("fileId", fileId);
        linkedHashMap.put("firstPublished", firstPublished);
        linkedHashMap.put("title", title);
        linkedHashMap.put("summary", summary);
        linkedHashMap.put("author", author);
        linkedHashMap.put("category", category);
        linkedHashMap.put("keywords", keywords);
        linkedHashMap.put("isFree", isFree);
        linkedHashMap.put("price", price);
        linkedHashMap.put("albumList", albumList);
        linkedHashMap.put("details", details);
        linkedHashMap.put("aigcDeclaration", aigcDeclaration);
        HttpRequests.postJsonWithPayload(ApiUrls.egretVideoDraftUrl(), JSON.toJSONString(linkedHashMap), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                if (e != null) e.printStackTrace();
                // A request exception is reported with its message, or null when no exception
                // object is given.
                callShowErrorAndDismiss(VideoPublishDialog.this, e != null ? e.getMessage() : null);
            }

            @Override
            public void parseResponse(int i, Headers headers, String response) {
                Logger.log(response);
                JSONObject parseObject = JSON.parseObject(response);
                if (parseObject.getIntValue("code") == 200) {
                    String string = parseObject.getString("data");
                    callFinishWithResult(VideoPublishDialog.this, string);
                } else {
                    callShowErrorAndDismiss(VideoPublishDialog.this, parseObject.getString("msg"));
                }
            }
        });
    }

    public static final class VideoPublishDialogFactory {
        private VideoPublishDialogFactory() {
        }

        /**
         * Chains setFields and setListener, then the superclass display settings: centered, not
         * cancelable, animation 0, and shown on the given FragmentManager.
         */
        public final void show(androidx.fragment.app.FragmentManager host, String videoPath, String coverPath, String itemId, String coverImageId, String coverThumbId, String fileId, int firstPublished, String title, String summary, String author, String category, String keywords, int isFree, double price, String albumList, String details, int aigcDeclaration, VideoPublishListener listener) {
            callSetListener(callSetFields(new VideoPublishDialog(), videoPath, coverPath, itemId, coverImageId, coverThumbId, fileId, firstPublished, title, summary, author, category, keywords, isFree, price, albumList, details, aigcDeclaration), listener).setGravity(Gravity.CENTER).setCancelAble(false).setAnimation(0).show(host);
        }
    }

    @Override
    public int initContentView() {
        // Same layout resource id as the thesis and work dialogs.
        return 2131559026;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Starts the chain after the superclass handles the view; a repeated onViewCreated starts
        // it again.
        init();
    }

    /**
     * Entry point of the chain. Example: a null fileId with videoPath set runs token, transfer,
     * cover and metadata. fileId "abc" with a local coverPath runs cover then metadata. fileId
     * "abc" with coverPath "" posts only the metadata.
     */
    private final void init() {
        if (TextUtils.isEmpty(this.fileId)) {
            startUpload();
        } else {
            uploadCover();
        }
    }

    /**
     * onVideoUploaded and onCoverUploaded fire mid-chain, each before the next step, and carry the
     * newly stored ids. onPublished fires after a metadata save with code 200.
     */
    public interface VideoPublishListener {
        void onPublished(String id);

        void onCoverUploaded(String imageId, String thumbId);

        void onVideoUploaded(String fileId);
    }
}
