/*
 * Runs a video publish as a dialog that drives itself. Once its view exists, it uploads the video
 * (a signature request, then a TransferManager transfer), then the cover image, then posts the
 * metadata. On any failure, or on success, it ends with a toast and dismissal. The fields passed
 * through the launcher decide which steps run: a non-empty videoFileId or an empty videoPath skips
 * the video step, and a cover path that is empty or passes the http prefix check skips the cover
 * upload. The id fields carry state between steps: each upload writes its ids into them, and
 * postVideoData reads them all. The callback hears onVideoUploaded and onCoverUploaded as uploads
 * finish and onPublished with the server's id at the end; no callback method fires on failure.
 */
package app.publish;

import app.location.ResultInfo;
import app.location.TransferListener;
import app.location.TransferManager;
import app.location.TransferTask;
import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.util.StringUtils;
import app.util.MediaFiles;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.lanvarix.cube.library.BaseDialog;
import com.lanvarix.utils.library.ToastUtils;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

public final class VideoSubmitDialog extends BaseDialog<VideoSubmitDialog> {

    /**
     * Starts as empty rather than null; uploadAssets treats empty or null as no video to upload.
     */
    private String videoPath = "";
    private String coverPath;
    /**
     * Sent in the post body; passed in and never changed by this class.
     */
    private String recordId;
    /**
     * Cover ids are passed in, replaced after a successful cover upload, then sent in the post
     * body as coverImage and coverThumb.
     */
    private String coverImageId;
    private String coverThumbId;
    /**
     * Set from the transfer result after a video upload; a non-empty value at start skips the
     * video step.
     */
    private String videoFileId;
    private int firstPublished;
    private String title;
    private String summary;
    private String author;
    private String category;
    private String keywords;
    private int isFree = 1;
    private double price;
    private String albumList;
    private String details;
    private int aigcDeclaration;

    /**
     * May be null; each call site checks it before use.
     */
    private VideoSubmitCallback listener;

    public interface VideoSubmitCallback {
        void onCoverUploaded(String imageId, String thumbId);

        void onVideoUploaded(String fileId);

        void onPublished(String videoId);
    }

    public static final class VideoSubmitLauncher {
        private VideoSubmitLauncher() {
        }

        /**
         * Builds a new dialog on each call, copies all fields with withFields, attaches the
         * listener, then shows it. Work starts in onViewCreated, so the fields must be set before
         * show, as they are here.
         */
        public void showDialog(FragmentManager fragmentManager, String videoPath, String coverPath,
                               String recordId, String coverImageId, String coverThumbId,
                               String videoFileId, int firstPublished, String title,
                               String summary, String author, String category,
                               String keywords, int isFree, double price,
                               String albumList, String details, int aigcDeclaration,
                               VideoSubmitCallback listener) {

            VideoSubmitDialog dialog = new VideoSubmitDialog();
            withListener(
                    withFields(
                            dialog,
                            videoPath,
                            coverPath,
                            recordId,
                            coverImageId,
                            coverThumbId,
                            videoFileId,
                            firstPublished,
                            title,
                            summary,
                            author,
                            category,
                            keywords,
                            isFree,
                            price,
                            albumList,
                            details,
                            aigcDeclaration
                    ), listener)
                    .setGravity(Gravity.CENTER)
                    .setCancelAble(false)
                    .setAnimation(0)
                    .show(fragmentManager);
        }

    }

    @Override
    public int initContentView() {
        // Literal layout resource id, the same one PaperSubmitDialog returns.
        return 2131559026;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        init();
    }

    private void init() {
        // With a videoFileId already known, the video step is skipped and the chain starts at the
        // cover.
        if (TextUtils.isEmpty(this.videoFileId)) {
            this.uploadAssets();
        } else {
            this.uploadCover();
        }
    }

    private void uploadAssets() {
        // No local video: the chain goes straight to the cover step, with videoFileId left empty.
        if (TextUtils.isEmpty(videoPath)) {
            uploadCover();
        } else {
            requestVideoUpload();
        }
    }

    /**
     * First leg of the video step: fetches an upload signature, then hands it to uploadVideoFile
     * through startVideoUpload.
     */
    private void requestVideoUpload() {
        HttpRequests.getWithUid(ApiUrls.authorVideoSignatureUrl(), new ActivityAwareCallback(this) {
            @Override
            public void onError(@NonNull final Exception e) {
                VideoSubmitDialog.reportError(VideoSubmitDialog.this, "上传视频失败，请稍后重试...");
            }

            @Override
            public void parseResponse(int code, @NonNull Headers headers, @NonNull String response) {
                Logger.d(response);
                JSONObject jsonObject = JSON.parseObject(response);
                if (jsonObject.getIntValue("code") == 200) {
                    // The data field is the signature string, which becomes the transfer task's
                    // url below.
                    String signature = jsonObject.getString("data");
                    VideoSubmitDialog.startVideoUpload(VideoSubmitDialog.this, signature);
                } else {
                    VideoSubmitDialog.reportError(VideoSubmitDialog.this, "上传视频失败，请稍后重试...");
                }
            }
        });
    }

