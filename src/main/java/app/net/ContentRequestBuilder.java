/*
 * Collects a URL, headers, text and a media type through setters that return this for chaining,
 * then build passes them with the inherited tag and params to TextRequest, whose own build
 * produces the RequestCall; text or mediaType left unset are passed as null.
 */
package app.net;

import app.builder.RequestBuilder;
import app.http.RequestCall;
import app.http.TextRequest;

import java.util.Map;

import okhttp3.MediaType;

public class ContentRequestBuilder extends RequestBuilder {

    private MediaType mediaType;
    private String    text;

    @Override
    public RequestCall build() {
        return new TextRequest(url, tag, headers, params, text, mediaType).build();
    }

    public ContentRequestBuilder setText(String text) {
        this.text = text;
        return this;
    }

    public ContentRequestBuilder setHeaders(Map headers) {
        this.headers = headers;
        return this;
    }

    public ContentRequestBuilder setMediaType(MediaType mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public ContentRequestBuilder setUrl(String url) {
        this.url = url;
        return this;
    }
}
