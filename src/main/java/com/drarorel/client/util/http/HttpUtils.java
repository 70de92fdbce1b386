package com.drarorel.client.util.http;

import java.util.Map;

import http.HttpRequestBuilder;

import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * GET requests of the card screens: the parameters go into the query, and OkHttp hands the
 * answer to the callback (a StringCallback passes it on to the main thread). The requests go
 * through the program's shared OkHttp client, to addresses that follow the host setting (both of
 * HttpRequestBuilder).
 */
public class HttpUtils {

    public static void request(String url, Map<String, String> params, Callback callback) {
        HttpUrl parsed = HttpUrl.parse(HttpRequestBuilder.withHost(url));
        if (parsed == null) {
            callback.onFailure(null, new java.io.IOException("bad url: " + url));
            return;
        }
        HttpUrl.Builder builder = parsed.newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        HttpRequestBuilder.getInstance().getOkHttpClient().newCall(new Request.Builder().url(builder.build()).build()).enqueue(callback);
    }
}
