/*
 * Runs a three-stage publish chain inside a centered dialog: upload a document file, upload a
 * cover image, then post the article's metadata as JSON. init picks the first stage to run from
 * which ids are already set. Each stage's success callback stores the returned ids in fields and
 * starts the next stage, so later stages send ids that earlier stages produced. The listener hears
 * about each uploaded id and about the final save. Any failure shows a message and dismisses the
 * dialog, which ends the chain. Companion.show must fill every field through setFields before
 * showing, because init reads those fields once the view exists.
 */
package app.publish;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.util.MediaFiles;

import log.Logger;

public final class ArticleSaveDialog extends com.lanvarix.cube.library.b_2<ArticleSaveDialog> {
    public static final Companion Companion = new Companion();
    private String docPath;
    private String coverPath;
    private String articleId;
    private String coverImageId;
    private String coverThumbId;
    private String title;
    private String summary;
    private String author;
    private String category;
    private String keywords;
    /**
     * The default of 1 matters only if setFields is skipped; Companion.show always overwrites it.
     */
    private int isFree = 1;
    private double price;
    private String albumList;
    /**
     * Sent to the server under the key "writingActivities", not under this field's name.
     */
    private List activityList;
    private int firstPublished;
    private int aigcDeclaration;
    private SaveListener listener;

    @Override
    public int initContentView() {
        return R.layout._dialog_hides;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The chain starts as soon as the view exists, so all fields must already be set by then.
        init();
    }

    /**
     * Picks the entry stage from the ids. For example, with articleId "12" and an empty
     * coverImageId the document upload is skipped and the cover upload starts. With both ids set,
     * both uploads are skipped and only the save runs.
     */
    private void init() {
        // Step 1: Upload document (if new)
        if (TextUtils.isEmpty(articleId)) {
            uploadDocument();
        } else if (TextUtils.isEmpty(coverImageId)) {
            // Already have article, need to upload cover
            uploadCover();
        } else {
            // Already have both, save article
            saveArticle();
        }
    }

    private void uploadDocument() {
        // With no document path the chain goes straight to the cover stage, so articleId stays as
        // passed in, possibly null.
        if(TextUtils.isEmpty(docPath)) {
            uploadCover();
            return;
        }
        Map fileUploads = new LinkedHashMap();
        fileUploads.put("file", new File(docPath));
        HttpRequests.postMultipartWithUid(
                "V8",
                ApiUrls.documentUploadFileUrl(),
                null,
                fileUploads,
                new ActivityAwareCallback(this) {
                    @Override
                    public void onError(Exception exception) {
                        Logger.log("上传文档失败:" + exception);
                        showError("上传文档失败，请稍后重试...");
                    }
                    

                    @Override
                    public void parseResponse(int code, Headers headers, String response) {
                        JSONObject json = JSON.parseObject(response);
                        // Success means the body's own "code" field is 200 and a "data" object is
                        // present; the HTTP status passed in as code is not checked.
                        if (json.getIntValue("code") == 200) {
                            JSONObject data = json.getJSONObject("data");
                            if (data != null) {
                                // This id becomes the "id" field of the commit body in
                                // saveArticle.
                                articleId = data.getString("id");
                                if (listener != null) {
                                    listener.onDocumentUploaded(articleId);
                                }
                                uploadCover();
                            } else {
                                showError("上传文档失败，请稍后重试...");
                            }
                        } else {
                            showError("上传文档失败，请稍后重试...");
                        }
                    }
                }
        );
    }

    private void uploadCover() {
        // An empty path, or one starting with "http" (which also matches "https"), skips the
        // upload. coverImageId and coverThumbId then keep whatever values were passed to
        // setFields.
        if (TextUtils.isEmpty(coverPath) || coverPath.startsWith("http")) {
            saveArticle();
            return;
        }
        Map fileUploads = new LinkedHashMap();
        File coverFile = new File(coverPath);
        fileUploads.put("file", coverFile);
        String url = ApiUrls.uploadCoverUrl();
        Logger.log("url--" + url);
        HttpRequests.postMultipartWithUid(
                "V8",
                url,
                null,
                fileUploads,
                new ActivityAwareCallback(this) {
                    @Override
                    public void onError(Exception exception) {
                        // The local cover file is deleted on failure here and also on any response
                        // in parseResponse, so callers must not rely on that file after the dialog
                        // runs.
                        MediaFiles.deleteFile(coverFile);
                        Logger.log("上传头像失败:" + exception);
                        showError("上传封面图失败，请稍后重试...");
                    }

                    @Override
                    public void parseResponse(int code, Headers headers, String response) {
                        MediaFiles.deleteFile(coverFile);
                        Logger.log("上传图片成功:" + response);
                        JSONObject json = JSON.parseObject(response);
                        if (json.getIntValue("code") == 200) {
                            JSONObject data = json.getJSONObject("data");
                            if (data != null) {
                                coverImageId = data.getString("imageId");
                                coverThumbId = data.getString("thumbId");
                                // Notify listener
                                if (listener != null) {
                                    listener.onCoverUploaded(coverImageId, coverThumbId);
                                }
                                saveArticle();
                            } else {
                               showError("上传封面图失败，请稍后重试...");
                            }
                        } else {
                           showError("上传封面图失败，请稍后重试...");
                        }
                    }
                }
        );
    }

