/*
 * Stand-in for the MobTech SDK core (com.mob), which the registry does not serve.
 * Plain stand-in: nothing is set up and nothing is sent.
 */
package com.mob;

import android.content.Context;

public final class MobSDK {

    private MobSDK() {
    }

    public static void submitPolicyGrantResult(boolean granted) {
    }

    public static void init(Context context) {
    }
}
