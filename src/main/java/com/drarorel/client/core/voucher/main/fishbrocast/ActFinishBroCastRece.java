/*
 * Finishes the activity held in its field whenever a broadcast arrives with a non-null context and
 * intent, whatever the intent's action.
 */
package com.drarorel.client.core.voucher.main.fishbrocast;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ActFinishBroCastRece extends BroadcastReceiver {
    private Activity activity;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context != null && intent != null) {
            activity.finish();
        }
    }
}
