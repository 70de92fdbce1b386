/*
 * Builds a GET request call from a URL, headers and params set through chained setters; build
 * first appends the params to the URL as a query string, then hands both to GetRequest.
 */
package app.net;

import app.builder.RequestBuilder;
import app.http.GetRequest;
import app.http.RequestCall;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Map;

public class GetRequestBuilder extends RequestBuilder {

    private String appendQueryParams(String url, Map params) {
        if (TextUtils.isEmpty(url) || params == null || params.isEmpty()) {
            return url;
        }
        Uri parsedUri = Uri.parse(url);
        Uri.Builder uriBuilder = parsedUri.buildUpon();
        for (Object key : params.keySet()) {
            uriBuilder.appendQueryParameter((String) key, (String) params.get(key));
        }
        return uriBuilder.build().toString();
    }

    @Override
    public RequestCall build() {
        if (params != null && !params.isEmpty()) {
            url = appendQueryParams(url, params);
        }
        return new GetRequest(url, tag, headers, params).build();
    }

    public GetRequestBuilder setHeaders(Map headers) {
        this.headers = headers;
        return this;
    }

    public GetRequestBuilder setParams(Map params) {
        this.params = params;
        return this;
    }

    public GetRequestBuilder setUrl(String url) {
        this.url = url;
        return this;
    }
}
