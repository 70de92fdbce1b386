/*
 * Subscribes a fragment to five local broadcasts about login, logout, book folders, avatars and
 * file records while it is set up, and drops the subscription on tear-down. Each of these actions
 * reaches the shared ActionReceiver, which calls the matching hook that a subclass overrides.
 */
package app.ui.base2;

import app.util.ReceiverUtils;

import android.content.IntentFilter;

public abstract class AccountStateFragment extends ReceiverBaseFragment {

    private ActionReceiver receiver;

    private void registerReceiver() {
        // A new receiver is made on each setup, and unregistering uses whatever instance this
        // field holds, so setup has to run before teardown.
        receiver = new ActionReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.drarorel.client.user.login.success");
        intentFilter.addAction("com.drarorel.client.user.quit.success");
        intentFilter.addAction("com.drarorel.client.book.folder.change");
        intentFilter.addAction("com.drarorel.client.user.avatar.change");
        intentFilter.addAction("com.drarorel.client.file.record.change");
        ReceiverUtils.registerLocalReceiver(getContext(), receiver, intentFilter);
    }

    private void unregisterReceiver() {
        ReceiverUtils.unregisterLocalReceiver(getContext(), receiver);
    }

    @Override
    public void onSetUp() {
        registerReceiver();
    }

    @Override
    public void onTearDown() {
        unregisterReceiver();
    }

}
