/*
 * Handles the PUT sent by cancelOrder. When the body code is 200 it broadcasts an order-state
 * change and then calls onSuccess; a network error calls onError.
 */
package app.cart;

import android.view.View;

import app.broadcast.AppBroadcasts;

import app.net.callback.ActivityAwareCallback;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;

import okhttp3.Headers;

public final class CancelOrderCallback extends ActivityAwareCallback {
    final CartSettings.OrderRequestListener listener;
    CancelOrderCallback(View view, CartSettings.OrderRequestListener listener) {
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
        // Any other code calls neither listener method, so the caller gets no reply at all.
        if (json.getIntValue("code") == 200) {
            AppBroadcasts.notifyBookstoreOrderStateChanged();
            listener.onSuccess();
        }
    }
}
