/*
 * Runs the publish flow for a document as a dialog: upload the document file, then the cover
 * image, then post all metadata as a draft, skipping a step whose id is already known. Ids from
 * the uploads are stored in fields so postAlbum can send them. Each id is also passed to the
 * PublishListener as soon as it arrives, so a later show call can pass those ids in and skip the
 * finished uploads. Every failure ends in showError, which closes the dialog. Success closes it
 * and then calls onPublished. The static helpers only forward to private fields and methods from
 * inside the anonymous callbacks.
 */
package app.publish;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.util.MediaFiles;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Headers;

import log.Logger;

public final class PublishAlbumDialog extends com.lanvarix.cube.library.b_2<PublishAlbumDialog> {

    public static final PublishAlbumDialog.PublishAlbumFactory factory = new PublishAlbumFactory();

    // 文档
    private String documentPath;

    /**
     * Local path of the cover image; if it is empty or starts with http, including https, no cover
     * upload is done.
     */
    private String coverPath;

    /**
     * Server id of the uploaded document; a non-empty value on entry skips the document upload.
     */
    private String documentId;

    /**
     * Checked only when documentId is already set: a non-empty value then skips the cover upload.
     */
    private String coverImageId;

    /**
     * Sent alongside coverImageId but never checked when choosing which step to run.
     */
    private String coverThumbId;

    // 是否首发
    private int firstPublished;

    // 文档标题
    private String title;

    private String summary;

    private String author;

    private String category;

    private String keywords;

    // 是否免费
    private int isFree = 1;

    // 价格
    private double price;

    private String albumList;

    /**
     * Raw list; fastjson writes it into the draft body as a JSON array.
     */
    private List writingActivities;

    private int aigcDeclaration;

    /**
     * Optional; every call site checks it for null first.
     */
    private PublishListener listener;

    @Override
    public int initContentView() {
        return 2131559026;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.init();
    }

    /**
     * Starts at the first unfinished step. For example, if documentId is set and coverImageId is
     * empty, it starts at uploadCover; if both are set, it posts the draft at once. If documentId
     * is empty, the cover step still follows the document upload even when coverImageId was given,
     * because uploadCover looks only at coverPath.
     */
    private void init() {
        if (TextUtils.isEmpty(documentId)) {
            uploadDocument();
        } else if (TextUtils.isEmpty(coverImageId)) {
            uploadCover();
        } else {
            postAlbum();
        }
    }

    /**
     * Closes the dialog before notifying, so the listener runs after the close has been requested.
     */
    private void onPublishSuccess() {
        com.lanvarix.utils.library.a_2.h(this.getContext(), "保存成功");
        this.dismissAllowingStateLoss();
        PublishAlbumDialog.PublishListener l = this.listener;
        if (l != null) {
            l.onPublished();
        }
    }

    // 上传文档
    private void uploadDocument() {

        // With no local document, the flow moves on to the cover step and keeps documentId as
        // given, even if it is empty.
        if (TextUtils.isEmpty(documentPath)) {
            uploadCover();
            return;
        }

        // The document goes out as a single multipart part named file.
        Map attachments = new LinkedHashMap<>();
        attachments.put("file", new File(documentPath));

        // A network error, a non-200 code and a missing data object all lead to the same error
        // text, which closes the dialog.
        HttpRequests.postMultipartWithUid("V8", ApiUrls.documentUploadFileUrl(), (Map) null, attachments, new ActivityAwareCallback(this) {

            @Override
            public void onError(Exception e) {
                Logger.log("上传文档失败:" + e);
                PublishAlbumDialog.reportError(PublishAlbumDialog.this, "上传文档失败，请稍后重试...");
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String responseText) {

                JSONObject json = JSON.parseObject(responseText);

                // Success is decided by the code field in the JSON body, not by the statusCode
                // passed in.
                if (json.getIntValue("code") == 200) {

                    JSONObject data = json.getJSONObject("data");

                    if (data != null) {
                        // Stored before anything else, so both the listener and the later
                        // postAlbum see the new id.
                        setDocumentId(PublishAlbumDialog.this, data.getString("id"));

                        PublishAlbumDialog.PublishListener l = PublishAlbumDialog.getListener(PublishAlbumDialog.this);
                        if (l != null) {
                            // With a listener set, a data object without an id makes
                            // requireNonNull throw here; without a listener, a null id goes on
                            // into the draft body.
                            l.onDocumentUploaded(Objects.requireNonNull(getDocumentId(PublishAlbumDialog.this)));
                        }

                        // The cover step starts only after the document id is stored.
                        uploadCoverAfterDocument(PublishAlbumDialog.this);

                    } else {
                        PublishAlbumDialog.reportError(PublishAlbumDialog.this, "上传文档失败，请稍后重试...");
                    }

                } else {
                    PublishAlbumDialog.reportError(PublishAlbumDialog.this, "上传文档失败，请稍后重试...");
                }
            }
        });
    }