    private void saveArticle() {
        // Prepare JSON body for save API
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", articleId);
        jsonObject.put("coverImage", coverImageId);
        jsonObject.put("coverThumb", coverThumbId);
        jsonObject.put("firstPublished", firstPublished);
        jsonObject.put("title", title);
        jsonObject.put("summary", summary);
        jsonObject.put("author", author);
        jsonObject.put("category", category);
        jsonObject.put("keywords", keywords);
        jsonObject.put("isFree", isFree);
        jsonObject.put("price", price);
        jsonObject.put("albumList", albumList);
        jsonObject.put("writingActivities", activityList);
        jsonObject.put("aigcDeclaration", aigcDeclaration);

        // Make the API call to save the article
        HttpRequests.postJsonWithPayload(
                ApiUrls.documentCommitUrl(),
                JSON.toJSONString(jsonObject),
                new ActivityAwareCallback(this) {
                    @Override
                    public void onError(Exception exception) {
                        if (exception != null) {
                            exception.printStackTrace();
                        }
                        // The message can be null, for example when no exception object was
                        // delivered.
                        showError(exception != null ? exception.getMessage() : null);
                    }

                    @Override
                    public void parseResponse(int code, Headers headers, String response) {
                        Logger.log(response);
                        // Parse the response
                        JSONObject json = JSON.parseObject(response);
                        // On failure the user sees the server's "msg" text.
                        if (json.getIntValue("code") == 200) {
                            notifySaved();
                        } else {
                            showError(json.getString("msg"));
                        }
                    }
                }
        );
    }

    /**
     * The toast and dismissal happen before onSaved, so the listener runs after the dialog is
     * already closing.
     */
    private void notifySaved() {
        com.lanvarix.utils.library.a_2.h(getContext(), "保存成功");
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onSaved();
        }
    }
    /**
     * Every failure path in all three stages ends here, so one error stops the whole chain with no
     * retry.
     */
    private final void showError(String message){
        com.lanvarix.utils.library.a_2.e(getContext(), message);
        dismissAllowingStateLoss();
    }
    /**
     * The only way these fields are filled; it returns this so Companion.show can chain the
     * base-class setters after it.
     */
    private final ArticleSaveDialog setFields(String docPath, String coverPath, String articleId, String coverImageId, String coverThumbId, String title, String summary, String author, String category, String keywords, int isFree, double price, String albumList, ArrayList activityList, int firstPublished, int aigcDeclaration) {
        this.docPath = docPath;
        this.coverPath = coverPath;
        this.articleId = articleId;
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
        this.activityList = activityList;
        this.firstPublished = firstPublished;
        this.aigcDeclaration = aigcDeclaration;
        return this;
    }

    private final ArticleSaveDialog setListener(SaveListener saveListener) {
        this.listener = saveListener;
        return this;
    }

    /**
     * Callbacks arrive in order, onDocumentUploaded, onCoverUploaded, then onSaved, and each fires
     * only when its stage actually runs and succeeds.
     */
    public interface SaveListener {
        void onSaved();

        void onCoverUploaded(String coverImageId, String coverThumbId);

        void onDocumentUploaded(String docId);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Arguments map one-to-one onto the fields. The listener may be null, because every use of
         * it is null-checked.
         */
        public static void show(androidx.fragment.app.FragmentManager manager, String docPath, String coverPath, String articleId, String coverImageId, String coverThumbId, String title, String summary, String author, String category, String keywords, int isFree, double price, String albumList, ArrayList activityList, int firstPublished, int aigcDeclaration, SaveListener listener) {
            ArticleSaveDialog articleSaveDialog = new ArticleSaveDialog().setFields(docPath, coverPath, articleId, coverImageId, coverThumbId, title, summary, author, category, keywords, isFree, price, albumList, activityList, firstPublished, aigcDeclaration).setListener(listener).setGravity(Gravity.CENTER).setCancelAble(false).setAnimation(0);
            articleSaveDialog.show(manager);
        }
    }
}