    private void uploadVideoFile(String signature) {
        // Uses the application context when the dialog is attached, otherwise null.
        final TransferManager uploader = new TransferManager(getContext() != null ? getContext().getApplicationContext() : null, "independence_android");
        uploader.setListener(new TransferListener() {
            @Override
            public void onProgress(long uploadBytes, long totalBytes) {
                // Progress is only logged.
                Log.e("TAG", "onPublishProgress: uploadBytes: " + uploadBytes);
            }

            @Override
            public void onResult(@Nullable ResultInfo result) {
                Log.e("TAG", "onPublishComplete: result: " + result);
                // A null result stores a null id; the listener then receives an empty string in
                // its place.
                setVideoFileId(VideoSubmitDialog.this, result != null ? result.path : null);
                VideoSubmitCallback listener2 = getListener(VideoSubmitDialog.this);
                if (listener2 != null) {
                    String videoFileId = getVideoFileId(VideoSubmitDialog.this);
                    listener2.onVideoUploaded(videoFileId == null ? "" : videoFileId);
                }
                // After the listener is told, the chain moves on to the cover step.
                retryCoverUpload(VideoSubmitDialog.this);
            }
        });
        // The task carries the signature as its url and the local video path as fileName.
        TransferTask task = new TransferTask();
        task.url = signature;
        task.fileName = videoPath;
        uploader.publish(task);
    }

    private void uploadCover() {
        // Only a local cover is uploaded: a non-empty path that does not pass the http prefix
        // check. Otherwise the cover ids passed in are kept and the metadata is posted directly.
        if (!TextUtils.isEmpty(coverPath) && coverPath != null && !StringUtils.startsWith(coverPath, "http", false, 2, (Object) null)) {
            Map<String, File> files = new LinkedHashMap<>();
            final File file = new File(this.coverPath);
            files.put("file", file);
            String url = ApiUrls.uploadCoverUrl();
            Logger.d("url--" + url);
            // Sent as a multipart part named file to the cover upload url.
            HttpRequests.postMultipartWithUid("", url, (Map) null, files, new ActivityAwareCallback(this) {
                @Override
                public void onError(@NonNull Exception exception) {
                    Logger.d("上传头像失败:" + exception);
                    // MediaFiles.deleteFile runs on the cover file in both outcomes, before any
                    // response is parsed.
                    MediaFiles.deleteFile(file);
                    reportError(VideoSubmitDialog.this, "上传封面图失败，请稍后重试...");
                }

                @Override
                public void parseResponse(int code, @NonNull Headers headers, @NonNull String response) {
                    MediaFiles.deleteFile(file);
                    Logger.d("上传图片成功:" + response);
                    JSONObject jsonObject = JSON.parseObject(response);
                    // Success needs code 200 and a data object; the ids are stored before the
                    // listener hears them and before postVideoData reads them.
                    if (jsonObject.getIntValue("code") == 200) {
                        JSONObject imageObj = jsonObject.getJSONObject("data");
                        if (imageObj != null) {
                            setCoverImageId(VideoSubmitDialog.this, imageObj.getString("imageId"));
                            setCoverThumbId(VideoSubmitDialog.this, imageObj.getString("thumbId"));
                            VideoSubmitCallback listener = VideoSubmitDialog.getListener(VideoSubmitDialog.this);
                            if (listener != null) {
                                String imageId = getCoverImageId(VideoSubmitDialog.this);
                                String thumbId = VideoSubmitDialog.getCoverThumbId(VideoSubmitDialog.this);
                                listener.onCoverUploaded(imageId, thumbId);
                            }
                            VideoSubmitDialog.submitVideo(VideoSubmitDialog.this);
                            return;
                        }
                        // Code 200 but no data object is still reported as a failed cover upload.
                        reportError(VideoSubmitDialog.this, "上传封面图失败，请稍后重试...");
                        return;
                    }
                    reportError(VideoSubmitDialog.this, "上传封面图失败，请稍后重试...");
                }
            });
        } else {
            this.postVideoData();
        }
    }

