/*
 * Handles the deleteOrder response: on body code 200 it triggers a cart-count refresh through
 * CartSettings.api, and other codes and network errors are ignored.
 */
package app.cart;

import android.view.View;

import app.net.callback.ActivityAwareCallback;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;

import okhttp3.Headers;

public final class DeleteOrderCallback extends ActivityAwareCallback {
    final View view;
    DeleteOrderCallback(View view) {
        super(view);
        this.view = view;
    }

    @Override
    public void onError(Exception e) {
    }

    @Override
    public void parseResponse(int code, Headers headers, String rep) {
        JSONObject json = JSON.parseObject(rep);
        if (json.getIntValue("code") == 200) {
            CartSettings.api.refreshCartCount(view);
        }
    }
}
