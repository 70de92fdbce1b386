/*
 * Wires a fragment to two broadcast actions: a login-success action through a global receiver and
 * a journal-subscription change action through a local receiver. regReceiver creates and registers
 * both receivers and stores them in fields. unrReceiver hands back those stored instances, so it
 * relies on regReceiver having run first. Each receiver forwards to an inherited hook that
 * subclasses override.
 */
package com.drarorel.client.fragment.subscribe.base;

import android.content.IntentFilter;

import com.lanvarix.utils.library.BroadcastUtils;

public abstract class Journal extends FocusBaseFragment {

    private LoginSuccessReceiver mLoginSuccessReceiver;
    private JournalChangeReceiver mJournalChangeReceiver;

    @Override
    public void regReceiver() {
        regLoginSuccessReceiver();
        regJournalChangeReceiver();
    }

    @Override
    public void unrReceiver() {
        unrLoginSuccessReceiver();
        unrJournalChangeReceiver();
    }

    private void regJournalChangeReceiver() {
        mJournalChangeReceiver = new JournalChangeReceiver();
        IntentFilter JournalChangeFilter = new IntentFilter();
        JournalChangeFilter.addAction("com.drarorel.client.journal.rss.change");
        // Local registration is paired with the local unregister below, while the login receiver
        // uses the global pair.
        BroadcastUtils.registerLocalReceiver(getContext(), mJournalChangeReceiver, JournalChangeFilter);
    }

    private void unrJournalChangeReceiver() {
        BroadcastUtils.unregisterLocalReceiver(getContext(), mJournalChangeReceiver);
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
