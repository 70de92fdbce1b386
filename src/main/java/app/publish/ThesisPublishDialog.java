/*
 * Uploads a thesis file when one is needed and then saves the thesis metadata as a draft, all from
 * a centered dialog that the user cannot cancel. The factory fills every field and the listener,
 * then shows the dialog, and onViewCreated starts the chain through init. Without a thesis id, the
 * file is uploaded first, and the id from the response's data object is stored before the metadata
 * post, so the post carries that id. With an id already set, the upload is skipped. Every failure
 * reports a message and dismisses the dialog, while success dismisses it before notifying the
 * listener.
 */
package app.publish;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

import log.Logger;

import app.net.callback.ActivityAwareCallback;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;

/**
 * Holds the form values that the metadata post sends. They are written once through setFields
 * before the dialog is shown and read only by submitMetadata, except thesisId, which the upload
 * callback replaces.
 */
public final class ThesisPublishDialog extends com.lanvarix.cube.library.b_2<ThesisPublishDialog> {

    /**
     * Shared factory instance whose show method builds, configures and displays a dialog in one
     * call.
     */
    public static final ThesisPublishDialogFactory companion = new ThesisPublishDialogFactory();
    /**
     * Optional listener: each notification checks it for null first, so a dialog without a
     * listener still uploads and saves.
     */
    private ThesisPublishListener listener;
    private String degreeUnit;
    private String degreeYear;
    private String keywords;
    private String albumList;
    /**
     * Raw list that is placed in the payload unchanged under writingActivities and serialized by
     * fastjson2 along with the rest.
     */
    private List writingActivities;
    private String filePath;
    private String title;
    /**
     * Null or empty means the file must be uploaded to obtain an id. It is set by setFields and
     * overwritten by a successful upload response.
     */
    private String thesisId;
    private String summary;
    private String author;
    private String mentor;
    private String category;
    private double price;
    /**
     * These defaults of 1 hold only if setFields never runs; the factory always passes explicit
     * values for type and isFree.
     */
    private int type = 1;
    private int isFree = 1;
    private int aigcDeclaration;

    /**
     * This and the static helpers below are the bridges the anonymous callbacks use to read and
     * call private members; none of them adds logic.
     */
    public static final String thesisIdOf(ThesisPublishDialog dialog) {
        return dialog.thesisId;
    }

    public static final ThesisPublishListener listenerOf(ThesisPublishDialog dialog) {
        return dialog.listener;
    }

    public static final void callSubmitMetadata(ThesisPublishDialog dialog) {
        dialog.submitMetadata();
    }

    public static final void callShowErrorAndDismiss(ThesisPublishDialog dialog, String message) {
        dialog.showErrorAndDismiss(message);
    }

    public static final void callFinishSuccessfully(ThesisPublishDialog dialog) {
        dialog.finishSuccessfully();
    }

    /**
     * Runs once the view exists. An empty thesisId (null or "") leads to uploadFile, which itself
     * falls through to submitMetadata when there is no file path. Any other id goes straight to
     * the metadata post.
     */
    private final void init() {
        if (TextUtils.isEmpty(thesisId)) {
            uploadFile();
        } else {
            submitMetadata();
        }
    }

    public static final ThesisPublishDialog callSetFields(ThesisPublishDialog dialog, String filePath, String thesisId, String title, String summary, String author, String mentor, String category, String keywords, int isFree, double price, String albumList, List writingActivities, String degreeUnit, String degreeYear, int type, int aigcDeclaration) {
        return dialog.setFields(filePath, thesisId, title, summary, author, mentor, category, keywords, isFree, price, albumList, writingActivities, degreeUnit, degreeYear, type, aigcDeclaration);
    }

    public static final ThesisPublishDialog callSetListener(ThesisPublishDialog dialog, ThesisPublishListener thesisPublishListener) {
        return dialog.setListener(thesisPublishListener);
    }

    public static final void setThesisId(ThesisPublishDialog dialog, String thesisId) {
        dialog.thesisId = thesisId;
    }

