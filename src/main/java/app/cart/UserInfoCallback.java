/*
 * Handles the loadUserInfo response: when the code is 200 it passes the entire parsed body to the
 * listener, and other codes and network errors reach no one.
 */
package app.cart;

import android.view.View;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;

import app.net.callback.ActivityAwareCallback;

import okhttp3.Headers;

public final class UserInfoCallback extends ActivityAwareCallback {
    final CartSettings.InfoListener listener;

    UserInfoCallback(View view, CartSettings.InfoListener listener) {
        super(view);
        this.listener = listener;
    }

    @Override
    public void onError(Exception e) {
    }

    @Override
    public void parseResponse(int code, Headers headers, String rep) {
        JSONObject json = JSON.parseObject(rep);
        if (json.getIntValue("code") == 200) {
            listener.onInfoLoaded(json);
        }
    }
}
