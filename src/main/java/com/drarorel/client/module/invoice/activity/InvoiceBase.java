/*
 * Registers a local finish receiver when a screen is created and unregisters the same instance
 * when it is destroyed, so the receiver lives exactly as long as the activity.
 */
package com.drarorel.client.module.invoice.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.drarorel.client.activity.base.BaseActivity;
import com.lanvarix.utils.library.BroadcastUtils;

/**
 * Every invoice screen built on this base finishes when the local broadcast
 * "com.drarorel.client.invoice.finish" arrives. One broadcast therefore closes every open screen of
 * the flow.
 */
public abstract class InvoiceBase extends BaseActivity {

    /**
     * Kept so that unregistering passes the same instance that was registered.
     */
    private InvoiceFinishReceiver mInvoiceFinishReceiver;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        regReceiver();
    }

    protected void onDestroy() {
        super.onDestroy();
        // Unregistering on destroy stops a closed screen from still being called by later
        // broadcasts.
        unrReceiver();
    }

    public void regReceiver() {
        regInvoiceFinishReceiver();
    }

    public void unrReceiver() {
        unrInvoiceFinishReceiver();
    }

    class InvoiceFinishReceiver extends BroadcastReceiver {
        public void onReceive(Context context, Intent intent) {
            // The filter admits only this action, so the check matches. finish closes the
            // enclosing activity, not just the receiver.
            if (intent.getAction().equals("com.drarorel.client.invoice.finish")) {
                finish();
            }
        }
    }

    private void regInvoiceFinishReceiver() {
        mInvoiceFinishReceiver = new InvoiceFinishReceiver();
        IntentFilter InvoiceFinishFilter = new IntentFilter();
        InvoiceFinishFilter.addAction("com.drarorel.client.invoice.finish");
        BroadcastUtils.registerLocalReceiver(this, mInvoiceFinishReceiver, InvoiceFinishFilter);
    }

    private void unrInvoiceFinishReceiver() {
        BroadcastUtils.unregisterLocalReceiver(this, mInvoiceFinishReceiver);
    }

}
