package app.net.callback;

import app.net.callback.ResponseCallback;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.text.ParseException;

import app.compare.AreaGate;

import okhttp3.Headers;

/**
 * Delivers results only while the owning screen is still around. Each constructor sets exactly one
 * host field, and the other two stay null.
 */
public abstract class ActivityAwareCallback extends ResponseCallback {
    private Activity activity;
    private Fragment fragment;
    private View anchorView;

    public ActivityAwareCallback(Activity activity) {
        this.activity = activity;
    }

    public ActivityAwareCallback(Fragment fragment) {
        this.fragment = fragment;
    }

    public ActivityAwareCallback(View anchor) {
        this.anchorView = anchor;
    }

    /**
     * An anchor view counts as alive whenever it is set. Only activities and fragments are checked
     * for teardown.
     */
    private boolean isAlive() {
        return activity != null && !activity.isDestroyed()
                || fragment != null && fragment.isAdded()
                || anchorView != null;
    }

    public abstract void onError(Exception e);

    public abstract void parseResponse(int statusCode, Headers headers, String data) throws ParseException;

    @Override
    public void onFailure(Exception e) {
        if (!isAlive()) {
            return;
        }
        // Any failure whose message contains "404" also calls the not-found handler before
        // onError.
        if (e != null && e.getMessage() != null
                && e.getMessage().contains("404")) {
            AreaGate.Companion.handleNotFound();
        }
        onError(e);
    }

    @Override
    public void onSuccess(int httpStatusCode, Headers headers, Object data) {
        onSuccess(httpStatusCode, headers, (String) data);
    }

    public void onSuccess(int httpStatusCode, Headers headers, String data) {
        if (!isAlive()) {
            return;
        }
        // Exceptions thrown by parseResponse go to onError instead of propagating.
        try {
            parseResponse(httpStatusCode, headers, data);
        } catch (Exception e) {
            onError(e);
        }
    }
}
