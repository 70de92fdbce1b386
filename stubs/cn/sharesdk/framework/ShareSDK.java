/*
 * Stand-in for ShareSDK (cn.sharesdk), a sharing service that the registry does not serve.
 * Plain stand-in: no sharing platform is set up, so getPlatform finds none.
 */
package cn.sharesdk.framework;

import android.content.Context;

public final class ShareSDK {

    private ShareSDK() {
    }

    public static void initSDK(Context context) {
    }

    public static void stopSDK(Context context) {
    }

    /** No platform is available from the stand-in: always null. */
    public static Platform getPlatform(String name) {
        return null;
    }
}
