package com.drarorel.client.subs.secret;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drarorel.client.core.navigator.Navigator;

public class SecretReceiver extends BroadcastReceiver {

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        // Every broadcast received opens the secret screen; the intent is ignored.
        Navigator.launchSecret(context);
    }
}
