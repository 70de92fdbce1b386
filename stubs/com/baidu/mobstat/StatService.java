/*
 * Stand-in for Baidu Mobile Statistics (com.baidu.mobstat), an analytics service that the
 * registry does not serve. Plain stand-in: it records and sends nothing; every call returns at once.
 */
package com.baidu.mobstat;

import android.content.Context;

public final class StatService {

    private StatService() {
    }

    public static void onEvent(Context context, String eventId, String label) {
    }

    public static void onPageStart(Context context, String pageName) {
    }

    public static void onPageEnd(Context context, String pageName) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void autoTrace(Context context) {
    }

    public static void enableDeviceMac(Context context, boolean enable) {
    }

    public static void setAuthorizedState(Context context, boolean authorized) {
    }
}
