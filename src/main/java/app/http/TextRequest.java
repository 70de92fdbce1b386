/*
 * POSTs a fixed string with the given media type, or UTF-8 plain text when none is given.
 */
package app.http;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import log.Logger;
import app.request.BaseRequest;

public class TextRequest extends BaseRequest {
    private String content;
    private MediaType mediaType;
    private static MediaType defaultMediaType = MediaType.parse("text/plain;charset=utf-8");

    public TextRequest(String url, Object tag, Map headers, Map params, String content, MediaType mediaType) {
        super(url, tag, headers, params);
        this.content = content;
        this.mediaType = mediaType;
        // A null content is only logged; construction goes on.
        if(this.content == null){
            Logger.error("the content can not be null !" );
        }
        if(this.mediaType == null){
            this.mediaType = defaultMediaType;
        }
    }

    @Override public Request buildRequest(RequestBody body) {
        return builder.post(body).build();
    }

    @Override public RequestBody createBody() {
        // A new body is created on each call from the stored content and media type.
        return RequestBody.create(this.content, this.mediaType);
    }
}
