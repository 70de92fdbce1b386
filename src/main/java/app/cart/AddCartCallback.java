/*
 * Reports the result of an add-to-cart POST. When the body code is 200 it tells the listener and
 * then refreshes the cart count; otherwise it passes the server's msg to the listener.
 */
package app.cart;

import android.view.View;

import com.alibaba.fastjson2.JSONObject;

import app.net.callback.ActivityAwareCallback;

import okhttp3.Headers;

public final class AddCartCallback extends ActivityAwareCallback {
    final View view;
    final CartSettings.CartActionListener listener;

    AddCartCallback(View view, CartSettings.CartActionListener listener) {
        super(view);
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onError(Exception e) {
        // A network failure gives the listener a fixed failure message instead of a server msg.
        listener.onError("添加购物车失败");
    }

    @Override
    public void parseResponse(int code, Headers headers, String rep) {
        JSONObject json = JSONObject.parseObject(rep);
        if (json.getIntValue("code") == 200) {
            listener.onSuccess();
            CartSettings.api.refreshCartCount(view);
        } else {
            listener.onError(json.getString("msg"));
        }
    }
}
