/*
 * Wraps the shared OkHttp client in static one-call helpers. Each public method builds a
 * Request.Builder through newRequest, adds account headers with withUid, withLid or withToken,
 * attaches a body from jsonBody, formBody or multipartBody, and passes the builder to send. send
 * enqueues the call, reads the whole body on OkHttp's thread and posts one outcome to the main
 * looper through mainHandler. The plain Callback requests reach the same path through an adapter
 * that drops the status code and headers. Many methods differ only in name and build the same
 * request.
 */
package app.net2;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.Map;

import app.account2.AccountPrefs;
import app.account2.TokenManager;
import app.net.callback.ResponseCallback;
import app.session.AuthPrefs;

import com.drarorel.client.app.CnkiApplication;
import com.drarorel.client.utils.AsynchronousHttpClientUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import http.HttpRequestBuilder;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * HTTP requests of the app through the program's shared OkHttp client (HttpRequestBuilder). The
 * method names say what a request carries: "Uid" and "Lid" send the logged-in account's uid in
 * the IdenId or Lid header, "Token" the access token in Authorization, a version or tag argument
 * ("V5", "V8") the API-Version header; "Params" and "Form" send a map as query parameters (GET)
 * or as a form (POST, PUT), "Json" and "Payload" a JSON text, "Multipart" fields and files.
 * <p>
 * Results reach the callback on the main thread: onSuccess with the status code, headers and body
 * text for a 2xx status, onFailure otherwise (the message holds the status code). A null callback
 * ignores the result.
 */
public abstract class HttpRequests {

    /**
     * The plain callback of the text requests: the body, or a failure without details.
     */
    public interface Callback {
        /**
         * Called on the main thread with the body text of a 2xx response.
         */
        void onSuccess(String response);

        void onFailure();
    }

    /**
     * Sets the Content-Type of every jsonBody, including the empty one made from a null text.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Content type of every file part of multipartBody, whatever the file holds.
     */
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    private static final String HEADER_UID = "IdenId";
    /**
     * Carries the same login uid as HEADER_UID, only under another header name.
     */
    private static final String HEADER_LID = "Lid";
    private static final String HEADER_TOKEN = "Authorization";
    private static final String HEADER_VERSION = "API-Version";
    private static final String HEADER_LANGUAGE = "Accept-Language";

    /**
     * Every result of send is posted here, so callbacks run on the UI thread one at a time.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    //======= GET ========//

    public static void get(String url, ResponseCallback callback) {
        send(newRequest(url, null), callback);
    }

    public static void get(String version, String url, ResponseCallback callback) {
        send(newRequest(url, version), callback);
    }

    public static void get(String url, Callback callback) {
        send(newRequest(url, null), callback);
    }

    /**
     * The tag is sent as the API-Version header value, exactly as a version would be.
     */
    public static void getWithTag(String tag, String url, Callback callback) {
        send(newRequest(url, tag), callback);
    }

    public static void getWithVersion(String version, String url, ResponseCallback callback) {
        send(newRequest(url, version), callback);
    }

    public static void getFromUrl(String version, String url, ResponseCallback callback) {
        send(newRequest(url, version), callback);
    }

    /**
     * Sends the same plain GET as get(url, callback); the name changes nothing in the request.
     */
    public static void getFileInfo(String url, ResponseCallback callback) {
        send(newRequest(url, null), callback);
    }

    public static void getWithParams(String url, Map params, ResponseCallback callback) {
        send(newRequest(withQuery(url, params), null), callback);
    }

    public static void getWithUid(String url, ResponseCallback callback) {
        send(withUid(newRequest(url, null)), callback);
    }

    public static void getWithLid(String url, ResponseCallback callback) {
        send(withLid(newRequest(url, null)), callback);
    }

    public static void getWithLidParams(String url, Map params, ResponseCallback callback) {
        send(withLid(newRequest(withQuery(url, params), null)), callback);
    }

    public static void getWithToken(String url, ResponseCallback callback) {
        send(withToken(newRequest(url, null)), callback);
    }

    public static void getWithTokenLanguage(String url, ResponseCallback callback) {
        // toLanguageTag gives a tag such as "en-US" or "zh-CN". It is read each time this runs, so
        // a locale change applies to the next request.
        send(withToken(newRequest(url, null)).header(HEADER_LANGUAGE, Locale.getDefault().toLanguageTag()), callback);
    }

