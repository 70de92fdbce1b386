/*
 * A progress dialog that uploads report images, then posts a report to either the comment-report
 * or the content-report endpoint. onViewCreated shows a submitting label and calls uploadImages,
 * which starts one multipart request per image URI. Each successful upload stores the returned
 * imageId and posts message 1 to the handler. The handler counts completions and calls submit once
 * the count equals the number of URIs; with no images, submit runs at once. Upload failure, submit
 * failure and submit success all end in dismissSafely, which clears queued handler messages before
 * closing.
 */
package app.publish;

import com.drarorel.client.R;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.lanvarix.cube.library.BaseDialog;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.Headers;

import log.Logger;
import app.net2.HttpRequests;
import app.net.api.ApiUrls;
import app.location.MediaFileUtils;
import app.copy.ToastUtils;
import app.net.callback.ActivityAwareCallback;
import app.activity.ActivityNavigator;

public class ReportDialog extends BaseDialog<ReportDialog> {
    private String contentType, contentId, reportTypeId, reportReason, extraComment;
    /**
     * imageIds fills in the order the upload responses arrive, which need not match the order of
     * imageUris.
     */
    private List imageUris, imageIds = new ArrayList();

    /**
     * This counts completed uploads; the handler compares it with imageUris.size() to decide when
     * to submit.
     */
    private int uploadIndex = 0;

    /**
     * The handler is built without an explicit Looper, so it runs on the looper of the thread that
     * constructs the dialog.
     */
    private final Handler handler = new ReportHandler(this);

    /**
     * The WeakReference lets the dialog be collected while messages are still queued; once the
     * reference is cleared, a message does nothing.
     */
    private static class ReportHandler extends Handler {
        private final WeakReference<ReportDialog> ref;

