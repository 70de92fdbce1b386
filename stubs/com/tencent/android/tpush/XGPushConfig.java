/*
 * Stand-in for Tencent XG push (com.tencent.android.tpush), which the registry does not serve.
 * Plain stand-in: settings of a push service that is not there; they change nothing.
 */
package com.tencent.android.tpush;

import android.content.Context;

public final class XGPushConfig {

    private XGPushConfig() {
    }

    public static void enableDebug(Context context, boolean debug) {
    }
}
