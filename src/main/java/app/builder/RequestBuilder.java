package app.builder;

import java.util.Map;

import app.http.RequestCall;

/**
 * Collects the address, tag, headers and params of a request; build() makes its RequestCall.
 */
public abstract class RequestBuilder {
    protected String url;
    protected Object tag;
    protected Map headers;
    protected Map params;

    public abstract RequestCall build();
}
