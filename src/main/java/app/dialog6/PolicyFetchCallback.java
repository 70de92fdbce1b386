package app.dialog6;

import androidx.annotation.Nullable;

import app.net.callback.ResponseCallback;
import okhttp3.Headers;

/**
 * Both callbacks are empty, so success and failure of the agreement request are both dropped. Only
 * code in this package can create it.
 */
public final class PolicyFetchCallback extends ResponseCallback<String> {

    PolicyFetchCallback() {
    }

    /**
     * 状态码请求成功
     *
     * @param statusCode 状态码
     * @param headers    {@link  Headers}
     * @param response   响应内容
     */
    @Override
    public void onSuccess(int statusCode, @Nullable Headers headers, @Nullable String response) {
    }

    /**
     * 状态码请求失败
     *
     * @param error {@link Exception}
     */
    @Override
    public void onFailure(@Nullable Exception error) {
    }
}
