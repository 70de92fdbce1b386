/*
 * A base activity that finishes itself when a local broadcast with the invoice finish action
 * arrives. It registers its receiver in onCreate and unregisters it in onDestroy, so every
 * instance alive when the action is sent closes together.
 */
package app.holder;

import app.util.ReceiverUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.drarorel.client.core.base.main.BaseActivity;

/**
 * 收到发票完成广播后关闭自身的基础 Activity
 */
public abstract class InvoiceFinishActivity extends BaseActivity {

    /**
     * Created on each registration and kept so that unregistering removes the same instance.
     */
    private FinishReceiver finishReceiver;

    /**
     * 注册finish广播接收器
     */
    private void registerFinishReceiver() {
        finishReceiver = new FinishReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.drarorel.client.invoice.finish");
        ReceiverUtils.registerLocalReceiver(this, finishReceiver, intentFilter);
    }


    /**
     * 取消注册finish广播接收器
     */
    private void unregisterFinishReceiver() {
        ReceiverUtils.unregisterLocalReceiver(this, finishReceiver);
    }

    class FinishReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The filter admits only this action, and the check repeats it before closing the
            // enclosing activity.
            if (action.equals("com.drarorel.client.invoice.finish")) {
                InvoiceFinishActivity.this.finish();
            }
        }
    }

    public void startFinishListening() {
        registerFinishReceiver();
    }

    public void stopFinishListening() {
        unregisterFinishReceiver();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFinishListening();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopFinishListening();
    }
}