    public static void request(String url, ResponseCallback callback) {
        send(newRequest(url, null), callback);
    }

    public static void requestWithVersion(String version, String url, ResponseCallback callback) {
        send(newRequest(url, version), callback);
    }

    public static void requestWithParams(String url, Map params, ResponseCallback callback) {
        send(newRequest(withQuery(url, params), null), callback);
    }

    public static void requestWithParams(String version, String url, Map params, ResponseCallback callback) {
        send(newRequest(withQuery(url, params), version), callback);
    }

    //======= JSON ========//

    /**
     * A query given as JSON. OkHttp sends no body with GET, so the JSON goes out with POST.
     */
    public static void getJson(String url, String json, ResponseCallback callback) {
        send(newRequest(url, null).post(jsonBody(json)), callback);
    }

    /**
     * Like getJson, with the access token when one is stored.
     */
    public static void getJsonWithOptionalToken(String url, String json, ResponseCallback callback) {
        getJsonWithOptionalToken(url, json, callback, true);
    }

    public static void getJsonWithOptionalToken(String url, String json, ResponseCallback callback, boolean useToken) {
        Request.Builder builder = newRequest(url, null).post(jsonBody(json));
        // The header is added only when asked for and a token is stored; with useToken false or no
        // token, the request goes out without Authorization.
        if (useToken && !AuthPrefs.isAccessTokenEmpty(CnkiApplication.getAppContext())) {
            withToken(builder);
        }
        send(builder, callback);
    }

    public static void request(String version, String url, String json, ResponseCallback callback) {
        send(newRequest(url, version).post(jsonBody(json)), callback);
    }

    public static void post(String url, String json, ResponseCallback callback) {
        send(newRequest(url, null).post(jsonBody(json)), callback);
    }

    public static void post(String version, String url, String json, ResponseCallback callback) {
        send(newRequest(url, version).post(jsonBody(json)), callback);
    }

    /**
     * A form post through the program's android-async-http client, for the callers that hand in
     * its RequestParams and response handler.
     */
    public static void post(String url, RequestParams params, AsyncHttpResponseHandler handler) {
        // Bypasses send: this class posts nothing to mainHandler for it, and the result goes
        // straight to the given handler.
        AsynchronousHttpClientUtil.post(url, params, handler);
    }

    public static void postVersioned(String version, String url, String json, ResponseCallback callback) {
        post(version, url, json, callback);
    }

    public static void postWithVersion(String version, String url, String json, ResponseCallback callback) {
        post(version, url, json, callback);
    }

    public static void postJsonWithVersion(String version, String url, String json, ResponseCallback callback) {
        post(version, url, json, callback);
    }

    public static void postJson(String url, String json, ResponseCallback callback) {
        post(url, json, callback);
    }

    /**
     * @param useToken sends the access token too
     */
    public static void postJson(String url, String json, ResponseCallback callback, boolean useToken) {
        Request.Builder builder = newRequest(url, null).post(jsonBody(json));
        // Unlike getJsonWithOptionalToken, useToken true adds the header without checking that a
        // token is stored.
        send(useToken ? withToken(builder) : builder, callback);
    }

    public static void postJsonWithPayload(String url, String json, ResponseCallback callback) {
        post(url, json, callback);
    }

    public static void postJsonWithPayloadAndUid(String version, String url, String json, ResponseCallback callback) {
        // Same request as postJsonWithUid plus the API-Version header from version.
        send(withUid(newRequest(url, version).post(jsonBody(json))), callback);
    }

    public static void postJsonWithUid(String url, String json, ResponseCallback callback) {
        send(withUid(newRequest(url, null).post(jsonBody(json))), callback);
    }

    public static void postJsonWithToken(String url, String json, ResponseCallback callback) {
        send(withToken(newRequest(url, null).post(jsonBody(json))), callback);
    }

    public static void postWithTag(String tag, String url, RequestBody body, ResponseCallback callback) {
        send(newRequest(url, tag).post(body), callback);
    }

    /**
     * @param useToken sends the access token too
     */
    public static void putJson(String url, String json, ResponseCallback callback, boolean useToken) {
        // PUT follows the same token rule as postJson(url, json, callback, useToken).
        Request.Builder builder = newRequest(url, null).put(jsonBody(json));
        send(useToken ? withToken(builder) : builder, callback);
    }

