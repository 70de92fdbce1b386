/*
 * Submits the given papers to the claim endpoint as soon as its view is created, with no user
 * action needed. Each ASC0200 becomes a seven-field JSON object inside "paperList". Code 200
 * schedules finishAndNotify after 300 ms, and that method broadcasts claim success, calls the
 * listener and dismisses. Any other code or a transport error goes to showToastAndDismiss, which
 * dismisses without calling the listener.
 */
package app.dialog4;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.broadcast.AppBroadcasts;
import app.net2.HttpRequests;
import log.Logger;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.asc.ASC0200;
import com.lanvarix.cube.library.b_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;

public final class PaperExportDialog extends b_2<PaperExportDialog> {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Both setPapers and setListener are private, so this chain is how they get set; they must
         * be set before show because the request fires in onViewCreated.
         */
        public void show16(FragmentManager manager, List datas, SubmitListener listener) {
            new PaperExportDialog().setPapers(datas)
                    .setListener(listener)
                    .setGravity(Gravity.CENTER)
                    .setCancelAble(false)
                    .setAnimation(0)
                    .show(manager);
        }
    }

    /**
     * Starts as an empty list, so a dialog shown without papers sends an empty paperList.
     */
    private List papers = new ArrayList();
    private PaperExportDialog.SubmitListener listener;

    /**
     * The network request begins here, straight from onViewCreated.
     */
    private void init() {
        submitPapers();
    }

    private void submitPapers() {
        JSONObject value = new JSONObject();
        value.put("platform", "");
        JSONArray paperList = new JSONArray();
        Iterator it = papers.iterator();
        while (it.hasNext()) {
            ASC0200 bean = (ASC0200) it.next();
            // Each paper is a JSONObject used through the Map interface; it carries fileName,
            // authorCode, authorName, dbCode, title, year and tableName.
            Map map = new JSONObject();
            map.put("fileName", bean.getFileName());
            map.put("authorCode", bean.getAuthorCode());
            map.put("authorName", bean.getAuthorName());
            map.put("dbCode", bean.getDBCode());
            map.put("title", bean.getTitleName());
            map.put("year", bean.getYear());
            map.put("tableName", bean.getTableName());
            paperList.add(map);
        }
        value.put("paperList", paperList);
        // The body is an object holding "platform" and "paperList", unlike the bare id array the
        // delete dialog sends.
        HttpRequests.postJsonWithPayload(ApiUrls.claimUrl(), value.toJSONString(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exception) {
                if (exception != null) {
                    // The stack trace is printed, then the same failure path as a non-200 response
                    // is taken.
                    exception.printStackTrace();
                }
                onSubmitFailed(PaperExportDialog.this, "");
            }

            @Override
            public void parseResponse(int i, Headers headers, String responseData) {
                // The raw response is logged before parsing.
                Logger.log(responseData);
                JSONObject json = JSON.parseObject(responseData);
                int cod = json.getIntValue("code");
                // Only code 200 counts as success; a missing code reads as 0 and fails.
                if (cod == 200) {
                    onSubmitSucceeded(PaperExportDialog.this);
                } else {
                    // The message may be null and is passed on unchanged.
                    String msg = json.getString("message");
                    onSubmitFailed(PaperExportDialog.this, msg);
                }
            }
        });
    }


    public static void onSubmitSucceeded(PaperExportDialog dialog) {
        dialog.scheduleDismiss();
    }

    public static void onSubmitFailed(PaperExportDialog dialog, String message) {
        dialog.showToastAndDismiss(message);
    }


    /**
     * Hands the message to a_2.e, then dismisses immediately; the listener is never called on
     * failure.
     */
    private void showToastAndDismiss(String message) {
        com.lanvarix.utils.library.a_2.e(requireContext(), message);
        dismissAllowingStateLoss();
    }

    private void scheduleDismiss() {
        // Uses the sure button to post the delayed finish, so the layout must contain that id.
        findViewById(R.id.dialog4_paper_bulk_export_button_sure).postDelayed(this::finishAndNotify, 300);
    }

    /**
     * Broadcasts and notifies the listener before dismissing, which is the reverse of the delete
     * dialog's order.
     */
    private void finishAndNotify() {
        AppBroadcasts.notifyAuthorClaimSuccess();
        PaperExportDialog.SubmitListener listener = this.listener;
        if (listener != null) {
            listener.onSuccess();
        }
        dismissAllowingStateLoss();
    }


    public interface SubmitListener {
        void onSuccess();
    }

    /**
     * 设置要提交的文献数据
     */
    private PaperExportDialog setPapers(List papers) {
        this.papers = papers;
        return this;
    }

    /**
     * 设置提交状态监听器
     */
    private PaperExportDialog setListener(PaperExportDialog.SubmitListener listener) {
        this.listener = listener;
        return this;
    }


    @Override
    public int initContentView() {
        return R.layout.dialog4_paper_bulk_create;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }
}
