/*
 * Listens only for the login-success broadcast: regReceiver registers a new LoginSuccessReceiver
 * through the global broadcast helper and unrReceiver removes it. The receiver is held in a field
 * so that unregistering passes the same instance.
 */
package com.drarorel.client.fragment.navigator.base;

import android.content.IntentFilter;

import com.lanvarix.utils.library.BroadcastUtils;

public abstract class Search extends Basic {

    private LoginSuccessReceiver mLoginSuccessReceiver;

    @Override
    public void regReceiver() {
        regLoginSuccessReceiver();
    }

    @Override
    public void unrReceiver() {
        unrLoginSuccessReceiver();
    }

    private void regLoginSuccessReceiver() {
        mLoginSuccessReceiver = new LoginSuccessReceiver();
        IntentFilter LoginSuccessFilter = new IntentFilter();
        LoginSuccessFilter.addAction("com.drarorel.client.login.success");
        BroadcastUtils.registerGlobalReceiver(getContext(), mLoginSuccessReceiver, LoginSuccessFilter);
    }

    private void unrLoginSuccessReceiver() {
        BroadcastUtils.unregisterGlobalReceiver(getContext(), mLoginSuccessReceiver);
    }

}
