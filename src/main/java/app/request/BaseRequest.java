package app.request;

import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;

import app.http.RequestCall;

/**
 * One HTTP request: its address, tag, headers and params. A subclass makes the body and picks the
 * method; generateRequest puts them together, with the body wrapped for progress when asked.
 */
public abstract class BaseRequest {
    protected String url;
    protected Object tag;
    protected Map headers;
    protected Map params;
    protected Request.Builder builder = new Request.Builder();

    protected BaseRequest(String url, Object tag, Map headers, Map params) {
        this.url = url;
        this.tag = tag;
        this.headers = headers;
        this.params = params;
        builder.url(http.HttpRequestBuilder.withHost(url)).tag(tag);
        if (headers != null) {
            for (Object key : headers.keySet()) {
                Object value = headers.get(key);
                if (value != null) {
                    builder.header(String.valueOf(key), String.valueOf(value));
                }
            }
        }
    }

    protected abstract RequestBody createBody();

    protected RequestBody wrapWithProgress(RequestBody body, HttpClient client) {
        return body;
    }

    protected abstract Request buildRequest(RequestBody body);

    public RequestCall build() {
        return new RequestCall(this);
    }

    public Request generateRequest(HttpClient client) {
        RequestBody body = createBody();
        return buildRequest(body == null ? null : wrapWithProgress(body, client));
    }
}
