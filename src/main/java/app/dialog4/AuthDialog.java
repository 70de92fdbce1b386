/*
 * Shows a centered dialog that the user cannot cancel. As soon as its view exists, it posts one
 * authorization request built from an ASC0200 bean and closes itself when the answer arrives.
 * Callers go through Companion.show, which stores the bean and callback before showing, so both
 * are in place when onViewCreated starts the upload. A response with code 200 calls the callback's
 * onConfirm and then dismisses. Any other code, or a transport failure, shows a toast and
 * dismisses without calling back.
 */
package app.dialog4;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.asc.ASC0200;
import com.lanvarix.cube.library.BaseDialog;
import com.lanvarix.utils.library.ToastHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;

import okhttp3.Headers;

public final class AuthDialog extends BaseDialog<AuthDialog> {
    public interface Callback2 {
        void onConfirm();
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * Only bean and callback are null-checked; fragmentManager goes straight to show. Because
         * cancelling is disabled, only the request's outcome closes the dialog.
         */
        public final void show(FragmentManager fragmentManager, ASC0200 bean, Callback2 callback) {
            Intrinsics.checkNotNullParameter(bean, "bean");
            Intrinsics.checkNotNullParameter(callback, "listener");
            AuthDialog.withCallback(AuthDialog.withBean(new AuthDialog(), bean), callback)
                    .setGravity(Gravity.CENTER)
                    .setCancelAble(false)
                    .setAnimation(0)
                    .show(fragmentManager);
        }

        /**
         * The marker argument is ignored; this only forwards to the private constructor so
         * Companion can be built.
         */
        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final AuthDialog withBean(AuthDialog dialog, ASC0200 bean) {
        return dialog.setBean(bean);
    }

    public static final AuthDialog withCallback(AuthDialog dialog, Callback2 callback) {
        return dialog.setCallback(callback);
    }

    /**
     * Shared failure path. requireContext throws once the fragment is detached, and
     * dismissAllowingStateLoss closes the dialog even after state has been saved.
     */
    private final void onError(String str) {
        ToastHelper.showToast(requireContext(), str);
        dismissAllowingStateLoss();
    }

    /**
     * The callback runs before the dismissal; a null callback just skips the notification.
     */
    private final void onSuccess() {
        Callback2 callback2 = this.callback;
        if (callback2 != null) {
            callback2.onConfirm();
        }
        dismissAllowingStateLoss();
    }

    private final void upload() {
        // Each bean field is read behind a null check, so a missing bean sends null fileName,
        // titleName and pcni instead of failing here.
        JSONObject params = new JSONObject();
        params.put("platform", "SJZW");
        ASC0200 bean1 = this.bean;
        params.put("fileName", bean1 == null ? null : bean1.getFileName());
        ASC0200 bean2 = this.bean;
        params.put("titleName", bean2 == null ? null : bean2.getTitleName());
        ASC0200 bean3 = this.bean;
        params.put("pcni", bean3 != null ? bean3.getPcni() : null);
        params.put("dealType", "0");
        HttpRequests.postJsonWithPayload(ApiUrls.authUrl(), params.toJSONString(), new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception exc) {
                if (exc != null) {
                    exc.printStackTrace();
                }
                // A null exception gives a null toast message.
                AuthDialog.onError(AuthDialog.this, exc != null ? exc.getMessage() : null);
            }

            @Override
            public void parseResponse(int i, Headers headers, String str) {
                Logger.log(str);
                JSONObject result = JSON.parseObject(str);
                // Only code 200 counts as success; otherwise the server's message field becomes
                // the toast text.
                if (result.getIntValue("code") == 200) {
                    AuthDialog.onSuccess(AuthDialog.this);
                } else {
                    AuthDialog.onError(AuthDialog.this, result.getString("message"));
                }
            }
        });
    }

    /**
     * These static bridges let the anonymous callback reach the enclosing dialog's private
     * handlers.
     */
    public static final void onError(AuthDialog this$0, String str) {
        this$0.onError(str);
    }

    public static final void onSuccess(AuthDialog this$0) {
        this$0.onSuccess();
    }

    private final AuthDialog setBean(ASC0200 bean) {
        this.bean = bean;
        return this;
    }

    private final AuthDialog setCallback(Callback2 callback2) {
        this.callback = callback2;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_s7;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The request starts here, so it fires again whenever the view is recreated.
        init();
    }

    private void init() {
        upload();
    }

    public static final Factory Companion = new Factory(null);
    private ASC0200 bean;
    private Callback2 callback;
}
