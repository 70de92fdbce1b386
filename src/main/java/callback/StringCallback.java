package callback;

import app.net.callback.ResponseCallback;
import okhttp3.Headers;

/**
 * A text response callback of HttpRequests made for a screen: it keeps the screen (activity,
 * fragment or dialog) that made the request, for the callback's own use.
 */
public abstract class StringCallback extends ResponseCallback<String> {

    protected final Object owner;

    public StringCallback(Object owner) {
        this.owner = owner;
    }

    /**
     * The body of a 2xx answer; by default it is dropped.
     */
    @Override
    public void onSuccess(int statusCode, Headers headers, String data) {
    }
}
