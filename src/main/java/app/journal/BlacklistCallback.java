package app.journal;

import okhttp3.Headers;

import app.net.callback.ResponseCallback;
import response.ResponseHandler;

/**
 * API 请求回调
 */
public final class BlacklistCallback extends ResponseCallback<String> {
    BlacklistCallback() {
    }

    /**
     * 请求失败
     * @param e 异常信息
     */
    @Override
    public void onFailure(Exception e) {
        // Failures are only logged. The request is not retried.
        if (e != null) e.printStackTrace();
    }

    /**
     * 请求成功
     * @param i 状态码
     * @param headers 响应头
     * @param str 响应内容
     */
    public void onSuccess(int i,Headers headers, String str) {
        // The response body is passed unparsed to the shared handler.
        ResponseHandler.handleResponse(str);
    }
}
