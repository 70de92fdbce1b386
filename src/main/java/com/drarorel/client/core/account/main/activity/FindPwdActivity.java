/*
 * Collects an account name and, when the next control is clicked, checks that it is not blank and
 * opens an AccountRecoveryDialog for it. A local receiver for the find.pwd.success action is
 * registered in init and removed in onDestroy, so a recovery completed on another screen closes
 * this one as well.
 */
package com.drarorel.client.core.account.main.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.binding.InputBinding;
import app.login2.AccountRecoveryDialog;
import app.activity.ActivityNavigator;
import app.text4.TextFormatter;
import app.util.ReceiverUtils;

import com.drarorel.client.core.base.main.BaseActivity;
import com.lanvarix.utils.library.a_2;

public class FindPwdActivity extends BaseActivity implements View.OnClickListener {

    private InputBinding binding;

    /**
     * Finishes the activity when the find.pwd.success action arrives; the isFinishing check skips
     * a second finish if the screen is already closing.
     */
    BroadcastReceiver successReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (isFinishing()) return;
            finish();
        }

    };

    /**
     * 判断用户名是否合法
     */
    private void verifyUsername() {
        if (TextFormatter.isBlank(binding.input.getText().toString())) {
            a_2.e(this, "用户名为空");
            return;
        }

        // The dialog gets the text exactly as read from the input field, read a second time after
        // the blank check.
        AccountRecoveryDialog.newInstance().setAccount(binding.input.getText().toString()).show(getSupportFragmentManager());

    }

    private void registerSuccessReceiver() {
        IntentFilter filter = new IntentFilter("com.drarorel.client.find.pwd.success");
        ReceiverUtils.registerLocalReceiver(this, successReceiver, filter);
    }

    @Override
    public void init() {
        registerSuccessReceiver();
    }

    @Override
    public void initContentView() {
        binding = DataBindingUtil.setContentView(this, 2131558601);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // next
            case 2131364532:
                verifyUsername();
                break;
            // back
            case 2131368976:
                ActivityNavigator.finish(this);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init, so the receiver does not stay registered after the
        // activity is gone.
        ReceiverUtils.unregisterLocalReceiver(this, successReceiver);
    }

}
