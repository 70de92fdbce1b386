/*
 * Receives OkHttp's SSE callbacks on its background threads, logs them and reposts each one to the
 * main thread through a Handler, where the matching abstract onSse method runs. At dispatch time,
 * isAlive checks whether a UI host still exists. If none does, open, event and closed callbacks
 * become onSseFailure with a generic exception, and a real failure is dropped. Subclasses
 * implement the four onSse methods and may touch UI from them.
 */
package app.prompt;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;

import log.Logger;

/**
 * Server-Sent Events (SSE) 监听器，回调切换到主线程分发
 */
public abstract class SseListener extends EventSourceListener {
    private boolean pendingOpen = false;

    /**
     * Holds the EventSource from the latest callback and is overwritten on the background thread
     * before each post.
     */
    private EventSource eventSource;

    private Fragment fragment;
    private Activity activity;
    private View view;


    public abstract void onSseClosed(EventSource eventSource);

    public abstract void onSseEvent(EventSource eventSource, String id, String type, String data);

    public abstract void onSseFailure(EventSource eventSource, Throwable throwable, Response response);

    public abstract void onSseOpen(EventSource eventSource, Response response);

    /**
     * The fragment given here is one of the three hosts isAlive checks; a null fragment counts as
     * absent.
     */
    public SseListener(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Bound to the main looper, so posted work runs on the UI thread whichever thread built the
     * listener.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());


    /**
     * True when any host is still usable: an activity that is not destroyed, a fragment still
     * added, or a non-null view. It is false only when all three fail.
     */
    private boolean isAlive() {

        Activity activity;

        activity = this.activity;
        if (activity == null || activity.isDestroyed()) {
            Fragment fragment = this.fragment;
            if (fragment == null || !fragment.isAdded()) {
                if (this.view == null) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * [onSseClosed]
     */
    private void dispatchClosed(EventSource eventSource) {
        if (isAlive()) {
            onSseClosed(eventSource);

        } else {
            // With no live host, the close is reported as a failure with a null response rather
            // than dropped.
            onSseFailure(eventSource, new Exception("SSE连接失败"), null);
        }
    }

    /**
     * [onSseEvent]
     */
    private void dispatchEvent(EventSource eventSource, String id, String type, String data) {
        if (isAlive()) {
            onSseEvent(eventSource, id, type, data);

        } else {
            onSseFailure(eventSource, new Exception("SSE连接失败"), null);
        }
    }

    /**
     * Unlike the other dispatchers, a failure with no live host is discarded without any callback.
     */
    private void dispatchFailure(EventSource eventSource, Throwable throwable, Response response) {
        if (isAlive()) {
            onSseFailure(eventSource, throwable, response);

        }
    }

    /**
     * [onSseOpen]
     */
    private void dispatchOpen(EventSource eventSource, Response response) {
        if (isAlive()) {
            onSseOpen(eventSource, response);

        } else {
            onSseFailure(eventSource, new Exception("SSE连接失败"), response);
        }
    }


    @Override
    public void onClosed(EventSource eventSource) {
        super.onClosed(eventSource);
        Logger.log("SSELogger:连接关闭");

        this.eventSource = eventSource;

        // The host check runs inside the posted runnable on the main thread, not at the moment
        // OkHttp delivers the callback.
        handler.post(() -> dispatchClosed(eventSource));
    }


    @Override
    public void onEvent(EventSource eventSource, String id, String type, String data) {
        super.onEvent(eventSource, id, type, data);
        Logger.log("SSELogger:SSE返回的内容: " + data);


        this.eventSource = eventSource;


        handler.post(() -> dispatchEvent(eventSource, id, type, data));
    }

    @Override
    public void onFailure(EventSource eventSource, Throwable throwable, Response response) {
        super.onFailure(eventSource, throwable, response);
        Logger.log("SSELogger:SSE连接失败" + response);

        this.eventSource = eventSource;


        handler.post(() -> dispatchFailure(eventSource, throwable, response));
    }

    @Override
    public void onOpen(EventSource eventSource, Response response) {
        super.onOpen(eventSource, response);
        Logger.log("SSELogger:SSE连接打开");


        this.pendingOpen = false;
        this.eventSource = eventSource;

        handler.post(() -> dispatchOpen(eventSource, response));
    }
}
