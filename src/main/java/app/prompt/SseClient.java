/*
 * Opens a Server-Sent Events stream by POSTing a JSON body with the login uid in the IdenId
 * header, and delivers the stream's callbacks to the given SseListener.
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

    public static void connect(String str, String str2, SseListener eVar) {
        // A new client is built for each call. A read timeout of 0 disables OkHttp's read limit,
        // so a long-lived stream is not cut between events; connect and write are capped at 45
        // seconds.
        OkHttpClient okHttpClientBuild = new OkHttpClient().newBuilder()
                .connectTimeout(45000, TimeUnit.MILLISECONDS)
                .readTimeout(0L, TimeUnit.MILLISECONDS)
                .writeTimeout(45000, TimeUnit.MILLISECONDS)
                .build();

        Request requestBuild = new Request.Builder()
                .url(str)
                .addHeader("IdenId", AccountPrefs.getLoginUid())
                .post(RequestBody.create(str2, MediaType.parse("application/json; charset=utf-8")))
                .build();

        EventSources.createFactory(okHttpClientBuild)
                .newEventSource(requestBuild, eVar).request();
    }
}
