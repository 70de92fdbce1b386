/*
 * Runs a paper submission as a dialog that needs no user input. Once its view is created, it
 * uploads the paper file if needed and then posts the paper's metadata. On the first failure, or
 * on success, it shows a toast and dismisses itself. Callers go through the static launcher: its
 * show copies every value in with withParams, attaches the callback with withListener and shows
 * the dialog centered. The fileId field carries state between the two steps: a non-empty value
 * passed in skips the upload, and a successful upload overwrites it before postPaper reads it. The
 * callback hears onFileUploaded after the upload and onSuccess after the post; no callback method
 * is called on failure.
 */
package app.publish;

import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;

import android.os.Bundle;
import android.text.TextUtils;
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
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

public final class PaperSubmitDialog extends BaseDialog<PaperSubmitDialog> {

    private String filePath;
    private String fileId;
    private String title;
    private String summary;
    private String author;
    private String mentor;
    private String category;
    private String keywords;
    /**
     * Field defaults that setParams overwrites with whatever the caller passes.
     */
    private int isFree = 1;
    private double price;
    private String albumList;
    private String degreeUnit;
    private String degreeYear;
    private int type = 1;
    /**
     * Raw list stored by reference and serialized into the writingActivities field of the post
     * body.
     */
    private List writingActivities;
    private int aigcDeclaration;

    /**
     * May be null; each use checks it before calling.
     */
    private PaperSubmitCallback listener;

    public interface PaperSubmitCallback {
        void onFileUploaded(String fileId);

        void onSuccess();
    }

    /**
     * The private constructor leaves the static launcher instance below as the only way to get one
     * outside this file.
     */
    public static final class PaperSubmitLauncher {
        private PaperSubmitLauncher() {
        }

        public void show(FragmentManager fragmentManager, String filePath, String fileId, String title,
                               String summary, String author, String mentor, String category,
                               String keywords, int isFree, double price, String albumList,
                               List activityList, String degreeUnit, String degreeYear, int type,
                               int aigcDeclaration, PaperSubmitCallback listener) {
            // Parameters and listener are set before show, so init in onViewCreated sees the full
            // state; the chained library setters return the dialog, which lets show run last.
            PaperSubmitDialog.withListener(
                            PaperSubmitDialog.withParams(
                                    new PaperSubmitDialog(),
                                    filePath,
                                    fileId,
                                    title,
                                    summary,
                                    author,
                                    mentor,
                                    category,
                                    keywords,
                                    isFree,
                                    price,
                                    albumList,
                                    activityList,
                                    degreeUnit,
                                    degreeYear,
                                    type,
                                    aigcDeclaration),
                            listener)
                    .setGravity(Gravity.CENTER)
                    .setCancelAble(false)
                    .setAnimation(0)
                    .show(fragmentManager);
        }

    }

    @Override
    public int initContentView() {
        // Layout resource id given as a literal; VideoSubmitDialog returns the same value.
        return 2131559026;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The network chain starts as soon as the dialog's view exists.
        init();
    }


    private void init() {
        // A known fileId means the file is already uploaded, so only the metadata is posted.
        if (TextUtils.isEmpty(this.fileId)) {
            this.uploadFile();
        } else {
            this.postPaper();
        }
    }

    private void uploadFile() {
        // With no local file there is nothing to upload, so the metadata is posted with fileId
        // still empty or null.
        if (TextUtils.isEmpty(this.filePath)) {
            postPaper();
            return;
        }
        // Sent as a multipart part named file.
        Map<String, File> files = new LinkedHashMap<>();
        files.put("file", new File(this.filePath));
        HttpRequests.postMultipartWithUid(
                "",
                ApiUrls.thesisUploadFileUrl(),
                (Map<String, String>) null,
                files,
                new ActivityAwareCallback(this) {

                    @Override
                    public void onError(Exception e) {
                        // Transport failure is logged, then ends through the same
                        // toast-and-dismiss path as a rejected response.
                        Logger.d("上传论文失败:" + e);
                        PaperSubmitDialog.reportError(PaperSubmitDialog.this, "上传论文失败，请稍后重试...");
                    }

                    @Override
                    public void parseResponse(int code, Headers headers, String response) {
                        JSONObject json = JSON.parseObject(response);
                        // Only a body code of 200 with a data object counts as success; any other
                        // code, or a missing data object, falls through to the error below.
                        if (json.getIntValue("code") == 200) {
                            JSONObject data = json.getJSONObject("data");
                            if (data != null) {
                                // The server's id is stored before the listener hears it and
                                // before postPaper sends it.
                                PaperSubmitDialog.setFileId(PaperSubmitDialog.this, data.getString(""));
                                PaperSubmitCallback listener = PaperSubmitDialog.getListener(PaperSubmitDialog.this);
                                if (listener != null) {
                                    String fileId = PaperSubmitDialog.getFileId(PaperSubmitDialog.this);
                                    listener.onFileUploaded(fileId);
                                }
                                // Moves the chain on to the metadata post; the return skips the
                                // error report below.
                                PaperSubmitDialog.submitAfterUpload(PaperSubmitDialog.this);
                                return;
                            }
                        }

                        PaperSubmitDialog.reportError(PaperSubmitDialog.this, "上传论文失败，请稍后重试...");
                    }
                }
        );
    }