    /**
     * Builds the draft payload in a JSONObject, used as a Map, with fifteen keys in the fixed
     * order below; null fields are passed along as null values. Success is judged by the body's
     * code field, not by the HTTP status: only 200 finishes, and any other code shows the body's
     * msg text.
     */
    private final void submitMetadata() {
        Map<String, Object> linkedHashMap = new JSONObject();
        linkedHashMap.put("id", thesisId);
        linkedHashMap.put("title", title);
        linkedHashMap.put("summary", summary);
        linkedHashMap.put("author", author);
        linkedHashMap.put("mentor", mentor);
        linkedHashMap.put("category", category);
        linkedHashMap.put("keywords", keywords);
        linkedHashMap.put("isFree", isFree);
        linkedHashMap.put("price", price);
        linkedHashMap.put("albumList", albumList);
        linkedHashMap.put("degreeUnit", degreeUnit);
        linkedHashMap.put("degreeYear", degreeYear);
        linkedHashMap.put("type", type);
        linkedHashMap.put("writingActivities", writingActivities);
        linkedHashMap.put("aigcDeclaration", aigcDeclaration);
        HttpRequests.postJsonWithPayload(ApiUrls.thesisDraftUrl(), JSON.toJSONString(linkedHashMap), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                if (e != null) e.printStackTrace();
                // A request exception is reported with its own message, or with null when no
                // exception object arrives.
                callShowErrorAndDismiss(ThesisPublishDialog.this, e != null ? e.getMessage() : null);
            }

            @Override
            public void parseResponse(int i, Headers headers, String response) {
                Logger.log(response);
                JSONObject parseObject = JSON.parseObject(response);
                // Example: a body with code 200 finishes; code 500 with msg "x" shows x and
                // dismisses; a body without code reads as 0 through getIntValue and also counts as
                // failure.
                if (parseObject.getIntValue("code") == 200) {
                    callFinishSuccessfully(ThesisPublishDialog.this);
                } else {
                    callShowErrorAndDismiss(ThesisPublishDialog.this, parseObject.getString("msg"));
                }
            }
        });
    }

    /**
     * Passes the message and current context to a_2.e, then dismisses. dismissAllowingStateLoss
     * lets the dismiss go through even if the network reply arrives after the host has saved its
     * state.
     */
    private final void showErrorAndDismiss(String message) {
        com.lanvarix.utils.library.a_2.e(getContext(), message);
        dismissAllowingStateLoss();
    }

    /**
     * Dismisses first and only then calls onSuccess, so the listener runs while the dialog is
     * already closing.
     */
    private final void finishSuccessfully() {
        com.lanvarix.utils.library.a_2.h(getContext(), "保存成功");
        dismissAllowingStateLoss();
        ThesisPublishListener thesisPublishListener = this.listener;
        if (thesisPublishListener != null) {
            thesisPublishListener.onSuccess();
        }
    }

    /**
     * Copies all sixteen values and returns this, so the factory can chain setListener and the
     * display settings onto the result.
     */
    private final ThesisPublishDialog setFields(String filePath, String thesisId, String title, String summary, String author, String mentor, String category, String keywords, int isFree, double price, String albumList, List writingActivities, String degreeUnit, String degreeYear, int type, int aigcDeclaration) {
        this.filePath = filePath;
        this.thesisId = thesisId;
        this.title = title;
        this.summary = summary;
        this.author = author;
        this.mentor = mentor;
        this.category = category;
        this.keywords = keywords;
        this.isFree = isFree;
        this.price = price;
        this.albumList = albumList;
        this.writingActivities = writingActivities;
        this.degreeUnit = degreeUnit;
        this.degreeYear = degreeYear;
        this.type = type;
        this.aigcDeclaration = aigcDeclaration;
        return this;
    }

    private final ThesisPublishDialog setListener(ThesisPublishListener thesisPublishListener) {
        this.listener = thesisPublishListener;
        return this;
    }

    /**
     * With no file path there is nothing to upload, so the metadata is posted with the current
     * thesisId. Otherwise the file is sent as a multipart part named file.
     */
    private final void uploadFile() {
        if (TextUtils.isEmpty(this.filePath)) {
            submitMetadata();
        } else {
            Map mutableMapOf = new LinkedHashMap<>();
            File file = new File(this.filePath);
            mutableMapOf.put("file", file);
            //论文上传
            String thesisUploadFileUrl = ApiUrls.thesisUploadFileUrl();
            HttpRequests.postMultipartWithUid("V8", thesisUploadFileUrl, null, mutableMapOf, new ActivityAwareCallback(this) {
                @Override
                public void onError(Exception e) {
                    Logger.log("上传论文失败:" + e);
                    callShowErrorAndDismiss(ThesisPublishDialog.this, "上传论文失败，请稍后重试...");
                }

                @Override
                public void parseResponse(int i, Headers headers, String response) {
                    //解析返回json数据
                    JSONObject jObject = JSON.parseObject(response);
                    int code = jObject.getIntValue("code");
                    // Code 200 is not enough on its own: the data object must also be present to
                    // supply the id. Both failing outcomes share the same message.
                    if (code == 200) {
                        com.alibaba.fastjson2.JSONObject string = jObject.getJSONObject("data");
                        if (string != null) {
                            //获取ID
                            String id = string.getString("id");
                            // The id is stored before the listener and the metadata post run, so
                            // onIdReady receives it and the draft payload carries it under id.
                            setThesisId(ThesisPublishDialog.this, id);
                            if (listenerOf(ThesisPublishDialog.this) != null) {
                                ThesisPublishListener listener = listenerOf(ThesisPublishDialog.this);
                                listener.onIdReady(thesisIdOf(ThesisPublishDialog.this));
                            }
                            callSubmitMetadata(ThesisPublishDialog.this);
                        } else {
                            callShowErrorAndDismiss(ThesisPublishDialog.this, "上传论文失败，请稍后重试...");
                        }
                    } else {
                        callShowErrorAndDismiss(ThesisPublishDialog.this, "上传论文失败，请稍后重试...");
                    }
                }
            });
        }
    }

    public static final class ThesisPublishDialogFactory {
        private ThesisPublishDialogFactory() {
        }

        /**
         * Chains setFields and setListener, then the superclass display settings: centered, not
         * cancelable, animation 0, and finally shown on the given FragmentManager.
         */
        public final void show(androidx.fragment.app.FragmentManager host, String filePath, String thesisId, String title, String summary, String author, String mentor, String category, String keywords, int isFree, double price, String albumList, List activityList, String degreeUnit, String degreeYear, int type, int aigcDeclaration, ThesisPublishListener listener) {
            callSetListener(callSetFields(new ThesisPublishDialog(), filePath, thesisId, title, summary, author, mentor, category, keywords, isFree, price, albumList, activityList, degreeUnit, degreeYear, type, aigcDeclaration), listener).setGravity(Gravity.CENTER).setCancelAble(false).setAnimation(0).show(host);
        }
    }

    @Override
    public int initContentView() {
        // Same layout resource id as the video and work dialogs in this package.
        return 2131559026;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Starts the upload or save chain after the superclass has handled the view; it runs again
        // on every call to onViewCreated.
        init();
    }

    /**
     * onIdReady fires only after a successful file upload with a data object; onSuccess fires only
     * after the metadata save returns code 200.
     */
    public interface ThesisPublishListener {

        void onSuccess();

        void onIdReady(String thesisId);
    }
}
