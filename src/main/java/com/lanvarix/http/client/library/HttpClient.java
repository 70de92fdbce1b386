/*
 * Builds GET requests on one shared OkHttpClient. A Builder collects the address, headers and
 * query parameters, and build turns them into an OkHttp Request wrapped in a RequestCall. enqueue
 * then sends it asynchronously, and the StringCallback receives the result. The three static
 * factories each return a fresh Builder and differ only in name.
 */
package com.lanvarix.http.client.library;

import com.lanvarix.http.client.library.callback.StringCallback;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * GET requests built step by step: the address, headers and query parameters, then enqueued with
 * a StringCallback.
 */
public final class HttpClient {

    /**
     * Shared by every RequestCall, so all requests use one OkHttp connection pool and dispatcher.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private HttpClient() {
    }

    public static Builder newRequest() {
        return new Builder();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static Builder get() {
        return new Builder();
    }

    public static final class Builder {

        private String url;
        private Map<String, ?> headers;
        private Map<String, ?> params;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder headers(Map<String, ?> headers) {
            this.headers = headers;
            return this;
        }

        /**
         * Query parameters, appended to the address.
         */
        public Builder params(Map<String, ?> params) {
            this.params = params;
            return this;
        }

        public RequestCall build() {
            // url must be a valid http or https address set before build, or HttpUrl.get throws.
            HttpUrl.Builder address = HttpUrl.get(url).newBuilder();
            if (params != null) {
                for (Map.Entry<String, ?> entry : params.entrySet()) {
                    // A null value becomes an empty parameter, e.g. {"q": null} adds "?q=". Other
                    // values go through String.valueOf and are encoded by addQueryParameter.
                    address.addQueryParameter(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
                }
            }
            Request.Builder request = new Request.Builder().url(address.build()).get();
            if (headers != null) {
                for (Map.Entry<String, ?> entry : headers.entrySet()) {
                    // Unlike parameters, headers with null values are dropped, and header replaces
                    // any earlier value with the same name.
                    if (entry.getValue() != null) request.header(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            return new RequestCall(request.build());
        }
    }

    public static final class RequestCall {

        private final Request request;

        RequestCall(Request request) {
            this.request = request;
        }

        public void enqueue(StringCallback callback) {
            CLIENT.newCall(request).enqueue(callback);
        }
    }
}
