/*
 * Passes the refundOrder outcome to the listener: onSuccess for body code 200, and onError for any
 * other code and for network failures.
 */
package app.cart;

import android.view.View;

import app.net.callback.ActivityAwareCallback;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;

import okhttp3.Headers;

public final class RefundCallback extends ActivityAwareCallback {
    final CartSettings.OrderActionListener listener;
    RefundCallback(View view, CartSettings.OrderActionListener listener) {
        super(view);
        this.listener = listener;
    }

    @Override
    public void onError(Exception e) {
        listener.onError();
    }

    @Override
    public void parseResponse(int code, Headers headers, String rep) {
        JSONObject json = JSON.parseObject(rep);
        if (json.getIntValue("code") == 200) {
            listener.onSuccess();
        } else {
            listener.onError();
        }
    }
}