    public static void deleteJson(String url, String json, ResponseCallback callback) {
        // OkHttp accepts a body on DELETE, so the JSON goes out with the application/json type, as
        // in a post.
        send(newRequest(url, null).delete(jsonBody(json)), callback);
    }

    public static void delete(String url, ResponseCallback callback) {
        // Sends DELETE with OkHttp's default empty body.
        send(newRequest(url, null).delete(), callback);
    }

    //======= 表单 ========//

    public static void postForm(String url, Map params, ResponseCallback callback) {
        send(newRequest(url, null).post(formBody(params)), callback);
    }

    public static void postFormWithVersion(String version, String url, Map params, ResponseCallback callback) {
        send(newRequest(url, version).post(formBody(params)), callback);
    }

    public static void postFormWithUid(String version, String url, Map params, ResponseCallback callback) {
        send(withUid(newRequest(url, version).post(formBody(params))), callback);
    }

    public static void postParamsWithLid(String url, Map params, ResponseCallback callback) {
        send(withLid(newRequest(url, null).post(formBody(params))), callback);
    }

    public static void postParamsWithToken(String url, Map params, ResponseCallback callback) {
        send(withToken(newRequest(url, null).post(formBody(params))), callback);
    }

    public static void postWithLid(String url, ResponseCallback callback) {
        // formBody(null) gives an empty form, since OkHttp rejects a POST or PUT built without a
        // body.
        send(withLid(newRequest(url, null).post(formBody(null))), callback);
    }

    public static void putFormWithUid(String version, String url, Map params, ResponseCallback callback) {
        send(withUid(newRequest(url, version).put(formBody(params))), callback);
    }

    public static void putParamsWithUid(String url, Map params, ResponseCallback callback) {
        send(withUid(newRequest(url, null).put(formBody(params))), callback);
    }

    public static void putJsonWithUid(String url, String json, ResponseCallback callback) {
        send(withUid(newRequest(url, null).put(jsonBody(json))), callback);
    }

    public static void putWithUid(String version, String url, ResponseCallback callback) {
        // Same empty form as postWithLid, for the same reason, here with PUT.
        send(withUid(newRequest(url, version).put(formBody(null))), callback);
    }

    //======= 文件上传 ========//

    public static void postMultipart(String url, Map params, Map files, ResponseCallback callback) {
        // Null or empty params and files maps still yield a valid body through multipartBody.
        send(newRequest(url, null).post(multipartBody(params, files)), callback);
    }

    public static void postMultipartWithToken(String url, Map params, Map files, ResponseCallback callback) {
        send(withToken(newRequest(url, null).post(multipartBody(params, files))), callback);
    }

    public static void postMultipartWithUid(String version, String url, Map params, Map files, ResponseCallback callback) {
        send(withUid(newRequest(url, version).post(multipartBody(params, files))), callback);
    }

    //======= 请求构建 ========//

    private static Request.Builder newRequest(String url, String version) {
        // Addresses written out by callers follow the host setting of HttpRequestBuilder too.
        Request.Builder builder = new Request.Builder().url(HttpRequestBuilder.withHost(url));
        // An empty version counts as none: "" adds no API-Version header, while "5" adds
        // "API-Version: 5".
        if (version != null && version.length() > 0) {
            builder.header(HEADER_VERSION, version);
        }
        return builder;
    }

    private static Request.Builder withUid(Request.Builder builder) {
        // The uid is read from AccountPrefs when the request is built, so a login change applies
        // to the next request; header replaces any earlier value of the same name.
        return builder.header(HEADER_UID, AccountPrefs.getLoginUid());
    }

    private static Request.Builder withLid(Request.Builder builder) {
        return builder.header(HEADER_LID, AccountPrefs.getLoginUid());
    }

    private static Request.Builder withToken(Request.Builder builder) {
        // The token is read when the request is built, so a token refreshed before the call is the
        // one sent.
        return builder.header(HEADER_TOKEN, TokenManager.getAccessToken());
    }

