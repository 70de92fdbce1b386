/*
 * Vibrates the device once for the given number of milliseconds through the system vibrator
 * service.
 */
package com.drarorel.client.utils;

import android.content.Context;
import android.os.Vibrator;

public class VibratorUtil {
    /**
     * @param context      上下文
     * @param milliseconds 震动的时长，单位是毫秒
     */
    public static void vibrator(Context context, long milliseconds) {
        Vibrator vib = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        vib.vibrate(milliseconds);
    }
}
