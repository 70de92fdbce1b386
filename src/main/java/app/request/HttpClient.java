package app.request;

import okhttp3.Call;

/**
 * Receives the outcome of a request sent through a RequestCall: the upload progress of a form
 * body, then the response text or the error. Every method runs on the main thread.
 */
public abstract class HttpClient {

    /**
     * progress runs from 0 to 1 while a body is written; total is its length, -1 when unknown.
     */
    public void inProgress(float progress, long total) {
    }

    public abstract void onError(Call call, Exception e);

    public abstract void onResponse(String response);
}
