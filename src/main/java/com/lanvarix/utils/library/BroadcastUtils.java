package com.lanvarix.utils.library;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.util.ReceiverUtils;

/**
 * Registers receivers and sends broadcasts, in the app (local) or system wide (global); builds on
 * app.util.ReceiverUtils. The plain register/unregister are the global ones.
 */
public class BroadcastUtils extends ReceiverUtils {

    public static void registerGlobalReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        registerReceiver(context, receiver, filter);
    }

    public static void unregisterGlobalReceiver(Context context, BroadcastReceiver receiver) {
        unregisterReceiver(context, receiver);
    }

    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        registerReceiver(context, receiver, filter);
    }

    public static void unregister(Context context, BroadcastReceiver receiver) {
        unregisterReceiver(context, receiver);
    }

    public static void sendLocalBroadcast(Context context, String action) {
        sendLocalBroadcastAction(context, action);
    }

    /**
     * Sends the action to this app's receivers registered system wide.
     */
    public static void sendGlobalBroadcast(Context context, String action) {
        if (context == null || action == null) return;
        Intent intent = new Intent(action);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
