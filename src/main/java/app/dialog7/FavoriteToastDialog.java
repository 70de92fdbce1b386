/*
 * Runs a remove-favorite request for the set URL as soon as the dialog's view is created, then
 * reports the result in place. The callback, URL and anchor setters must be called before the
 * dialog is shown, because onViewCreated reads url immediately. The network callback sends each
 * outcome to showSuccess or showFailure. Each of those updates the message, notifies the optional
 * ConfirmCallback, switches the animator to a result child and schedules a fade after 800 ms.
 */
package app.dialog7;

import com.drarorel.client.R;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import collect.callback.ConfirmCallback;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;
import app.util.ViewAnimatorUtils;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.lanvarix.cube.library.BaseDialog;

import okhttp3.Headers;

/**
 * Dialog Toast for favorite operation result.
 * Shows loading state / success / failure and auto dismisses.
 */
public class FavoriteToastDialog extends BaseDialog<FavoriteToastDialog> {

    private TextView messageView;
    private ViewAnimator animator;

    /**
     * Handed to the ActivityAwareCallback constructor for the request, and stays null unless
     * setAnchor is called.
     */
    private View anchor;

    /**
     * Read once in onViewCreated, so it must be set beforehand.
     */
    private String url;

    private ConfirmCallback callback;

    public static FavoriteToastDialog newInstance() {
        return new FavoriteToastDialog();
    }

    public FavoriteToastDialog setCallback(ConfirmCallback callback) {
        this.callback = callback;
        return this;
    }

    public FavoriteToastDialog setUrl(String url) {
        this.url = url;
        return this;
    }

    public FavoriteToastDialog setAnchor(View anchor) {
        this.anchor = anchor;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_toast_favorite;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        animator = findViewById(R.id.animator_view);
        messageView = findViewById(R.id.message_view);
        messageView.setText("正在取消收藏...");
        // The request starts here with whatever url holds at this moment.
        cancelFavorite(url);
    }

    private void cancelFavorite(String url) {
        HttpRequests.getWithToken(ApiUrls.deleteFavoriteByBookUrl(url), new ActivityAwareCallback(anchor) {
            @Override
            public void parseResponse(int status, Headers headers, String response) {
                // Success is decided by the "code" field of the JSON body, not by the HTTP status;
                // any code other than 200 counts as failure.
                JSONObject data = JSON.parseObject(response);
                int code = data.getIntValue("code");
                if (code == 200) {
                    showSuccess();
                } else {
                    showFailure();
                }
            }

            @Override
            public void onError(Exception e) {
                // Transport errors take the same path as a non-200 code.
                showFailure();
            }
        });
    }

    private void showSuccess() {
        messageView.setText("取消收藏成功");
        // The callback is optional; without one only the dialog's own views change.
        if (callback != null) {
            callback.onSuccess();
        }
        // Child 1 is the success view and child 2 (used in showFailure) the failure view, so the
        // layout's child order must match these indices.
        ViewAnimatorUtils.showChild(animator, 1);
        postDelayFade(800L);
    }

    private void showFailure() {
        messageView.setText("取消收藏失败");
        if (callback != null) {
            callback.onFailure();
        }
        ViewAnimatorUtils.showChild(animator, 2);
        postDelayFade(800L);
    }

}
