/*
 * Builds a bodyless GET: createBody yields null and buildRequest ignores its argument, setting GET
 * on the inherited builder.
 */
package app.http;

import java.util.Map;

import okhttp3.Request;
import okhttp3.RequestBody;

import app.request.BaseRequest;

public class GetRequest extends BaseRequest{

    public GetRequest(String url, Object tag, Map headers, Map params) {
        super(url, tag, headers, params);
    }

    @Override public Request buildRequest(RequestBody body){
        return builder.get().build();
    }

    @Override public RequestBody createBody(){
        return null;
    }


}
