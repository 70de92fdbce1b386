/*
 * A single shared instance queues each call on OkHttp's own threads and posts every outcome to the
 * main thread. The OkHttp client is taken from http.HttpRequestBuilder on each call and not stored
 * here. Non-2xx statuses, network failures and errors while reading the body all reach onError.
 * When no HttpClient is given, results are dropped but the response is still closed.
 */
package app.client;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import app.http.RequestCall;
import app.request.HttpClient;

/**
 * Sends RequestCalls through the program's shared OkHttp client (http.HttpRequestBuilder) and
 * hands their results to the HttpClient on the main thread: onResponse with the body text for a
 * 2xx status, onError otherwise.
 */
public class HttpRequestBuilder {

    private static final HttpRequestBuilder instance = new HttpRequestBuilder();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Each task is posted to the main looper, so callbacks run later on the UI thread in the order
     * they were posted.
     */
    private final Executor callbackExecutor = mainHandler::post;

    public static HttpRequestBuilder getInstance() {
        return instance;
    }

    public OkHttpClient getOkHttpClient() {
        return http.HttpRequestBuilder.getInstance().getOkHttpClient();
    }

    public Executor getCallbackExecutor() {
        return callbackExecutor;
    }

    public void execute(RequestCall requestCall, final HttpClient client) {
        requestCall.getCall().enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (client != null) {
                    callbackExecutor.execute(() -> client.onError(call, e));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (client == null) {
                        return;
                    }
                    if (!response.isSuccessful()) {
                        // Turns a failed status into an IOException so it reaches onError the same
                        // way network errors do, for example "HTTP 404 Not Found".
                        IOException e = new IOException("HTTP " + response.code() + " " + response.message());
                        callbackExecutor.execute(() -> client.onError(call, e));
                        return;
                    }
                    // The body is read here on the background thread, since string() does I/O and
                    // can consume the body only once; a missing body gives "".
                    final String body = response.body() != null ? response.body().string() : "";
                    callbackExecutor.execute(() -> client.onResponse(body));
                } catch (IOException e) {
                    callbackExecutor.execute(() -> client.onError(call, e));
                } finally {
                    // Runs on every path, including the early returns, so the response and its
                    // connection are always released.
                    response.close();
                }
            }
        });
    }
}
