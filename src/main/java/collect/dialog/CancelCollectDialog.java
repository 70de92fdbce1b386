/*
 * Shows a progress message and, as soon as its view is created, posts a JSON body holding
 * contentType and contentId to the URL from ApiUrls.contentFavoriteUrl(Boolean.FALSE). A response
 * whose JSON code is 200 leads to showSuccess, while any other code or a request error leads to
 * showFailure. Both paths set the message text, call the optional ConfirmCallback, switch the
 * animator child and call postDelayFade(800L). The setters must run before the view is created,
 * because onViewCreated reads contentType and contentId and submitCancel reads anchorView at that
 * point.
 */
package collect.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.lanvarix.cube.library.b_2;

import okhttp3.Headers;

import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.util.ViewAnimatorUtils;

import collect.callback.ConfirmCallback;

/**
 * 取消收藏提示.
 */

public class CancelCollectDialog extends b_2<CancelCollectDialog> {

    /**
     * Looked up in onViewCreated; showSuccess selects child 1 and showFailure selects child 2.
     */
    private ViewAnimator animator;
    private TextView messageView;
    private ConfirmCallback callback;

    /**
     * Static entry points that the anonymous request callback uses to reach the private show
     * methods.
     */
    static void notifyFailure(CancelCollectDialog dialog) {
        dialog.showFailure();
    }

    static void notifySuccess(CancelCollectDialog dialog) {
        dialog.showSuccess();
    }

    /**
     * For type 1 and id 42 the body is {"contentType":1,"contentId":42}, and it is logged together
     * with the URL before it is sent.
     */
    private void submitCancel(int type, int id) {
        String url = ApiUrls.contentFavoriteUrl(Boolean.FALSE);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("contentType", type);
        jsonObject.put("contentId", id);
        String body = jsonObject.toJSONString();
        Logger.log(url + "---" + body);
        // anchorView is passed to the callback here, so its value at view creation is the one used
        // for this request.
        HttpRequests.postJsonWithUid(url, body, new ActivityAwareCallback(anchorView) {
            @Override
            public void parseResponse(int status, Headers headers, String body) {
                // Only the code field of the parsed body decides the branch, not the status
                // argument; for example, code 200 gives success and 500 gives failure.
                JSONObject obj = JSON.parseObject(body);
                int code = obj.getIntValue("code");
                obj.getString("msg");
                if (code == 200) {
                    notifySuccess(CancelCollectDialog.this);
                } else {
                    notifyFailure(CancelCollectDialog.this);
                }
            }

            @Override
            public void onError(Exception e) {
                notifyFailure(CancelCollectDialog.this);
            }
        });
    }

    /**
     * If the setters are never called, both stay 0 and the request is sent with zeros.
     */
    private int contentType;
    private int contentId;

    CancelCollectDialog setContentType(int contentType) {
        this.contentType = contentType;
        return this;
    }

    CancelCollectDialog setContentId(int contentId) {
        this.contentId = contentId;
        return this;
    }

    private View anchorView;

    CancelCollectDialog setAnchorView(View anchorView) {
        this.anchorView = anchorView;
        return this;
    }

    public static CancelCollectDialog newInstance() {
        return new CancelCollectDialog();
    }

    @Override
    public int initContentView() {
        return R.layout.layout_dialog_collect;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        animator = findViewById(R.id.animator);
        messageView = findViewById(R.id.message);
        // The request starts right after this text is set, so each creation of the view sends one
        // cancel request.
        messageView.setText("正在取消收藏...");
        submitCancel(contentType, contentId);
    }

    CancelCollectDialog setCallback(ConfirmCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * The message and callback are handled before the animator switches to child 2, then
     * postDelayFade gets 800.
     */
    private void showFailure() {
        String failureTip = "取消收藏失败";
        messageView.setText(failureTip);
        if (callback != null) {
            callback.onFailure();
        }
        ViewAnimatorUtils.showChild(animator, 2);
        postDelayFade(800L);
    }

    /**
     * Mirrors showFailure, but uses child 1 and the success callback.
     */
    private void showSuccess() {
        String successTip = "取消收藏成功";
        messageView.setText(successTip);
        if (callback != null) {
            callback.onSuccess();
        }
        ViewAnimatorUtils.showChild(animator, 1);
        postDelayFade(800L);
    }

}
