/*
 * Sends one exchange request for an order when the dialog's view is first created, shows progress
 * and outcome in a status text and a view animator, then closes itself. setOrder and setCallback
 * must run before show, and the launcher chains them. The order fields are plain instance fields.
 * requestExchange builds a signed JSON body and posts it. The ErrorCode in the reply then either
 * finishes the exchange or shows a message that closes the dialog after a short delay.
 */
package app.dialog14;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;

import java.util.LinkedHashMap;

import app.util.DateUtils2;
import app.util.ViewAnimatorUtils;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.net.callback.ActivityAwareCallback;
import app.broadcast.AppBroadcasts;
import app.login2.LoginHelper;
import app.account2.AccountPrefs;
import app.account2.GuidManager;
import constants.AppConstants;
import crypto.RsaCipher;

import okhttp3.Headers;

public final class ExchangeDialog extends com.lanvarix.cube.library.b_2<ExchangeDialog> {

    public interface ExchangeCallback {
        void onComplete();
    }

    private ExchangeCallback callback;
    /**
     * Empty rather than null, so a dialog shown without setOrder still sends a code key;
     * putIfNotNull would drop a null one.
     */
    private String orderCode = "";
    private String orderType = "";

    private TextView statusText;
    private ViewAnimator loadingAnimator;

    /**
     * Returns this so it can chain with setCallback and the base class setters in the launcher.
     */
    public ExchangeDialog setOrder(String id, String type) {
        this.orderCode = id;
        this.orderType = type;
        return this;
    }

    public ExchangeDialog setCallback(ExchangeCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_13;
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle b) {
        super.onViewCreated(v, b);
        statusText = v.findViewById(R.id.dialog13_status_text);
        loadingAnimator = v.findViewById(R.id.dialog13_loading_anim);
        // Only the first view creation sends the request; a restored view has lost its order
        // fields, so it closes instead.
        if (b == null) {
            requestExchange();
        } else {
            dismissAllowingStateLoss();
        }
    }

    private void requestExchange() {
        if (statusText != null) {
            statusText.setText("正在兑换...");
        }

        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        putIfNotNull(params, "code", orderCode);
        // The order type picks the ordertype value: QK sends 1, TS sends 7, and any other type,
        // null included, sends 12. Comparing from the literal side means a null orderType cannot
        // throw here.
        if ("QK".equals(orderType)) {
            putIfNotNull(params, "ordertype", "1");
        } else if ("TS".equals(orderType)) {
            putIfNotNull(params, "ordertype", "7");
        } else {
            putIfNotNull(params, "ordertype", "12");
        }
        putIfNotNull(params, "channel", "20");
        putIfNotNull(params, "action", "pay");
        putIfNotNull(params, "appid", GuidManager.getOrCreateGuid());
        putIfNotNull(params, "openid", AccountPrefs.getOpenId());
        putIfNotNull(params, "identifier", AppConstants.identifier);
        putIfNotNull(params, "secret", AppConstants.secret);
        // Goes into the JSON as the number 1, unlike the other values, which are strings.
        putIfNotNull(params, "plateform", 1);
        putIfNotNull(params, "app", "CLIENT");
        putIfNotNull(params, "ip", AccountPrefs.getUserIp());
        putIfNotNull(params, "appid", GuidManager.getOrCreateGuid());
        // The signature is the RSA-encrypted text of the login uid, three colons and the current
        // time as yyyy-MM-dd HH:mm:ss, so it changes from one second to the next.
        String value = RsaCipher.encrypt(AccountPrefs.getLoginUid() + ":::" + DateUtils2.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        putIfNotNull(params, "signature", value);

        // The map is a LinkedHashMap, so the JSON keys come out in the order they were put.
        String payload = JSON.toJSONString(params);
        // The callback is built with this dialog; a failed request reaches onError and a reply
        // body reaches parseResponse.
        HttpRequests.postJsonWithPayload(ApiUrls.rechargePayCommitUrl(), payload, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                showMessage(e != null ? e.getMessage() : null);
            }

            @Override
            public void parseResponse(int code, Headers header, String body) {
                JSONObject obj = JSON.parseObject(body);
                // fastjson2's getIntValue gives 0 for a missing key, which falls to the default
                // branch and its fallback message.
                int errorCode = obj.getIntValue("ErrorCode");
                String message = obj.getString("ErrorMessage");
                switch (errorCode) {
                    // 400 starts a new login and still shows the server message, or the fallback
                    // text when the message is empty.
                    case 400: {
                        LoginHelper.relogin(ExchangeDialog.this.getContext());
                        showMessage(TextUtils.isEmpty(message) ? "订单生成失败" : message);
                        break;
                    }
                    // Both 101 and 107 count as success: a reply of {"ErrorCode":107} dismisses
                    // the dialog, calls the callback and sends the broadcast, with no message
                    // shown.
                    case 101:
                    case 107: {
                        completeExchange();
                        break;
                    }
                    default: {
                        showMessage(TextUtils.isEmpty(message) ? "订单生成失败" : message);
                        break;
                    }
                }
            }
        });
    }

    /**
     * Puts msg in the status text and switches the animator to its third child, then dismisses 800
     * ms later. A null msg shows an empty text. When statusText is null, no delayed dismiss is
     * scheduled.
     */
    private void showMessage(String msg) {
        if (statusText != null) {
            statusText.setText(msg);
        }
        ViewAnimatorUtils.showChild(loadingAnimator, 2);
        if (statusText != null) {
            statusText.postDelayed(() -> {
                if (statusText != null) {
                    dismissAllowingStateLoss();
                }
            }, 800);
        }
    }

    /**
     * Dismisses first, then tells the caller and broadcasts the exchange-goods success, so both
     * run after the close has been requested.
     */
    private void completeExchange() {
        dismissAllowingStateLoss();

        if (callback != null) {
            callback.onComplete();
        }

        AppBroadcasts.notifyExchangeGoodsSuccess();
    }

    /**
     * Skips a null map, key or value, so a null openid or ip is left out of the body instead of
     * being written as null.
     */
    private void putIfNotNull(LinkedHashMap<String, Object> params, String key, Object value) {
        if (params == null || key == null || value == null) return;
        params.put(key, value);
    }

    /**
     * The private constructor leaves the static launcher as the one instance. Its show builds the
     * dialog with the order and callback and passes false to setCancelAble.
     */
    public static final class ExchangeDialogLauncher {
        private ExchangeDialogLauncher() {
        }

        public void show(FragmentManager fm, String id, String type, ExchangeCallback callback) {
            new ExchangeDialog().setOrder(id, type).setCallback(callback).setCancelAble(false).show(fm);
        }
    }

    public static final ExchangeDialogLauncher launcher = new ExchangeDialogLauncher();
}
