/*
 * Collects a URL, headers, a request body and the path given to the constructor through setters
 * that return this for chaining, then build passes them with the inherited tag and params to
 * MethodRequest, whose own build produces the RequestCall.
 */
package app.net;

import app.builder.RequestBuilder;
import app.http.MethodRequest;
import app.http.RequestCall;

import java.util.Map;

import okhttp3.RequestBody;

public class BodyRequestBuilder extends RequestBuilder {

    private RequestBody body;
    private String      method;
    private String      path;

    public BodyRequestBuilder(String path) {
        this.path = path;
    }

    @Override
    public RequestCall build() {
        return new MethodRequest(url, tag, headers, params, path, method, body).build();
    }

    public BodyRequestBuilder setHeaders(Map headers) {
        this.headers = headers;
        return this;
    }

    public BodyRequestBuilder setBody(RequestBody body) {
        this.body = body;
        return this;
    }

    public BodyRequestBuilder setUrl(String url) {
        this.url = url;
        return this;
    }
}
