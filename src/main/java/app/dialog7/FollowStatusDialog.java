package app.dialog7;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.lanvarix.cube.library.b_2;

import okhttp3.Headers;

import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import collect.callback.ConfirmCallback;
import app.net2.HttpRequests;
import app.util.ViewAnimatorUtils;

/**
 * Dialog that shows progress while following or unfollowing a supplier and
 * reports the outcome to a {@link ConfirmCallback}.
 */
public class FollowStatusDialog extends b_2<FollowStatusDialog> {

    private View anchor;
    private boolean following;
    private ViewAnimator statusAnimator;
    private String supplierCode;
    private TextView statusText;
    private ConfirmCallback callback;

    // Dispatches the failure callback and flips the animator to the error child.
    static void notifyFailure(FollowStatusDialog dialog) {
        dialog.showFailure();
    }

    // Dispatches the success callback and flips the animator to the done child.
    static void notifySuccess(FollowStatusDialog dialog) {
        dialog.showSuccess();
    }

    /**
     * Sends the follow or unfollow request and resolves the result to
     * success or failure.
     */
    private void requestChange(String supplierCode) {
        String endpoint = following ? ApiUrls.addFollowSupplierUrl() : ApiUrls.deleteFollowSupplierUrl();

        JSONObject request = new JSONObject();
        request.put("supplierCode", supplierCode);

        ActivityAwareCallback callback = new ActivityAwareCallback(anchor) {

            @Override
            public void onError(Exception ex) {
                notifyFailure(FollowStatusDialog.this);
            }

            @Override
            public void parseResponse(int statusCode, Headers headers, String rawResponse) {
                JSONObject response = JSON.parseObject(rawResponse);
                int code = response.getIntValue("code");
                if (code == 200) {
                    notifySuccess(FollowStatusDialog.this);
                } else {
                    notifyFailure(FollowStatusDialog.this);
                }
            }
        };

        if (following) {
            HttpRequests.postJsonWithPayload(endpoint, request.toJSONString(), callback);
        } else {
            HttpRequests.postJsonWithUid(endpoint, request.toJSONString(), callback);
        }
    }

    /** Creates a fresh dialog instance. */
    public static FollowStatusDialog newInstance() {
        return new FollowStatusDialog();
    }

    /** Switches the animator to the error child and notifies the callback. */
    private void showFailure() {
        statusText.setText(following ? "" : "");
        if (callback != null) {
            callback.onFailure();
        }
        ViewAnimatorUtils.showChild(statusAnimator, 2);
        postDelayFade(800L);
    }

    /** Switches the animator to the success child and notifies the callback. */
    private void showSuccess() {
        statusText.setText(following ? "" : "\u53d6\u6d88\u5173\u6ce8\u6210\u529f");
        if (callback != null) {
            callback.onSuccess();
        }
        ViewAnimatorUtils.showChild(statusAnimator, 1);
        postDelayFade(800L);
    }

    @Override
    public int initContentView() {
        return 2131560680;
    }

    public FollowStatusDialog setCallback(ConfirmCallback callback) {
        this.callback = callback;
        return this;
    }

    public FollowStatusDialog setFollowing(boolean following) {
        this.following = following;
        return this;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        statusAnimator = findViewById(2131371898);
        statusText = findViewById(2131371897);
        statusText.setText(following ? "" : "\u6b63\u5728\u53d6\u6d88\u5173\u6ce8...");
        requestChange(supplierCode);
    }

    public FollowStatusDialog setSupplierCode(String supplierCode) {
        this.supplierCode = supplierCode;
        return this;
    }

    public FollowStatusDialog setAnchor(View anchor) {
        this.anchor = anchor;
        return this;
    }
}