    private void postPaper() {
        JSONObject post = new JSONObject();
        // The fileId sent here is the one passed in, or the one the upload just stored.
        post.put("", fileId);
        post.put("title", title);
        post.put("summary", summary);
        post.put("author", author);
        post.put("mentor", mentor);
        post.put("category", category);
        post.put("keywords", keywords);
        post.put("isFree", isFree);
        post.put("price", price);
        post.put("albumList", albumList);
        post.put("degreeUnit", degreeUnit);
        post.put("degreeYear", degreeYear);
        post.put("type", type);
        post.put("writingActivities", writingActivities);
        post.put("aigcDeclaration", aigcDeclaration);
        HttpRequests.postJsonWithPayload(
                ApiUrls.thesisCommitUrl(),
                JSON.toJSONString(post),
                new ActivityAwareCallback(this) {

                    @Override
                    public void onError(@Nullable Exception e) {
                        if (e != null) {
                            e.printStackTrace();
                        }
                        // The message is null when no exception is given and is passed to the
                        // toast as it is.
                        PaperSubmitDialog.reportError(PaperSubmitDialog.this, e != null ? e.getMessage() : null);
                    }

                    @Override
                    public void parseResponse(int code, @NonNull Headers headers, @NonNull String response) {
                        Logger.d(response);
                        JSONObject json = JSON.parseObject(response);
                        // Any body code other than 200 shows the server's msg field and dismisses.
                        if (json.getIntValue("code") == 200) {
                            PaperSubmitDialog.finishSuccess(PaperSubmitDialog.this);
                        } else {
                            PaperSubmitDialog.reportError(PaperSubmitDialog.this, json.getString("msg"));
                        }
                    }
                }
        );
    }

    /**
     * Shared end for every failure: a toast, then dismissAllowingStateLoss, which does not throw
     * if the host's state is already saved.
     */
    private void showError(String msg) {
        ToastUtils.error(getContext(), msg);
        dismissAllowingStateLoss();
    }

    /**
     * Dismisses before notifying, so the callback runs with the dialog already closing.
     */
    private void onSuccess() {
        ToastUtils.success(getContext(), "");
        dismissAllowingStateLoss();
        PaperSubmitCallback listener = this.listener;
        if (listener != null) {
            listener.onSuccess();
        }
    }

    @NonNull
    private PaperSubmitDialog setParams(String filePath, String fileId, String title, String summary, String author, String mentor, String category, String keywords, int isFree, double price, String albumList, List activityList, String degreeUnit, String degreeYear, int type, int aigcDeclaration) {
        this.filePath = filePath;
        this.fileId = fileId;
        this.title = title;
        this.summary = summary;
        this.author = author;
        this.mentor = mentor;
        this.category = category;
        this.keywords = keywords;
        this.isFree = isFree;
        this.price = price;
        this.albumList = albumList;
        this.writingActivities = activityList;
        this.degreeUnit = degreeUnit;
        this.degreeYear = degreeYear;
        this.type = type;
        this.aigcDeclaration = aigcDeclaration;
        return this;
    }

    @NonNull
    private PaperSubmitDialog setListener(PaperSubmitCallback listener) {
        this.listener = listener;
        return this;
    }

    /**
     * These static forwarders let the anonymous callbacks run the private steps and touch private
     * fields through the dialog passed in.
     */
    public static final void submitAfterUpload(PaperSubmitDialog dialog) {
        dialog.postPaper();
    }

    public static final void reportError(PaperSubmitDialog dialog, String msg) {
        dialog.showError(msg);
    }

    public static final void finishSuccess(PaperSubmitDialog dialog) {
        dialog.onSuccess();
    }

    public static final PaperSubmitDialog withParams(PaperSubmitDialog dialog, String filePath, String fileId, String title, String summary, String author, String mentor, String category, String keywords, int isFree, double price, String albumList, List activityList, String degreeUnit, String degreeYear, int type, int aigcDeclaration) {
        return dialog.setParams(filePath, fileId, title, summary, author, mentor, category, keywords, isFree, price, albumList, activityList, degreeUnit, degreeYear, type, aigcDeclaration);
    }

    public static final PaperSubmitDialog withListener(PaperSubmitDialog dialog, PaperSubmitCallback listener) {
        return dialog.setListener(listener);
    }

    public static final String getFileId(PaperSubmitDialog dialog) {
        return dialog.fileId;
    }

    /**
     * Written by the upload response so the following postPaper call sends the new id.
     */
    public static final void setFileId(PaperSubmitDialog dialog, String fileId) {
        dialog.fileId = fileId;
    }

    public static final PaperSubmitCallback getListener(PaperSubmitDialog dialog) {
        return dialog.listener;
    }

    /**
     * Holds no state, so one shared instance serves all callers; each show builds a new dialog.
     */
    public static final PaperSubmitLauncher launcher = new PaperSubmitLauncher();

}
