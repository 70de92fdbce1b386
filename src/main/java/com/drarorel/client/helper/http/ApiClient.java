/*
 * Every public method follows the same path: newRequest resolves the address and adds any query
 * map and version header, a POST adds a body from jsonBody, formBody or a multipart builder, and
 * send enqueues the built request. The many differently named methods with the same arguments only
 * forward to newRequest or to the two post overloads, so changes in behaviour belong in the
 * private helpers. No state is kept besides the three constants, and the client object comes from
 * HttpRequestBuilder on every call.
 */
package com.drarorel.client.helper.http;

import com.alibaba.fastjson2.JSON;
import com.lanvarix.http.client.library.callback.StringCallback;

import java.io.File;
import java.util.Map;

import http.HttpRequestBuilder;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Requests of the versioned service interfaces. The first argument of most calls is the interface
 * version ("V5", "V8"), sent in the API-Version header; an empty version sends none. A map goes
 * out as query parameters of a GET ("get", "request", "query", "fetch" and the "Params" calls) or
 * as a form of a POST ("Form", "postMap", "sendParams", post with a map); a text goes out as the
 * JSON body of a POST. The requests go through the program's shared OkHttp client, to addresses
 * that follow the host setting (both of HttpRequestBuilder); the result reaches the callback on
 * the main thread.
 */
public final class ApiClient {

    /**
     * Media type of all bodies built by jsonBody.
     */
    private static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    /**
     * Media type given to each file part of both upload methods, whatever the file's real type is.
     */
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");
    private static final String HEADER_VERSION = "API-Version";

    private ApiClient() {
    }

    //======= GET ========//

    public static void get(String version, String url, StringCallback callback) {
        send(newRequest(version, url, null), callback);
    }

    /**
     * A null or empty map sends a plain GET, the same as the three-argument get.
     */
    public static void get(String version, String url, Map params, StringCallback callback) {
        send(newRequest(version, url, params), callback);
    }

    /**
     * Same as request(url, callback): no version header and no query parameters.
     */
    public static void getPeriodTerms(String url, StringCallback callback) {
        send(newRequest(null, url, null), callback);
    }

    public static void getPeriodYears(String url, StringCallback callback) {
        send(newRequest(null, url, null), callback);
    }

    public static void fetch(String url, Map params, StringCallback callback) {
        send(newRequest(null, url, params), callback);
    }

    public static void query(String url, Map params, StringCallback callback) {
        send(newRequest(null, url, params), callback);
    }

    public static void request(String url, StringCallback callback) {
        send(newRequest(null, url, null), callback);
    }

    public static void request(String url, Map params, StringCallback callback) {
        send(newRequest(null, url, params), callback);
    }

    public static void request(String version, String url, StringCallback callback) {
        send(newRequest(version, url, null), callback);
    }

    public static void request(String version, String url, Map params, StringCallback callback) {
        send(newRequest(version, url, params), callback);
    }

    public static void requestParams(String version, String url, Map params, StringCallback callback) {
        send(newRequest(version, url, params), callback);
    }

    public static void requestWithParams(String version, String url, Map params, StringCallback callback) {
        send(newRequest(version, url, params), callback);
    }

    public static void requestWithVersion(String version, String url, Map params, StringCallback callback) {
        send(newRequest(version, url, params), callback);
    }

    //======= JSON ========//

    public static void post(String url, String json, StringCallback callback) {
        // The map passed to newRequest is null here, so the address gets no query string and all
        // data goes in the body.
        send(newRequest(null, url, null).post(jsonBody(json)), callback);
    }

    public static void post(String version, String url, String json, StringCallback callback) {
        send(newRequest(version, url, null).post(jsonBody(json)), callback);
    }

    public static void postJson(String url, String json, StringCallback callback) {
        post(url, json, callback);
    }

    public static void postJson(String version, String url, String json, StringCallback callback) {
        post(version, url, json, callback);
    }

    /**
     * The map as a JSON object.
     */
    public static void postJson(String version, String url, Map params, StringCallback callback) {
        // fastjson2 turns the map into JSON object text, which then goes through the same JSON
        // post as a string.
        post(version, url, JSON.toJSONString(params), callback);
    }

    public static void postVersionJson(String version, String url, String json, StringCallback callback) {
        post(version, url, json, callback);
    }

    public static void postVersionedJson(String version, String url, String json, StringCallback callback) {
        post(version, url, json, callback);
    }

    public static void request(String version, String url, String json, StringCallback callback) {
        post(version, url, json, callback);
    }

    public static void requestBody(String version, String url, String json, StringCallback callback) {
        post(version, url, json, callback);
    }

    public static void requestJson(String version, String url, String json, StringCallback callback) {
        post(version, url, json, callback);
    }

    public static void requestWithBody(String version, String url, String json, StringCallback callback) {
        post(version, url, json, callback);
    }

    public static void requestWithJson(String version, String url, String json, StringCallback callback) {
        post(version, url, json, callback);
    }

    public static void requestWithParams(String version, String url, String json, StringCallback callback) {
        post(version, url, json, callback);
    }

