/*
 * Screen shown after a third-party sign-in that has no linked account yet. It reads a
 * ThirdLoginBean from the launching intent and shows its nickname, its avatar and a notice naming
 * the platform. The user can either enter a phone number to register a new account or go to a
 * login screen to bind an existing account. Both routes start a child activity with the same
 * request code and pass the same bean. An OK result from either child, or a local broadcast with
 * the account-avatar action, closes this screen.
 */
package com.drarorel.client.module.thirdlogin.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.model.ThirdLoginBean;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.regular.RegularUtil;
import com.lanvarix.utils.library.BroadcastUtils;
import com.lanvarix.utils.library.KeyBoardUtils;
import com.lanvarix.utils.library.ToastUtils;

public class BindThirdAccountActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Both child activities share this code, so onActivityResult treats a finished register-bind
     * and a finished login-bind the same way.
     */
    private static final int REQUEST_CODE = 800;
    private ThirdLoginBean mBean;
    private ImageView mIconView;
    private TextView mNickNameText;
    private EditText mPhoneEdit;
    private Button mRegisterBtn;
    private TextView mLoginBindBtn;
    private TextView mNoticeText;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_bind_third_account;
    }

    @Override
    public void init() {
        // The order matters: prepData fills mBean and initView finds the views, and bindView needs
        // both. The receiver is registered last, and onDestroy unregisters it.
        prepData();
        initView();
        bindView();
        regBroad();
    }

    private void prepData() {
        // If the caller did not put this extra, mBean stays null and bindView throws on its first
        // getter call.
        mBean = (ThirdLoginBean) getIntent().getSerializableExtra("ThirdLoginBean");
    }

    private void initView() {
        mIconView = findViewById(R.id.iv_icon_bind_third_account);
        mNickNameText = findViewById(R.id.tv_third_nickname);
        mPhoneEdit = findViewById(R.id.et_phone_bind);
        mRegisterBtn = findViewById(R.id.btn_register_bind);
        mLoginBindBtn = findViewById(R.id.btn_login_bind);
        mNoticeText = findViewById(R.id.tv_notice_bind_third_account);
        mLoginBindBtn.setOnClickListener(this);
        mRegisterBtn.setOnClickListener(this);
        findViewById(R.id.ll_back_bind_third_account).setOnClickListener(this);
    }

    private void bindView() {
        mNickNameText.setText(mBean.getNickName());
        StringBuilder sb = new StringBuilder();
        sb.append("绑定后，您的");
        // The literal comes first in each check, so a null third-party name does not throw and
        // falls through to the generic wording.
        if ("weixin".equals(mBean.getThirdName())) {
            sb.append("微信");
        } else if ("qq".equals(mBean.getThirdName())) {
            sb.append("QQ");
        } else if ("sina".equals(mBean.getThirdName())) {
            sb.append("新浪");
        } else {
            sb.append("第三方");
        }
        sb.append("账号和知网账号都可以登录");
        mNoticeText.setText(sb);
        // The placeholder drawable is shown while the avatar loads from the bean's icon URL, and
        // it stays if that load fails.
        Glide.with(this).load(mBean.getIcon()).placeholder(R.drawable.mycnki_userdefault_icon)
                .into(mIconView);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back_bind_third_account:
                ActivityFinisher.finish(this);
                break;
            case R.id.btn_register_bind:
                registerAndBind();
                //百度统计
                StatService.onEvent(this, "注册绑定账户", "注册绑定账户");
                break;
            case R.id.btn_login_bind:
                Intent intent = new Intent(this, LoginBindActivity.class);
                intent.putExtra("ThirdLoginBean", mBean);
                // The login-bind screen calls setResult(RESULT_OK) after a successful bind, and
                // that result comes back to onActivityResult here.
                startActivityForResult(intent, REQUEST_CODE);
                //百度统计
                StatService.onEvent(this, "登录绑定账户", "登录绑定账户");
                break;
        }
    }

    /**
     * 注册并绑定
     */
    private void registerAndBind() {
        // The input is trimmed, so an entry of only spaces counts as empty and gets the "enter a
        // phone number" toast rather than the format message.
        String phone = mPhoneEdit.getText().toString().trim();
        if (phone.length() == 0) {
            ToastUtils.failure(this, "请输入手机号");
        } else if (!RegularUtil.isPhone(phone)) {
            ToastUtils.failure(this, "手机号格式不正确");
        } else {
            KeyBoardUtils.hide(this);
            Intent intent = new Intent(this, RegisterBindActivity.class);
            intent.putExtra("phone", phone);
            intent.putExtra("ThirdLoginBean", mBean);
            // The register screen reads both extras and finishes itself when "phone" is missing.
            startActivityForResult(intent, REQUEST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from a child closes this screen. A cancelled child, for example after
        // its back button, leaves this screen open so the user can choose again.
        if (requestCode == REQUEST_CODE && Activity.RESULT_OK == resultCode) {
            ActivityFinisher.finish(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the registration that regBroad makes during init.
        BroadcastUtils.unregisterLocalReceiver(this, receiverIcon);
    }

    /**
     * Any local broadcast matching the filter set up in regBroad finishes this screen, even when
     * no activity result arrives.
     */
    private BroadcastReceiver receiverIcon = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ActivityFinisher.finish(BindThirdAccountActivity.this);
        }
    };


    public void regBroad() {
        // The receiver is registered locally, so it only hears broadcasts sent inside this app's
        // process.
        IntentFilter filterIcon = new IntentFilter("com.drarorel.client.account.avatar");
        BroadcastUtils.registerLocalReceiver(this, receiverIcon, filterIcon);
    }
}
