/*
 * Shows a progress dialog that at once asks the server to delete one record, then switches to a
 * success or failure view and notifies an optional callback. setTarget must be called before the
 * dialog is shown, because onViewCreated reads the anchor view and id and starts the request
 * straight away. The type given to setTarget picks both the endpoint and the parameter name. The
 * response body's code field, not the HTTP status, decides the outcome.
 */
package app.agreement;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.lanvarix.cube.library.b_2;

import java.util.HashMap;
import java.util.LinkedHashMap;

import okhttp3.Headers;

import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.http2.AuthHttpClient;
import collect.callback.ConfirmCallback;
import log.Logger;
import app.util.ViewAnimatorUtils;

public class DeleteExpiredDialog extends b_2<DeleteExpiredDialog> {

    /**
     * 0 selects the personal expired-data endpoint and a docId parameter; any other value selects
     * the document delete endpoint and an id parameter.
     */
    private int type;
    private String docId;
    /**
     * Supplies the Context for the request and is also passed to the response callback.
     */
    private View anchor;
    private ConfirmCallback callback;
    private ViewAnimator animator;
    private TextView statusText;

    public static DeleteExpiredDialog newInstance() {
        return new DeleteExpiredDialog();
    }

    public DeleteExpiredDialog setTarget(View anchor, String docId, int type) {
        this.anchor = anchor;
        this.docId = docId;
        this.type = type;
        return this;
    }

    public DeleteExpiredDialog setCallback(ConfirmCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_progress_wheel_with_tick;
    }

    private void requestDelete(View anchor, String docId) {
        // Holds a single key either way; the map is logged before it is sent.
        HashMap<String, String> params = new LinkedHashMap<>();
        // Example: type 0 with id "42" sends docId=42 to the expired-data URL, while type 1 sends
        // id=42 to the document delete URL.
        if (type == 0) {
            params.put("docId", docId);
        } else {
            params.put("id", docId);
        }
        Logger.debug("删除过期数据请求参数：" + params);
        AuthHttpClient.instance.fetchWithMap(anchor.getContext(), type == 0 ? ApiUrls.personalDeleteExpireUrl() : ApiUrls.deleteDocUrl(), params, new ActivityAwareCallback(this.anchor) {
            @Override
            public void onError(Exception e) {
                Logger.debug("删除过期数据返回异常：" + e);
                showDeleteFailed();
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String response) {
                JSONObject jsonObject = JSON.parseObject(response);
                int code = jsonObject.getIntValue("code");
                // Any other value fails, including a missing code, which getIntValue reads as 0.
                if (code == 200) {
                    showDeleteSuccess();
                } else {
                    showDeleteFailed();
                }
            }
        });
    }

    private void showDeleteSuccess() {
        statusText.setText("删除成功");
        // The callback is optional; the status text and animator update even without one.
        if (callback != null) {
            callback.onSuccess();
        }
        // Success shows animator child 1 and failure shows child 2; both then pass the same 800 ms
        // delay to postDelayFade.
        ViewAnimatorUtils.showChild(animator, 1);
        postDelayFade(800L);
    }

    private void showDeleteFailed() {
        statusText.setText("删除失败");
        if (callback != null) {
            callback.onFailure();
        }
        ViewAnimatorUtils.showChild(animator, 2);
        postDelayFade(800L);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both views must be found before requestDelete runs, since its response handlers write to
        // them.
        animator = findViewById(R.id.view_animator);
        statusText = findViewById(R.id.text_delete_status);
        statusText.setText("正在删除...");
        requestDelete(anchor, docId);
    }
}