    // 上传封面图
    private void uploadCover() {

        // 无需上传封面时直接提交
        if (TextUtils.isEmpty(coverPath)
                || (coverPath != null && kotlin.text.StringsKt.startsWith(coverPath, "http", false))) {
            // No upload happens here; the draft is posted with the cover ids that were passed in.
            this.postAlbum();
            return;
        }

        Map attachments = new LinkedHashMap<>();

        // Kept in a local so both callbacks can pass the same file to MediaFiles.deleteFile.
        File file = new File(coverPath);
        attachments.put("file", file);
        String url = ApiUrls.uploadCoverUrl();
        Logger.log("url--" + url);

        HttpRequests.postMultipartWithUid("V8", url, (Map) null, attachments, new ActivityAwareCallback(this) {

            @Override
            public void onError(Exception e) {

                // The cover file is handed to deleteFile on failure as well as on success.
                MediaFiles.deleteFile(file);
                Logger.log("上传头像失败:" + e);
                PublishAlbumDialog.reportError(PublishAlbumDialog.this, "上传封面图失败，请稍后重试...");
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String responseText) {

                // Runs before the body is parsed, so it happens even when the code below reports
                // an error.
                MediaFiles.deleteFile(file);

                Logger.log("上传图片成功:" + responseText);

                JSONObject json = JSON.parseObject(responseText);

                if (json.getIntValue("code") == 200) {

                    JSONObject data = json.getJSONObject("data");

                    if (data != null) {

                        // Both ids come from the same data object; getString gives null for an
                        // absent key.
                        setCoverImageId(PublishAlbumDialog.this, data.getString("imageId"));
                        setCoverThumbId(PublishAlbumDialog.this, data.getString("thumbId"));

                        PublishAlbumDialog.PublishListener l = PublishAlbumDialog.getListener(PublishAlbumDialog.this);

                        if (l != null) {
                            // With a listener set, a missing imageId or thumbId makes
                            // requireNonNull throw before the draft is posted.
                            String imageId = Objects.requireNonNull(getCoverImageId(PublishAlbumDialog.this));

                            String thumbId = Objects.requireNonNull(getCoverThumbId(PublishAlbumDialog.this));

                            l.onCoverUploaded(imageId, thumbId);
                        }

                        // Posts the draft with the cover ids just stored.
                        PublishAlbumDialog.submitAlbum(PublishAlbumDialog.this);

                    } else {
                        PublishAlbumDialog.reportError(PublishAlbumDialog.this, "上传封面图失败，请稍后重试...");
                    }

                } else {
                    PublishAlbumDialog.reportError(PublishAlbumDialog.this, "上传封面图失败，请稍后重试...");}
            }
        });
    }

    // 提交文档信息
    private void postAlbum() {

        // Null fields are still put, but fastjson leaves null values out when serializing by
        // default, so those keys are absent from the sent body.
        JSONObject body = new JSONObject();
        body.put("id", this.documentId);
        body.put("coverImage", this.coverImageId);
        body.put("coverThumb", this.coverThumbId);
        body.put("firstPublished", this.firstPublished);
        body.put("title", this.title);
        body.put("summary", this.summary);
        body.put("author", this.author);
        body.put("category", this.category);
        body.put("keywords", this.keywords);
        body.put("isFree", this.isFree);
        // price is sent as given even when isFree marks the document free; the default isFree of 1
        // is always overwritten by the factory through fillFields.
        body.put("price", this.price);
        body.put("albumList", this.albumList);
        body.put("writingActivities", this.writingActivities);
        body.put("aigcDeclaration", this.aigcDeclaration);

        HttpRequests.postJsonWithPayload(ApiUrls.documentDraftUrl(), JSON.toJSONString(body), new ActivityAwareCallback(this) {
                    @Override
                    public void onError(Exception e) {

                        if (e != null) {
                            e.printStackTrace();
                        }

                        // A null exception reaches showError with a null message.
                        String message = null;
                        if (e != null) {
                            message = e.getMessage();
                        }

                        PublishAlbumDialog.reportError(PublishAlbumDialog.this, message);
                    }

                    @Override
                    public void parseResponse(int statusCode, Headers headers, String responseText) {

                        Logger.log(responseText);

                        JSONObject json = JSON.parseObject(responseText);

                        // Any code other than 200 shows the server's msg text instead.
                        if (json.getIntValue("code") == 200) {
                            PublishAlbumDialog.finishPublish(PublishAlbumDialog.this);

                        } else {
                            PublishAlbumDialog.reportError(PublishAlbumDialog.this, json.getString("msg"));
                        }
                    }
                }
        );

    }