        public ReportHandler(ReportDialog context) {
            this.ref = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ReportDialog context = ref.get();
            if (context != null) {
                switch (msg.what) {
                    // For example, with 3 URIs the third message raises uploadIndex from 2 to 3,
                    // which equals size(), so submit runs exactly once.
                    case 1: {
                        context.uploadIndex++;
                        // Submit once every image has been uploaded
                        if (context.uploadIndex == context.imageUris.size()) {
                            context.submit();
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * The body carries all five configured fields plus the image id list. Success is judged by the
     * JSON "code" field being 200, not by the HTTP status passed in as code.
     */
    private void submitContentReport() {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("contentType", contentType);
        jsonObject.put("contentId", contentId);
        jsonObject.put("reportTypeId", reportTypeId);
        jsonObject.put("reportReason", reportReason);
        jsonObject.put("extraComment", extraComment);
        jsonObject.put("images", imageIds);

        String jsonString = jsonObject.toJSONString();
        Logger.log(jsonString);
        HttpRequests.postJsonWithPayload(ApiUrls.contentReportSaveUrl(), jsonString, new ActivityAwareCallback(requireActivity()) {
            @Override
            public void onError(Exception e) {
                onSubmitFailed(e.getMessage());
            }

            @Override
            public void parseResponse(int code, Headers headers, String responseBody) {
                Logger.log(responseBody);
                JSONObject jsonObject = JSON.parseObject(responseBody);
                if (jsonObject.getIntValue("code") == 200) {
                    onSubmitSucceeded();
                } else {
                    String massage = jsonObject.getString("message");
                    onSubmitFailed(massage);
                }
            }
        });
    }

    /**
     * All uploads start together without waiting for each other; the index is passed only so the
     * response can be logged.
     */
    private void uploadImages() {
        if (imageUris != null && imageUris.size() > 0) {
            for (int i = 0; i < imageUris.size(); i++) {
                Uri image = (Uri) imageUris.get(i);
                uploadImage(image, i);
            }
        } else {
            submit();
        }
    }

    /**
     * Counting goes through the handler so that every increment of uploadIndex and the submit
     * check run on the handler's looper thread.
     */
    private void notifyUploadProgress() {
        Message msg = new Message();
        msg.what = 1;
        handler.sendMessage(msg);
    }

    /**
     * Each image is decoded to a bitmap, written to a file through MediaFileUtils, and sent as the
     * multipart part named "file".
     */
    private void uploadImage(Uri imageUri, int index) {
        imageIds.clear();

        Logger.log(imageUri.getPath());

        HashMap params = new LinkedHashMap();

        Bitmap bitmap = MediaFileUtils.decodeUriBitmap(getContext(), imageUri);
        File file = MediaFileUtils.saveBitmapToPictures(requireContext(), bitmap);

        Logger.log(file.getPath());
        params.put("file", file);

        HttpRequests.postMultipartWithUid("V8", ApiUrls.contentReportUploadImageUrl(), null, params, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                Logger.log(e.getMessage());
                e.printStackTrace();
                ToastUtils.showTop(ReportDialog.this.getContext(), "图片上传失败");
                dismissSafely();

            }

            @Override
            public void parseResponse(int code, Headers headers, String responseBody) {
                JSONObject jsonObject = JSON.parseObject(responseBody);

                if (jsonObject.getIntValue("code") == 200) {
                    //成功
                    Logger.log("上传成功" + index);
                    // The server id is read from data.imageId and kept for the report's images
                    // array.
                    imageIds.add(jsonObject.getJSONObject("data").getString("imageId"));
                    notifyUploadProgress();
                } else {
                    //失败
                    Logger.log(responseBody);
                    ToastUtils.showTop(ReportDialog.this.getContext(), "图片上传失败");
                    dismissSafely();
                }
            }
        });
    }

    private void onSubmitFailed(String message) {
        ToastUtils.showShort(requireContext(), "提交失败");
        Logger.log(message);
        dismissSafely();
    }

    /**
     * On success a short toast is shown, the host activity is finished through ActivityNavigator,
     * and then the dialog closes.
     */
    private void onSubmitSucceeded() {
        ToastUtils.showShort(requireContext(), "提交成功");
        ActivityNavigator.finish(getActivity());
        dismissSafely();
    }

    /**
     * Messages are removed first so that an upload count already queued cannot trigger submit
     * after the dialog is gone.
     */
    private void dismissSafely() {
        handler.removeCallbacksAndMessages(null);
        this.dismissAllowingStateLoss();
    }

    /**
     * configure runs before show, so every field is set by the time onViewCreated starts the
     * uploads.
     */
    public static void show(FragmentManager manager, String contentType, String contentId, String reportTypeId, String reportReason, String extraComment, List imageUris) {
        (new ReportDialog())
                .configure(contentType, contentId, reportTypeId, reportReason, extraComment, imageUris)
                .setGravity(Gravity.CENTER)
                .setAnimation(0)
                .setCancelAble(false)
                .show(manager);
    }

    /**
     * contentType "100" routes to the comment report. Any other value, including null
     * (Objects.equals accepts null), routes to the content report.
     */
    private void submit() {
        if (Objects.equals(contentType, "100")) {
            submitCommentReport();
        } else {
            submitContentReport();
        }
    }

    /**
     * The comment report sends contentId as commentId and leaves out contentType and reportReason.
     */
    private void submitCommentReport() {
        JSONObject jsonObject = new JSONObject();

        jsonObject.put("commentId", contentId);
        jsonObject.put("reportTypeId", reportTypeId);
        jsonObject.put("extraComment", extraComment);
        jsonObject.put("images", imageIds);

        String jsonString = jsonObject.toJSONString();
        Logger.log(jsonString);
        HttpRequests.postJsonWithPayload(ApiUrls.commentReportUrl(), jsonString, new ActivityAwareCallback(requireActivity()) {
            @Override
            public void onError(Exception e) {
                onSubmitFailed(e.getMessage());
            }

            @Override
            public void parseResponse(int code, Headers headers, String responseBody) {
                Logger.log(responseBody);
                JSONObject jsonObject = JSON.parseObject(responseBody);
                if (jsonObject.getIntValue("code") == 200) {
                    onSubmitSucceeded();
                } else {
                    String massage = jsonObject.getString("message");
                    onSubmitFailed(massage);
                }
            }
        });
    }

    public int initContentView() {
        return 2131559026;
    }

    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * The upload-and-submit chain starts as soon as the view exists; the user takes no further
     * action.
     */
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView textView = view.findViewById(R.id.string);
        textView.setText("提交中...");

        uploadImages();
    }

    /**
     * The list reference is stored as given; uploadImages treats a null or empty list as "no
     * images" and submits directly.
     */
    public ReportDialog configure(String contentType, String contentId, String reportTypeId, String reportReason, String extraComment, List imageUris) {
        this.contentType = contentType;
        this.contentId = contentId;
        this.reportTypeId = reportTypeId;
        this.reportReason = reportReason;
        this.extraComment = extraComment;
        this.imageUris = imageUris;
        return this;
    }
}
