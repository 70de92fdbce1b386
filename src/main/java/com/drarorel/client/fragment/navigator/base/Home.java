/*
 * Listens for both login-success and quit-success broadcasts, with one receiver per action
 * registered through the global broadcast helper, so subclasses react through onLoginSuccess and
 * onQuitsSuccess. regReceiver and unrReceiver handle the pair together, and each field keeps the
 * instance that was registered, which is what unregistering needs.
 */
package com.drarorel.client.fragment.navigator.base;

import android.content.IntentFilter;

import com.lanvarix.utils.library.BroadcastUtils;

public abstract class Home extends Basic {

    private LoginSuccessReceiver mLoginSuccessReceiver;
    private QuitsSuccessReceiver mQuitsSuccessReceiver;

    @Override
    public void regReceiver() {
        regLoginSuccessReceiver();
        regQuitsSuccessReceiver();
    }

    @Override
    public void unrReceiver() {
        unrLoginSuccessReceiver();
        unrQuitsSuccessReceiver();
    }

    private void regLoginSuccessReceiver() {
        mLoginSuccessReceiver = new LoginSuccessReceiver();
        IntentFilter LoginSuccessFilter = new IntentFilter();
        LoginSuccessFilter.addAction("com.drarorel.client.login.success");
        BroadcastUtils.registerGlobalReceiver(getContext(), mLoginSuccessReceiver, LoginSuccessFilter);
    }

    /**
     * Each action gets its own receiver and filter, and each receiver checks its own action, so
     * the two callbacks never cross.
     */
    private void regQuitsSuccessReceiver() {
        mQuitsSuccessReceiver = new QuitsSuccessReceiver();
        IntentFilter QuitsSuccessFilter = new IntentFilter();
        QuitsSuccessFilter.addAction("com.drarorel.client.quit.success");
        BroadcastUtils.registerGlobalReceiver(getContext(), mQuitsSuccessReceiver, QuitsSuccessFilter);
    }


    private void unrLoginSuccessReceiver() {
        BroadcastUtils.unregisterGlobalReceiver(getContext(), mLoginSuccessReceiver);
    }

    private void unrQuitsSuccessReceiver() {
        BroadcastUtils.unregisterGlobalReceiver(getContext(), mQuitsSuccessReceiver);
    }

}
