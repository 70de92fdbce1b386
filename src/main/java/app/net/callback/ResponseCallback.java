package app.net.callback;

import okhttp3.Headers;

/**
 * Result of one HTTP request: onSuccess gets the status code, the response headers and the body,
 * onFailure the error of a request that did not complete or whose status was not 2xx.
 * <p>
 * A text body arrives at onSuccess(int, Headers, String), which by default passes it on to
 * onSuccess(int, Headers, T); a callback overrides the one it needs.
 */
public abstract class ResponseCallback<T> {

    public void onSuccess(int statusCode, Headers headers, T data) {
    }

    @SuppressWarnings("unchecked")
    public void onSuccess(int statusCode, Headers headers, String data) {
        onSuccess(statusCode, headers, (T) data);
    }

    public abstract void onFailure(Exception e);
}
