/*
 * Saves an article draft with a single JSON post from a centered, non-cancelable dialog. The
 * payload is built from the title, content and reference passed in, plus the cover, summary,
 * pricing, category and album fields of a work object when one is given. The factory fills the
 * fields and listener and shows the dialog; onViewCreated calls init, which posts at once. Code
 * 200 dismisses and passes the response data to the listener, and anything else reports a message
 * and dismisses.
 */
package app.publish;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.bean.uaw.UAW0002;
import com.drarorel.client.bean.usl.USL0100;

import java.util.Map;

import okhttp3.Headers;

import log.Logger;

import app.net.callback.ActivityAwareCallback;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.util.StringUtils;

public final class WorkEditDialog extends com.lanvarix.cube.library.b_2<WorkEditDialog> {

    public static final WorkEditDialogFactory companion = new WorkEditDialogFactory();
    private WorkEditListener listener;
    private String title;
    private String workId;
    private String content;
    private String reference;
    /**
     * Optional work object: when it is null, only title, content, reference and, if present, id
     * are sent.
     */
    private UAW0002 work;

    public static final void callShowErrorAndDismiss(WorkEditDialog dialog, String message) {
        dialog.showErrorAndDismiss(message);
    }

    public static final void callFinishWithResult(WorkEditDialog dialog, String result) {
        dialog.finishWithResult(result);
    }

    public static final WorkEditDialog callSetFields(WorkEditDialog dialog, String workId, String title, String content, String reference, UAW0002 work) {
        return dialog.setFields(workId, title, content, reference, work);
    }

    public static final WorkEditDialog callSetListener(WorkEditDialog dialog, WorkEditListener workEditListener) {
        return dialog.setListener(workEditListener);
    }

    /**
     * No branching here, so every shown dialog goes straight to the post.
     */
    private final void init() {
        submit();
    }

    /**
     * Uses a JSONObject as the Map, so keys are serialized in the order they are put.
     */
    private final void submit() {
        Map<String, Object> linkedHashMap = new JSONObject();
        //创作ID
        if (!TextUtils.equals(workId, "-1")) {
            linkedHashMap.put("id", workId);
        }
        linkedHashMap.put("title", title);
        linkedHashMap.put("content", content);
        linkedHashMap.put("reference", reference);
        if (work != null) {
            linkedHashMap.put("coverImage", work.getCoverImage());
            linkedHashMap.put("coverThumb", work.getCoverThumb());
            linkedHashMap.put("summary", work.getSummary());
            linkedHashMap.put("author", work.getAuthor());
            linkedHashMap.put("firstPublished", work.getFirstPublished());
            linkedHashMap.put("category", work.getCategory());
            linkedHashMap.put("keywords", work.getKeywords());
            linkedHashMap.put("isFree", work.isFree());
            linkedHashMap.put("price", work.getPrice());
            // Each album is turned into its id text by albumIdOf, and those ids are passed with
            // "," as the separator to StringUtils.join.
            linkedHashMap.put("albumList", StringUtils.join(work.getAlbumList(), ",", item -> albumIdOf(item)));
        }
        HttpRequests.postJsonWithPayload(ApiUrls.articleDraftUrl(), JSON.toJSONString(linkedHashMap), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                if (e != null) e.printStackTrace();
                callShowErrorAndDismiss(WorkEditDialog.this, e != null ? e.getMessage() : null);
            }

            @Override
            public void parseResponse(int i, Headers headers, String response) {
                Logger.log(response);
                JSONObject parseObject = JSON.parseObject(response);
                if (parseObject.getIntValue("code") == 200) {
                    String string = parseObject.getString("data");
                    callFinishWithResult(WorkEditDialog.this, string);
                } else {
                    // Failure text is read from the message key here, where the two publish
                    // dialogs read msg.
                    callShowErrorAndDismiss(WorkEditDialog.this, parseObject.getString("message"));
                }
            }
        });
    }

    /**
     * Converts with String.valueOf, so an id of 7 becomes "7".
     */
    private static final String albumIdOf(USL0100 album) {
        return String.valueOf(album.getId());
    }

    private final void showErrorAndDismiss(String message) {
        com.lanvarix.utils.library.a_2.e(getContext(), message);
        dismissAllowingStateLoss();
    }

    /**
     * Dismisses first, then passes the data string to onResult when a listener is set.
     */
    private final void finishWithResult(String result) {
        com.lanvarix.utils.library.a_2.h(getContext(), "保存成功");
        dismissAllowingStateLoss();
        WorkEditListener workEditListener = this.listener;
        if (workEditListener != null) {
            workEditListener.onResult(result);
        }
    }

    private final WorkEditDialog setFields(String workId, String title, String content, String reference, UAW0002 work) {
        this.workId = workId;
        this.title = title;
        this.content = content;
        this.reference = reference;
        this.work = work;
        return this;
    }

    private final WorkEditDialog setListener(WorkEditListener workEditListener) {
        this.listener = workEditListener;
        return this;
    }

    public static final class WorkEditDialogFactory {
        private WorkEditDialogFactory() {
        }

        public final void show(androidx.fragment.app.FragmentManager host, String workId, String title, String content, String reference, UAW0002 work, WorkEditListener listener) {
            // Chains setFields and setListener, then the superclass settings: centered, not
            // cancelable, animation 0, and shown on the host.
            WorkEditDialog.callSetListener(WorkEditDialog.callSetFields(new WorkEditDialog(), workId, title, content, reference, work), listener).setGravity(Gravity.CENTER).setCancelAble(false).setAnimation(0).show(host);
        }
    }

    @Override
    public int initContentView() {
        return 2131559026;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Posts the draft after the superclass handles the view; it posts again on every call to
        // onViewCreated.
        init();
    }

    /**
     * The single callback fires only after a response with code 200.
     */
    public interface WorkEditListener {
        void onResult(String result);
    }
}
