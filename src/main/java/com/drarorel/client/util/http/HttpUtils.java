package com.drarorel.client.util.http;

import java.util.Map;

import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * GET requests of the card screens: the parameters go into the query, and OkHttp hands the
 * answer to the callback (a StringCallback passes it on to the main thread).
 */
public class HttpUtils {

    private static final OkHttpClient client = new OkHttpClient();

    public static void request(String url, Map<String, String> params, Callback callback) {
        HttpUrl parsed = HttpUrl.parse(url);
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
        client.newCall(new Request.Builder().url(builder.build()).build()).enqueue(callback);
    }
}
