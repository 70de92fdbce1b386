/*
 * Last step of the cart-count refresh: on body code 200 it broadcasts the integer data field as
 * the cart count, and network errors or other codes send nothing.
 */
package app.cart;

import android.view.View;

import app.broadcast.AppBroadcasts;

import app.net.callback.ActivityAwareCallback;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;

import okhttp3.Headers;

public final class RefreshCartCallback extends ActivityAwareCallback {
    RefreshCartCallback(View view) {
        super(view);
    }

    @Override
    public void onError(Exception e) {
    }

    @Override
    public void parseResponse(int code, Headers headers, String rep) {
        JSONObject json = JSON.parseObject(rep);
        if (json.getIntValue("code") == 200) {
            // getIntValue gives 0 when data is absent, so a missing count is broadcast as 0.
            AppBroadcasts.sendShoppingCardCount(json.getIntValue("data"));
        }
    }
}