    public static void sendJson(String version, String url, String json, StringCallback callback) {
        post(version, url, json, callback);
    }

    //======= 表单 ========//

    public static void post(String version, String url, Map params, StringCallback callback) {
        // A Map as the third argument selects this form overload over the JSON one at compile
        // time. For example, {page: 2, key: null} sends only page=2, because null values are
        // dropped.
        send(newRequest(version, url, null).post(formBody(params)), callback);
    }

    public static void postForm(String version, String url, Map params, StringCallback callback) {
        post(version, url, params, callback);
    }

    public static void postMap(String version, String url, Map params, StringCallback callback) {
        post(version, url, params, callback);
    }

    public static void postVersionForm(String version, String url, Map params, StringCallback callback) {
        post(version, url, params, callback);
    }

    public static void postVersionedForm(String version, String url, Map params, StringCallback callback) {
        post(version, url, params, callback);
    }

    public static void requestForm(String version, String url, Map params, StringCallback callback) {
        post(version, url, params, callback);
    }

    public static void sendParams(String version, String url, Map params, StringCallback callback) {
        post(version, url, params, callback);
    }

    //======= 文件上传 ========//

    /**
     * The file as the part "file".
     */
    public static void upload(String version, String url, File file, StringCallback callback) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // The part name is always "file", and the filename sent is only the last path element that
        // getName returns.
        body.addFormDataPart("file", file.getName(), RequestBody.create(file, OCTET_STREAM));
        send(newRequest(version, url, null).post(body.build()), callback);
    }

    /**
     * The fields as text parts and the files as file parts, each named by its key.
     */
    public static void upload(String version, String url, Map<String, String> fields, Map<String, File> files, StringCallback callback) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Counts the parts added, so that an empty request can be detected below.
        int parts = 0;
        if (fields != null) {
            for (Map.Entry<String, String> field : fields.entrySet()) {
                // A null field value is sent as an empty text part instead of being skipped,
                // unlike null values in query maps and forms.
                body.addFormDataPart(field.getKey(), field.getValue() == null ? "" : field.getValue());
                parts++;
            }
        }
        if (files != null) {
            for (Map.Entry<String, File> file : files.entrySet()) {
                body.addFormDataPart(file.getKey(), file.getValue().getName(), RequestBody.create(file.getValue(), OCTET_STREAM));
                parts++;
            }
        }
        // OkHttp's MultipartBody.Builder.build throws when no part was added, so when both maps
        // are null or empty, one empty form part is sent instead.
        if (parts == 0) {
            body.addFormDataPart("", "");
        }
        send(newRequest(version, url, null).post(body.build()), callback);
    }

    //======= 请求构建 ========//

    private static Request.Builder newRequest(String version, String url, Map params) {
        // withHost turns url into the full address; query parameters are added only after that, on
        // the parsed result.
        String address = HttpRequestBuilder.withHost(url);
        if (params != null && !params.isEmpty()) {
            HttpUrl parsed = HttpUrl.parse(address);
            // If the address does not parse as an HTTP URL, the map is not applied and the address
            // is sent unchanged.
            if (parsed != null) {
                HttpUrl.Builder builder = parsed.newBuilder();
                // Keys and values are written with String.valueOf, and null values are skipped.
                // For example, {page: 1, size: 20, q: null} appends page=1&size=20, in the map's
                // iteration order.
                for (Object key : params.keySet()) {
                    Object value = params.get(key);
                    if (value != null) {
                        builder.addQueryParameter(String.valueOf(key), String.valueOf(value));
                    }
                }
                address = builder.build().toString();
            }
        }
        Request.Builder request = new Request.Builder().url(address);
        // A null or empty version leaves the header off. header() replaces rather than adds, so a
        // request carries at most one version.
        if (version != null && version.length() > 0) {
            request.header(HEADER_VERSION, version);
        }
        return request;
    }

    private static RequestBody jsonBody(String json) {
        // A null text becomes an empty body, so RequestBody.create is never given null.
        return RequestBody.create(json == null ? "" : json, JSON_TYPE);
    }

    private static RequestBody formBody(Map params) {
        FormBody.Builder builder = new FormBody.Builder();
        // A null map gives a form with no fields, which is still sent as a POST.
        if (params != null) {
            for (Object key : params.keySet()) {
                Object value = params.get(key);
                if (value != null) {
                    builder.add(String.valueOf(key), String.valueOf(value));
                }
            }
        }
        return builder.build();
    }

    private static void send(Request.Builder request, StringCallback callback) {
        okhttp3.Call call = HttpRequestBuilder.getInstance().getOkHttpClient().newCall(request.build());
        if (callback != null) {
            call.enqueue(callback);
        } else {
            // Without a callback, the response is still closed so its connection goes back to the
            // client; failures are ignored.
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(okhttp3.Call c, java.io.IOException e) {
                }

                @Override
                public void onResponse(okhttp3.Call c, okhttp3.Response response) {
                    response.close();
                }
            });
        }
    }
}
