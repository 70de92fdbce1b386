/*
 * Follows every activity in the application to tell a FloatCallback when to show or hide a
 * floating window and when the app went to the background. Each instance registers itself for
 * activity callbacks and for the system-dialogs-closed broadcast when built, so the context passed
 * in must be the Application. On each resume the window is shown only if showFloat is set and the
 * activity passes the class filter. Background is reported when the started count reaches zero,
 * when no activity resumes within 300 ms of a pause, or on a home-key press.
 */
package com.lanvarix.window.library;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;

/**
 * 用于管理Window生命周期
 */

public class FloatLifecycle extends BroadcastReceiver implements Application.ActivityLifecycleCallbacks {

    // 用于记录当前创建了多少个Window
    private static int instanceCount = 0;

    /**
     * True means the listed classes are where the window may show; false means they are where it
     * is hidden.
     */
    private boolean whitelistMode;

    private Class[] classes;

    private static FloatListener listener;

    private int startedCount;

    private int resumedCount;

    private boolean inBackground;

    public static boolean showFloat = false;

    private FloatCallback callback;

    private Handler handler;

    FloatLifecycle(Context context, boolean mode, Class[] activities, FloatCallback myCallback) {
        whitelistMode = mode;
        classes = activities;
        instanceCount++;
        this.callback = myCallback;
        this.handler = new Handler();
        Application app = (Application) context;
        app.registerActivityLifecycleCallbacks(this);
        context.registerReceiver(this, new IntentFilter("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumedCount--;
        // The delay lets the next activity resume first. When switching from A to B, A's pause
        // drops resumedCount to 0, and B's resume raises it back to 1 before this runs, so no
        // background event fires.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (resumedCount == 0) {
                    inBackground = true;
                    callback.onBackToDesktop();
                }
            }
        }, 300);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Because of the short-circuit, the count is decremented only while a listener is set.
        // With two instances, the listener fires, once, after both have seen a resume, and is then
        // cleared.
        if (listener != null && --instanceCount == 0) {
            listener.onResumed();
            listener = null;
        }

        resumedCount++;
        // With showFloat false, every resume hides the window, whatever the filter says.
        if (matches(activity) && showFloat) {
            callback.onShow();
        } else {
            callback.onHide();
        }

        if (inBackground) {
            inBackground = false;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
        // This can fire as well as the delayed pause check and the home-key path, so the callback
        // may get onBackToDesktop more than once per trip away.
        if (startedCount == 0) {
            callback.onBackToDesktop();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action != null && action.equals("android.intent.action.CLOSE_SYSTEM_DIALOGS")) {
            String reason = intent.getStringExtra("reason");
            // Only the "homekey" reason counts; other reasons for closing system dialogs are
            // ignored.
            if ("homekey".equals(reason)) {
                callback.onBackToDesktop();
            }
        }
    }


    public static void setListener(FloatListener paramListener) {
        listener = paramListener;
    }

    /**
     * A null list matches every activity. With whitelistMode true and a list holding only Main, a
     * Main instance gives true and any other activity gives false; with false, the answers flip.
     */
    private boolean matches(Activity activity) {
        if (classes == null) {
            return true;
        }
        for (Class clazz : classes) {
            if (clazz.isInstance(activity)) {
                return whitelistMode;
            }
        }
        return !whitelistMode;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
