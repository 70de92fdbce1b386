/*
 * Broadcast receiver that, for any intent it is given, logs a line and calls
 * IJKMicroAudioPlayerService.sendStopIntent, ignoring the intent's action and extras.
 */
package com.drarorel.client.core.micro.task;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.drarorel.client.core.audio.main.IJKMicroAudioPlayerService;

public class MicroTimeTaskReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("TAG", "暂停音乐");
        IJKMicroAudioPlayerService.sendStopIntent(context);
    }
}
