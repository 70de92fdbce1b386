package com.lanvarix.http.client.library.callback;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Receives the result of a request as text, on the main thread: onSuccess with the status code,
 * the headers and the body of a 2xx answer, or onFailure with the I/O error or an IOException
 * naming the status code of any other answer. It can be handed to OkHttp's Call.enqueue.
 */
public abstract class StringCallback implements Callback {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public abstract void onFailure(Exception e);

    /**
     * The answer's body as text. By default it is passed on to onSuccess(int, Headers, Object).
     */
    public void onSuccess(int statusCode, Headers headers, String response) {
        onSuccess(statusCode, headers, (Object) response);
    }

    public void onSuccess(int statusCode, Headers headers, Object response) {
    }

    @Override
    public void onFailure(Call call, IOException e) {
        MAIN.post(() -> onFailure(e));
    }

    @Override
    public void onResponse(Call call, Response response) {
        final int code = response.code();
        final Headers headers = response.headers();
        final String body;
        try (ResponseBody responseBody = response.body()) {
            body = responseBody == null ? "" : responseBody.string();
        } catch (IOException e) {
            MAIN.post(() -> onFailure(e));
            return;
        }
        if (response.isSuccessful()) {
            MAIN.post(() -> onSuccess(code, headers, body));
        } else {
            MAIN.post(() -> onFailure(new IOException("HTTP " + code + " " + response.message())));
        }
    }
}
