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

    /**
     * A failure that reaches a live screen. A callback that overrides onFailure itself handles
     * failures there instead.
     */
    public void onError(Exception e) {
    }

    /**
     * The body of a response that reaches a live screen. By default it goes on to onResponse, the
     * name under which some screens take it.
     */
    public void parseResponse(int statusCode, Headers headers, String data) throws ParseException {
        onResponse(statusCode, headers, data);
    }

    public void onResponse(int statusCode, Headers headers, String data) {
    }

    @Override
    public void onFailure(Exception e) {
        if (!isAlive()) {
            return;
        }
        // Any failure whose message contains "404" also re-checks the area (a 404 can mean the
        // overseas service) before onError.
        if (e != null && e.getMessage() != null
                && e.getMessage().contains("404")) {
            AreaGate.helper.refreshIfStale();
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
