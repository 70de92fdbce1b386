/*
 * Collects an address, a header map and a query map on a mutable builder, then build turns them
 * into one immutable OkHttp GET request wrapped in a RequestCall. The setters only store the maps,
 * so all encoding and URL checking happens in build. execute then sends the request asynchronously
 * and posts each outcome to the main looper.
 */
package app.net.request;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import app.download.FileDownloadCallback;
import app.net.callback.ResponseCallback;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A GET request built step by step: the address, its headers and its query parameters. It goes
 * out through the program's shared OkHttp client (http.HttpRequestBuilder), and the result reaches
 * the ResponseCallback on the main thread: onSuccess with the body text for a 2xx status (a
 * FileDownloadCallback gets the body saved as a file), onFailure otherwise.
 */
public class HttpRequestBuilder {

    /**
     * Bound to the main looper, so every callback posted through it runs on the UI thread, never
     * on OkHttp's worker thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private String url;
    private Map headers;
    private Map params;

    public static HttpRequestBuilder newBuilder() {
        return new HttpRequestBuilder();
    }

    public static HttpRequestBuilder create() {
        return new HttpRequestBuilder();
    }

    public HttpRequestBuilder url(String url) {
        this.url = url;
        return this;
    }

    public HttpRequestBuilder headers(Map headers) {
        this.headers = headers;
        return this;
    }

    /**
     * Query parameters, appended to the address; null values are left out.
     */
    public HttpRequestBuilder params(Map params) {
        this.params = params;
        return this;
    }

    public RequestCall build() {
        // HttpUrl.get throws IllegalArgumentException when the result of withHost is not a valid
        // http or https URL, so a bad address fails here in build rather than in execute.
        HttpUrl.Builder address = HttpUrl.get(http.HttpRequestBuilder.withHost(url)).newBuilder();
        if (params != null) {
            for (Object key : params.keySet()) {
                Object value = params.get(key);
                if (value != null) {
                    address.addQueryParameter(String.valueOf(key), String.valueOf(value));
                }
            }
        }
        Request.Builder request = new Request.Builder().url(address.build()).get();
        if (headers != null) {
            for (Object key : headers.keySet()) {
                Object value = headers.get(key);
                if (value != null) {
                    request.header(String.valueOf(key), String.valueOf(value));
                }
            }
        }
        return new RequestCall(request.build());
    }

    public static class RequestCall {

        /**
         * Built once in build; each execute makes a new Call from it, so executing twice sends the
         * request twice.
         */
        private final Request request;

        RequestCall(Request request) {
            this.request = request;
        }

        public void execute(final ResponseCallback callback) {
            http.HttpRequestBuilder.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    mainHandler.post(() -> callback.onFailure(e));
                }

                @Override
                public void onResponse(Call call, Response response) {
                    final int code = response.code();
                    final Headers responseHeaders = response.headers();
                    try {
                        // A download callback gets the body as a file instead of as text.
                        if (response.isSuccessful() && callback instanceof FileDownloadCallback && response.body() != null) {
                            final File file = ((FileDownloadCallback) callback).saveBody(response.body(), mainHandler);
                            // The Object cast selects the generic overload onSuccess(int, Headers,
                            // T), erased to Object on this raw callback, so the File skips the
                            // String overload.
                            mainHandler.post(() -> callback.onSuccess(code, responseHeaders, (Object) file));
                            return;
                        }
                        // A download callback with a non-2xx status falls through to here too. A
                        // missing body counts as empty text, and a failing body is still read
                        // fully before the failure is reported.
                        final String body = response.body() != null ? response.body().string() : "";
                        if (response.isSuccessful()) {
                            mainHandler.post(() -> callback.onSuccess(code, responseHeaders, body));
                        } else {
                            // The failure message carries the status line, for example "HTTP 404
                            // Not Found".
                            mainHandler.post(() -> callback.onFailure(new IOException("HTTP " + code + " " + response.message())));
                        }
                    } catch (IOException e) {
                        mainHandler.post(() -> callback.onFailure(e));
                    } finally {
                        // Runs on every path, including the early return after a download, so the
                        // response is closed once the body is read or saved.
                        response.close();
                    }
                }
            });
        }
    }
}
