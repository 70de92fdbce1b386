/*
 * Base for the navigator fragments. Two inner receivers each compare an incoming intent's action
 * with one fixed action, login success or quit success, and call onLoginSuccess or onQuitsSuccess
 * on a match. Both callbacks do nothing here, so subclasses override the ones they need.
 */
package com.drarorel.client.fragment.navigator.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.drarorel.client.fragment.base.SuperFragment;
import com.drarorel.client.interfaces.INavigation;

public abstract class Basic extends SuperFragment implements INavigation {

    /**
     * A non-static inner class, so onQuitsSuccess runs on the enclosing fragment instance;
     * creating and registering it is left to subclasses.
     */
    class QuitsSuccessReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.drarorel.client.quit.success")) {
                onQuitsSuccess();
            }
        }
    }

    class LoginSuccessReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.drarorel.client.login.success")) {
                onLoginSuccess();
            }
        }
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onQuitsSuccess() {

    }

}
