/*
 * Uses the same register-on-setup, unregister-on-teardown cycle as AccountStateFragment, but its
 * filter lists only the login-success action, so onLoginSuccess is the only hook the shared
 * receiver can reach here.
 */
package app.ui.base2;

import app.util.ReceiverUtils;

import android.content.IntentFilter;

public abstract class SingleActionFragment extends ReceiverBaseFragment {

    private ActionReceiver receiver;

    private void registerReceiver() {
        // Replaced on every setup; teardown unregisters this instance.
        receiver = new ActionReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.drarorel.client.user.login.success");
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
