/*
 * Reports the result of deleteBook. Code 200 calls the listener, any other code shows the server's
 * msg as a short toast, and a network error shows a fixed retry message. The listener hears only
 * about success.
 */
package app.cart;

import android.view.View;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;

import app.copy.ToastUtils;

import app.net.callback.ActivityAwareCallback;

import okhttp3.Headers;

public final class DeleteBookCallback extends ActivityAwareCallback {
    final View view;
    final CartSettings.ActionListener listener;
    DeleteBookCallback(View view, CartSettings.ActionListener listener) {
        super(view);
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onError(Exception e) {
        ToastUtils.showShort(view.getContext(), "网络异常，请稍后重试");
    }

    @Override
    public void parseResponse(int code, Headers headers, String rep) {
        JSONObject json = JSON.parseObject(rep);
        if (json.getIntValue("code") == 200) {
            listener.onSuccess();
        } else {
            ToastUtils.showShort(view.getContext(), json.getString("msg"));
        }
    }
}
