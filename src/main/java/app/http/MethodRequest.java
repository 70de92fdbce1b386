/*
 * Builds PUT, PATCH, DELETE or HEAD requests. The body is the one passed in or, failing that, the
 * content string sent as UTF-8 plain text. createBody logs an error when neither exists for a
 * method that needs a body.
 */
package app.http;

import android.text.TextUtils;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.internal.http.HttpMethod;

import log.Logger;
import app.request.BaseRequest;

public class MethodRequest extends BaseRequest {
    private RequestBody body;
    private String content;
    private String method;
    private static MediaType defaultMediaType = MediaType.parse("text/plain;charset=utf-8");

    public MethodRequest(String url, Object tag, Map headers, Map params, String method, String content, RequestBody body) {
        super(url, tag, headers, params);
        this.body = body;
        this.content = content;
        this.method = method;
    }

    @Override public Request buildRequest(RequestBody body) {
        // A method string matching no case leaves the builder's method as it was before build.
        switch (method){
            case "PUT": builder.put(body);break;
            case "PATCH": builder.patch(body);break;
            // DELETE may go with or without a body; a null body uses the bodyless form.
            case "DELETE": if(body == null){
                builder.delete();
            }else{
                builder.delete(body);
            };break;
            case "HEAD": builder.head();break;
        }
        return builder.build();
    }

    @Override public RequestBody createBody() {

        // The error is only logged; the method goes on and returns a null body.
        if(body == null && TextUtils.isEmpty(content) && HttpMethod.requiresRequestBody(method)){
            Logger.error("requestBody and content can not be null in method:"+method);
        }

        if(body == null && !TextUtils.isEmpty(content)){
            // The created body is stored in the field, so later calls return the same object.
            body = RequestBody.create(content, defaultMediaType);
        }
        return body;
    }
}