    /**
     * Final step: sends every field as one JSON body, including the ids filled in by earlier
     * steps.
     */
    private void postVideoData() {
        JSONObject post = new JSONObject();
        post.put("", this.recordId);
        post.put("coverImage", this.coverImageId);
        post.put("coverThumb", this.coverThumbId);
        post.put("fileId", this.videoFileId);
        post.put("firstPublished", this.firstPublished);
        post.put("title", this.title);
        post.put("summary", this.summary);
        post.put("author", this.author);
        post.put("category", this.category);
        post.put("keywords", this.keywords);
        post.put("isFree", this.isFree);
        post.put("price", this.price);
        post.put("albumList", this.albumList);
        post.put("details", this.details);
        post.put("aigcDeclaration", this.aigcDeclaration);
        HttpRequests.postJsonWithPayload(ApiUrls.videoCommitUrl(), JSON.toJSONString(post), new ActivityAwareCallback(this) {
            @Override
            public void onError(@Nullable Exception e) {
                if (e != null) {
                    e.printStackTrace();
                }
                reportError(VideoSubmitDialog.this, e != null ? e.getMessage() : null);
            }

            @Override
            public void parseResponse(int code, @NonNull Headers headers, @NonNull String response) {
                Logger.d(response);
                JSONObject jsonObject = JSON.parseObject(response);
                if (jsonObject.getIntValue("code") == 200) {
                    VideoSubmitDialog dialog = VideoSubmitDialog.this;
                    // The data field is passed on as the new video id for onPublished.
                    String finalId = jsonObject.getString("data");
                    finishSuccess(dialog, finalId);
                } else {
                    reportError(VideoSubmitDialog.this, jsonObject.getString("msg"));
                }
            }
        });
    }

    /**
     * Shared failure end: a toast, then a dismissal that does not throw if the host's state is
     * already saved.
     */
    private void showError(String msg) {
        ToastUtils.error(this.getContext(), msg);
        this.dismissAllowingStateLoss();
    }

    /**
     * Dismisses first, then hands the server's id to onPublished.
     */
    private void onSuccess(String newVideoId) {
        ToastUtils.success(this.getContext(), "");
        this.dismissAllowingStateLoss();
        VideoSubmitCallback listener = this.listener;
        if (listener != null) {
            listener.onPublished(newVideoId);
        }
    }

    /**
     * Copies every argument into its field, overwriting the defaults of videoPath and isFree.
     */
    private VideoSubmitDialog setFields(String videoPath, String coverPath, String recordId, String coverImageId, String coverThumbId, String videoFileId, int firstPublished, String title, String summary, String author, String category, String keywords, int isFree, double price, String albumList, String details, int aigcDeclaration) {
        this.videoPath = videoPath;
        this.coverPath = coverPath;
        this.recordId = recordId;
        this.coverImageId = coverImageId;
        this.coverThumbId = coverThumbId;
        this.videoFileId = videoFileId;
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

    private VideoSubmitDialog setListener(VideoSubmitCallback listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Static forwarders that the anonymous callbacks use to read and write the dialog's private
     * state through the instance passed in.
     */
    public static final void setCoverImageId(VideoSubmitDialog dialog, String id) {
        dialog.coverImageId = id;
    }

    public static final String getCoverImageId(VideoSubmitDialog dialog) {
        return dialog.coverImageId;
    }

    public static final void setCoverThumbId(VideoSubmitDialog dialog, String id) {
        dialog.coverThumbId = id;
    }

    public static final String getCoverThumbId(VideoSubmitDialog dialog) {
        return dialog.coverThumbId;
    }

    public static final void setVideoFileId(VideoSubmitDialog dialog, String id) {
        dialog.videoFileId = id;
    }

    public static final String getVideoFileId(VideoSubmitDialog dialog) {
        return dialog.videoFileId;
    }

    public static final VideoSubmitCallback getListener(VideoSubmitDialog dialog) {
        return dialog.listener;
    }

    /**
     * Forwards to uploadCover; the transfer result handler calls it to move the chain from the
     * video step to the cover step.
     */
    public static final void retryCoverUpload(VideoSubmitDialog dialog) {
        dialog.uploadCover();
    }

    public static final void submitVideo(VideoSubmitDialog dialog) {
        dialog.postVideoData();
    }

    public static final void reportError(VideoSubmitDialog dialog, String msg) {
        dialog.showError(msg);
    }

    public static final void finishSuccess(VideoSubmitDialog dialog, String newVideoId) {
        dialog.onSuccess(newVideoId);
    }

    public static final VideoSubmitDialog withFields(VideoSubmitDialog dialog, String videoPath, String coverPath, String recordId, String coverImageId, String coverThumbId, String videoFileId, int firstPublished, String title, String summary, String author, String category, String keywords, int isFree,
                                                     double price, String albumList, String details, int aigcDeclaration) {
        return dialog.setFields(videoPath, coverPath, recordId, coverImageId, coverThumbId, videoFileId, firstPublished, title, summary, author, category, keywords, isFree, price, albumList, details, aigcDeclaration);
    }

    public static final void startVideoUpload(VideoSubmitDialog dialog, String signature) {
        dialog.uploadVideoFile(signature);
    }

    public static final VideoSubmitDialog withListener(VideoSubmitDialog dialog, VideoSubmitCallback listener) {
        return dialog.setListener(listener);
    }

    /**
     * Holds no state, so one shared instance serves all callers; showDialog creates a fresh dialog
     * on each call.
     */
    public static final VideoSubmitLauncher launcher = new VideoSubmitLauncher();

}
