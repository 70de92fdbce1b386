/*
 * Sends one activation request for a card and its subject codes as soon as the dialog's view is
 * created, then closes itself. Companion.show builds the dialog, passes cardId, subjectCodes and
 * the listener through configure, and shows it at the bottom with cancel turned off. onViewCreated
 * runs init, and init calls requestActivation. The response handler parses the body as JSON,
 * notifies the listener when the code is 0 or toasts the server message otherwise, and dismisses
 * in both cases. The request reads the fields that configure sets, so configure has to run before
 * the dialog is shown.
 */
package app.dialog13;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.account2.AccountPrefs;
import log.Logger;
import app.net.api.ApiUrls;
import app.net.callback.ActivityAwareCallback;
import app.net2.HttpRequests;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.lanvarix.cube.library.BaseDialog;
import com.lanvarix.utils.library.ToastUtils;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Headers;

public final class ActivationDialog extends BaseDialog<ActivationDialog> {

    public interface ActivationListener {
        void onActivated();
    }

    public static final Companion companion = new Companion(null);

    /**
     * Starts empty so the request map holds a string rather than null if configure has not run.
     */
    private String cardId = "";

    private String subjectCodes = "";

    private ActivationListener listener;

    /**
     * Stores the three values and returns this, so the call chains with the base dialog's builder
     * methods as Companion.show does.
     */
    public final ActivationDialog configure(String cardId, String subjectCodes, ActivationListener listener) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(subjectCodes, "subjectCodes");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.cardId = cardId;
        this.subjectCodes = subjectCodes;
        this.listener = listener;
        return this;
    }

    private final void requestActivation() {
        String url = ApiUrls.addSubjectOrderUrl();
        // The logged-in uid, card id and subject codes are sent as parameters to the order
        // endpoint through putParamsWithUid.
        HashMap map = new HashMap();
        map.put("idenId", AccountPrefs.getLoginUid());
        map.put("cardId", cardId);
        map.put("subjectCodes", subjectCodes);
        HttpRequests.putParamsWithUid(url, map, new ActivityAwareCallback(this) {

            @Override
            public void onError(Exception exc) {
                // A failed call closes the dialog and shows a fixed failure toast; the listener is
                // not called.
                if (exc != null) exc.printStackTrace();
                dismissAllowingStateLoss();
                ToastUtils.show(getContext(), "激活失败, 请重试！");
            }

            @Override
            public void parseResponse(int code, Headers headers, String responseBody) {
                Logger.log(responseBody);
                JSONObject result = JSON.parseObject(responseBody);
                // Success is decided by the code field in the body, not by the HTTP status passed
                // in as code. Any non-zero value shows the body's message field instead.
                if (result.getIntValue("code") == 0) {
                    if (getListener(ActivationDialog.this) != null) {
                        getListener(ActivationDialog.this).onActivated();
                    }
                } else {
                    ToastUtils.show(getContext(), result.getString("message"));
                }
                // Runs after either branch, so each response closes the dialog exactly once.
                dismissAllowingStateLoss();
            }
        });
    }

    private final void init() {
        initView();
        requestActivation();
    }

    private final void initView() {
    }

    @Override
    public int initContentView() {
        return R.layout.web_dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // A dialog restored from saved state dismisses without sending anything; only a freshly
        // shown dialog makes the request.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
            return;
        }
        init();
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Builds, configures and shows the dialog at the bottom, not cancelable, with animation 0.
         */
        public final void show(FragmentManager manager, String cardId, String subjectCodes, ActivationListener listener) {
            Intrinsics.checkNotNullParameter(manager, "manager");
            Intrinsics.checkNotNullParameter(cardId, "cardId");
            Intrinsics.checkNotNullParameter(subjectCodes, "subjectCodes");
            Intrinsics.checkNotNullParameter(listener, "listener");
            new ActivationDialog()
                    .configure(cardId, subjectCodes, listener)
                    .setGravity(Gravity.BOTTOM)
                    .setCancelAble(false)
                    .setAnimation(0)
                    .show(manager);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Static accessor the anonymous callback uses to reach the listener; it returns null if
     * configure was never called.
     */
    public static final ActivationListener getListener(ActivationDialog dialog) {
        return dialog.listener;
    }
}
