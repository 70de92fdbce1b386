/*
 * Stand-in for Tencent XG push (com.tencent.android.tpush), which the registry does not serve.
 * Plain stand-in: no push service is reached; registering does nothing and calls nothing back.
 */
package com.tencent.android.tpush;

import android.content.Context;

public final class XGPushManager {

    private XGPushManager() {
    }

    public static void registerPush(Context context, XGIOperateCallback callback) {
    }
}
