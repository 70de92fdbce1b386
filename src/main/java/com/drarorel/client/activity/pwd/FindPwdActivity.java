/*
 * First step of password recovery: the user enters a user name, and a non-empty name is handed to
 * CheckUserDialog, which is shown on this activity's fragment manager. In init the activity
 * registers a local receiver for the find-password success action and finishes when that broadcast
 * arrives, so a later step that reports success also closes this screen. onDestroy unregisters the
 * receiver.
 */
package com.drarorel.client.activity.pwd;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.widget.actionbox.forgetpwd.CheckUserDialog;
import com.lanvarix.utils.library.BroadcastUtils;
import com.lanvarix.utils.library.ToastUtils;

public class FindPwdActivity extends BaseActivity {

    @BindView(R.id.et_name_find_pwd)
    EditText mNameEdit;

    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An activity that is already finishing is left alone, so a late broadcast does not
            // call finish again.
            if (isFinishing()) return;
            finish();
        }
    };

    @Override
    protected int getRootViewID() {
        return R.layout.activity_find_pwd;
    }

    @Override
    public void init() {
        receiver();
    }

    @OnClick({R.id.iv_back_find_pwd, R.id.btn_next_find_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_find_pwd:
                ActivityFinisher.finish(this);
                break;
            case R.id.btn_next_find_pwd:
                next();
                break;
        }
    }

    private void next() {
        if (XString.isEmpty(mNameEdit.getText().toString())) {
            ToastUtils.failure(this, "用户名为空");
        } else {
            // The name is passed exactly as typed; no trimming or format check happens here.
            CheckUserDialog.newInstance().setUserName(mNameEdit.getText().toString()).showDialog(getSupportFragmentManager());
        }
    }

    private void receiver() {
        IntentFilter intentFilter = new IntentFilter("com.drarorel.client.find.pwd.success");
        BroadcastUtils.registerLocalReceiver(this, mReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration done from init through receiver().
        BroadcastUtils.unregisterLocalReceiver(this, mReceiver);
    }

}
