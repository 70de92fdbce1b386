/*
 * Broadcast receiver that pauses the audio player service on any broadcast it receives, ignoring
 * the intent's action and extras.
 */
package com.drarorel.client.core.audio.task;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drarorel.client.core.audio.main.IJKAudioPlayerService;

public class TimeTaskReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        IJKAudioPlayerService.pauseService(context);
    }
}
