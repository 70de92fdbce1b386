package com.lanvarix.utils.library;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * Receivers under the name these screens use; see BroadcastUtils. The app's own actions (sign-in,
 * avatar, messages, subscriptions: app.broadcast.AppBroadcasts) are sent in the app (local), a few
 * system wide, so a receiver registered here hears both.
 */
public final class BroadcastHelper extends BroadcastUtils {

    private BroadcastHelper() {
    }

    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        registerReceiver(context, receiver, filter);
        registerLocalReceiver(context, receiver, filter);
    }

    public static void unregister(Context context, BroadcastReceiver receiver) {
        unregisterReceiver(context, receiver);
        unregisterLocalReceiver(context, receiver);
    }
}