    /**
     * The common end of every failure path: it passes the message on and closes the dialog, so a
     * failed run needs a new show to retry.
     */
    private void showError(String message) {
        com.lanvarix.utils.library.a_2.e(getContext(), message);
        dismissAllowingStateLoss();

    }

    /**
     * Must run before the view is created, because init reads these fields in onViewCreated; the
     * factory calls it before show.
     */
    private PublishAlbumDialog fillFields(
            String documentPath,
            String coverPath,
            String documentId,
            String coverImageId,
            String coverThumbId,
            String title,
            String summary,
            String author,
            String category,
            String keywords,
            int isFree,
            double price,
            String albumList,
            ArrayList writingActivities,
            int firstPublished,
            int aigcDeclaration) {
        this.documentPath = documentPath;
        this.coverPath = coverPath;
        this.documentId = documentId;
        this.coverImageId = coverImageId;
        this.coverThumbId = coverThumbId;
        this.title = title;
        this.summary = summary;
        this.author = author;
        this.category = category;
        this.keywords = keywords;
        this.isFree = isFree;
        this.price = price;
        this.albumList = albumList;
        this.firstPublished = firstPublished;
        this.writingActivities = writingActivities;
        this.aigcDeclaration = aigcDeclaration;
        return this;
    }

    private PublishAlbumDialog setListener(PublishListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * These static helpers are called from the anonymous callbacks, and each one only reads or
     * writes a single field or calls a single instance method.
     */
    private static String getCoverImageId(PublishAlbumDialog dialog) {
        return dialog.coverImageId;
    }

    private static String getCoverThumbId(PublishAlbumDialog dialog) {
        return dialog.coverThumbId;
    }

    private static String getDocumentId(PublishAlbumDialog dialog) {
        return dialog.documentId;
    }

    private static PublishListener getListener(PublishAlbumDialog dialog) {
        return dialog.listener;
    }

    private static void submitAlbum(PublishAlbumDialog dialog) {
        dialog.postAlbum();
    }

    private static void reportError(PublishAlbumDialog dialog, String message) {
        dialog.showError(message);
    }

    private static void finishPublish(PublishAlbumDialog dialog) {
        dialog.onPublishSuccess();
    }

    private static void setCoverImageId(PublishAlbumDialog dialog, String coverImageId) {
        dialog.coverImageId = coverImageId;
    }

    private static void setCoverThumbId(PublishAlbumDialog dialog, String coverThumbId) {
        dialog.coverThumbId = coverThumbId;
    }

    private static void setDocumentId(PublishAlbumDialog dialog, String documentId) {
        dialog.documentId = documentId;
    }

    private static void uploadCoverAfterDocument(PublishAlbumDialog dialog) {
        dialog.uploadCover();
    }

    /**
     * Calls come in flow order (onDocumentUploaded, onCoverUploaded, onPublished), and each comes
     * only for a step that actually ran and succeeded.
     */
    public interface PublishListener {
        void onCoverUploaded(String imageId, String thumbId);

        void onDocumentUploaded(String documentId);

        void onPublished();
    }

    public static final class PublishAlbumFactory {
        private PublishAlbumFactory() {
        }

        /**
         * Passes false to setCancelAble, unlike the confirm and group dialogs; the dialog closes
         * itself in showError or onPublishSuccess.
         */
        public final void show(
                FragmentManager fragmentManager,
                String documentPath,
                String coverPath,
                String documentId,
                String coverImageId,
                String coverThumbId,
                String title,
                String summary,
                String author,
                String category,
                String keywords,
                int isFree,
                double price,
                String albumList,
                ArrayList writingActivities,
                int firstPublished,
                int aigcDeclaration,
                PublishListener listener
        ) {
            new PublishAlbumDialog()
            .fillFields(
                    documentPath,
                    coverPath,
                    documentId,
                    coverImageId,
                    coverThumbId,
                    title,
                    summary,
                    author,
                    category,
                    keywords,
                    isFree,
                    price,
                    albumList,
                    writingActivities,
                    firstPublished,
                    aigcDeclaration
            )
            .setListener(listener)
                .setGravity(Gravity.CENTER)
                .setCancelAble(false)
                .setAnimation(0)
                .show(fragmentManager);
        }
    }
}
