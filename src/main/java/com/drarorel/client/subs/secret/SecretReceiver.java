/*
 * Responds to any matching broadcast by opening the secret list screen. The intent's action and
 * extras are ignored.
 */
package com.drarorel.client.subs.secret;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.activity.ActivityNavigator;

public class SecretReceiver extends BroadcastReceiver {

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        ActivityNavigator.startSecretList(context);
    }
}
