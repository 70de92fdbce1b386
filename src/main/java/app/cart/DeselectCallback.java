/*
 * Handles the removeCartItems response by refreshing the cart count on body code 200; other codes
 * and network errors are dropped without notice.
 */
package app.cart;

import android.view.View;

import com.alibaba.fastjson2.JSONObject;

import app.net.callback.ActivityAwareCallback;

import okhttp3.Headers;

public final class DeselectCallback extends ActivityAwareCallback {
    final View view;
    DeselectCallback(View view) {
        super(view);
        this.view = view;
    }

    @Override
    public void onError(Exception e) {
    }

    @Override
    public void parseResponse(int code, Headers headers, String rep) {
        JSONObject json = JSONObject.parseObject(rep);
        if (json.getIntValue("code") == 200) {
            CartSettings.api.refreshCartCount(view);
        }
    }
}
