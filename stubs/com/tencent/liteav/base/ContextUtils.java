/*
 * Stand-in for the Tencent LiteAV base library (com.tencent.liteav.base), which the registry does not
 * serve. Gives the running application's context, found through Android's ActivityThread.
 */
package com.tencent.liteav.base;

import android.content.Context;

public final class ContextUtils {

    private ContextUtils() {
    }

    public static Context getApplicationContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