    /**
     * The url with each entry of params appended as a query parameter; null values are skipped.
     */
    static String withQuery(String url, Map params) {
        // With no parameters the address is returned as given, even if it is not a URL.
        if (params == null || params.isEmpty()) {
            return url;
        }
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            // HttpUrl.parse gives null for anything but an absolute http or https URL, so a
            // relative path comes back unchanged and its parameters are dropped.
            return url;
        }
        HttpUrl.Builder builder = parsed.newBuilder();
        for (Object key : params.keySet()) {
            Object value = params.get(key);
            if (value != null) {
                // Example: params {page=1, q=null} on an address without a query add "?page=1";
                // addQueryParameter percent-encodes each key and value.
                builder.addQueryParameter(String.valueOf(key), String.valueOf(value));
            }
        }
        return builder.build().toString();
    }

    private static RequestBody jsonBody(String json) {
        // A null text becomes an empty body rather than an error, so the request still goes out
        // with the JSON content type.
        return RequestBody.create(json == null ? "" : json, JSON);
    }

    private static RequestBody formBody(Map params) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Object key : params.keySet()) {
                Object value = params.get(key);
                if (value != null) {
                    // Each value goes through String.valueOf, so true becomes "true"; null values
                    // are left out.
                    builder.add(String.valueOf(key), String.valueOf(value));
                }
            }
        }
        return builder.build();
    }

    /**
     * Fields as text parts and files as file parts named by their map key. A multipart body needs
     * one part, so an empty request gets an empty field.
     */
    private static RequestBody multipartBody(Map params, Map files) {
        // FORM gives the body the multipart/form-data type that the field and file parts below
        // need.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        int parts = 0;
        if (params != null) {
            for (Object key : params.keySet()) {
                Object value = params.get(key);
                if (value != null) {
                    builder.addFormDataPart(String.valueOf(key), String.valueOf(value));
                    parts++;
                }
            }
        }
        if (files != null) {
            for (Object key : files.keySet()) {
                Object value = files.get(key);
                // Values that are not File objects are skipped and not counted.
                if (value instanceof File) {
                    File file = (File) value;
                    builder.addFormDataPart(String.valueOf(key), file.getName(), RequestBody.create(file, OCTET_STREAM));
                    parts++;
                }
            }
        }
        if (parts == 0) {
            // Example: params {a=null} and files {f="x"} add no part, since the null is skipped
            // and the string is no File, so this empty field is the only part.
            builder.addFormDataPart("", "");
        }
        return builder.build();
    }

    //======= 发送 ========//

    private static void send(Request.Builder builder, final ResponseCallback callback) {
        // Errors before any response, such as no connection, arrive at onFailure below; responses
        // of any status arrive at onResponse.
        HttpRequestBuilder.getInstance().getOkHttpClient().newCall(builder.build()).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverFailure(callback, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                final int code = response.code();
                final Headers headers = response.headers();
                final String body;
                try {
                    // The body is read fully here, off the main thread, and the finally closes the
                    // response whether the read succeeds or throws.
                    body = response.body() != null ? response.body().string() : "";
                } catch (IOException e) {
                    deliverFailure(callback, e);
                    // A read error ends here, so the status check below runs only once the body
                    // was read.
                    return;
                } finally {
                    response.close();
                }
                // isSuccessful means a code from 200 to 299; a 404 becomes an IOException with a
                // message such as "HTTP 404 Not Found".
                if (!response.isSuccessful()) {
                    deliverFailure(callback, new IOException("HTTP " + code + " " + response.message()));
                    return;
                }
                if (callback != null) {
                    // The String argument selects onSuccess(int, Headers, String); a callback that
                    // overrides only the T overload still gets the text through it.
                    mainHandler.post(() -> callback.onSuccess(code, headers, body));
                }
            }
        });
    }

    private static void send(Request.Builder builder, final Callback callback) {
        // A wrapper is created even for a null callback, so the request is still sent and its
        // result discarded.
        send(builder, new ResponseCallback<String>() {
            @Override
            public void onSuccess(int statusCode, Headers headers, String data) {
                if (callback != null) {
                    // Already on the main thread, since the wrapper is called from mainHandler's
                    // posts.
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFailure(Exception e) {
                if (callback != null) {
                    // Transport errors, read errors and non-2xx statuses all land here with their
                    // cause dropped.
                    callback.onFailure();
                }
            }
        });
    }

    private static void deliverFailure(final ResponseCallback callback, final Exception e) {
        if (callback != null) {
            mainHandler.post(() -> callback.onFailure(e));
        }
    }
}
