package app.net.callback;

import okhttp3.Headers;

/**
 * Result of one HTTP request. onSuccess gets the status code, the response headers and the body
 * (a String for text requests); onFailure gets the error of a request that did not complete or
 * whose status was not 2xx.
 */
public abstract class ResponseCallback<T> {

    public abstract void onSuccess(int statusCode, Headers headers, T data);

    public abstract void onFailure(Exception e);
}
