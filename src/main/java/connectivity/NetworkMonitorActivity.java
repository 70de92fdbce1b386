/*
 * Lets a subclass activity react to connectivity change broadcasts. startMonitoring (or
 * resumeMonitoring) registers a new receiver for the connectivity action through ReceiverUtils,
 * and stopMonitoring (or pauseMonitoring) unregisters it. Each delivered broadcast calls the
 * abstract onConnectivityChanged hook with the receiving context.
 */
package connectivity;

import app.util.ReceiverUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.drarorel.client.core.base.main.BaseActivity;

public abstract class NetworkMonitorActivity extends BaseActivity {

    private ConnectivityReceiver connectivityReceiver;

    private void registerReceiver() {
        // The field keeps only the receiver from the latest start, so each start needs a matching
        // stop before the next start.
        connectivityReceiver = new ConnectivityReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        ReceiverUtils.registerReceiver(this, connectivityReceiver, intentFilter);
    }

    private void unregisterReceiver() {
        // Needs a prior startMonitoring, since the field is null until then.
        ReceiverUtils.unregisterReceiver(this, connectivityReceiver);
    }

    public void pauseMonitoring() {
        stopMonitoring();
    }

    public void resumeMonitoring() {
        startMonitoring();
    }

    public void startMonitoring() {
        registerReceiver();
    }

    public void stopMonitoring() {
        unregisterReceiver();
    }

    public abstract void onConnectivityChanged(Context context);

    class ConnectivityReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            onConnectivityChanged(context);
        }
    }
}
