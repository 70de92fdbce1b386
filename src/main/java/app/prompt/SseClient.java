/*
 * Opens a server-sent events stream by POSTing a JSON string to a URL, with every event delivered
 * to the given SseListener.
 */
package app.prompt;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.sse.EventSources;

import app.account2.AccountPrefs;

/**
 * 以 POST 方式发起 SSE 请求
 */
public abstract class SseClient {

    public static void connect(String url, String json, SseListener listener) {
        // Each call builds its own client. In OkHttp a read timeout of 0 means no timeout, so a
        // quiet stream stays open; connect and write give up after 45 seconds.
        OkHttpClient client = new OkHttpClient().newBuilder()
                .connectTimeout(45000, TimeUnit.MILLISECONDS)
                .readTimeout(0L, TimeUnit.MILLISECONDS)
                .writeTimeout(45000, TimeUnit.MILLISECONDS)
                .build();

        // Sends json as a JSON body, with the login uid in the IdenId header.
        Request request = new Request.Builder()
                .url(url)
                .addHeader("IdenId", AccountPrefs.getLoginUid())
                .post(RequestBody.create(json, MediaType.parse("application/json; charset=utf-8")))
                .build();

        // newEventSource enqueues the call, so connect returns before any listener callback fires.
        EventSources.createFactory(client)
                .newEventSource(request, listener).request();
    }
}
