/*
 * Holds the account screen's seven bound views and its five click handlers.
 * AccountFragmentNew_ViewBinding fills the fields and wires the clicks, passing each handler the
 * tapped view so that one method can serve a whole group of buttons.
 */
package com.drarorel.client.core.account.subs;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import butterknife.BindView;
import butterknife.OnClick;

import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment2;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 新版账户界面
 */
public class AccountFragmentNew extends BaseFragment2 {

    @BindView(R.id.view_switcher_login_account)
    View mLoginContainer;
    @BindView(R.id.view_account_container)
    View mAccountContainer;
    @BindView(R.id.civ_user_icon_account)
    CircleImageView mUserIconView;
    @BindView(R.id.tv_user_name_account)
    TextView mAccountText;
    @BindView(R.id.va_switcher_money_state_account)
    ViewAnimator mSwitcher;
    @BindView(R.id.tv_money_account)
    TextView mMoneyText;
    @BindView(R.id.view_msg_account)
    View mMessageView;


    /**
     * No ids are listed here. The binder routes the account container and seven account rows to
     * this handler.
     */
    @OnClick
    void userAction(View view) {
        throw null;
    }


    @OnClick
    public void circleAction(View view) {
        throw null;
    }

    @OnClick
    public void onOtherClick(View view) {
        throw null;
    }

    @OnClick
    public void onLoginRegister(View view) {
        throw null;
    }


    /**
     * Reached from the sina, qq and wechat icons.
     */
    @OnClick
    public void onAuthorLogin(View view) {
        throw null;
    }


}
