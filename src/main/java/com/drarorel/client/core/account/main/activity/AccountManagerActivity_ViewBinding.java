/*
 * Connects the back, modify_pwd, modify_phone and logout_account views of AccountManagerActivity
 * to its onClick through debounced listeners. No view is stored on the activity itself. The
 * constructor fails fast if any of the four ids is missing from source. unbind detaches every
 * listener, so the views no longer hold listeners that reference the activity.
 */
package com.drarorel.client.core.account.main.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class AccountManagerActivity_ViewBinding implements Unbinder {
    private AccountManagerActivity target;

    private View modifyPwdView;
    private View modifyPhoneView;
    private View logoutAccountView;
    private View backView;

    public AccountManagerActivity_ViewBinding(final AccountManagerActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source; the description text is used
        // only in that error message.
        view = Utils.findRequiredView(source, R.id.account_manager_back, "method 'OnClick'");
        backView = view;
        // The debouncing listener drops a repeat click that arrives before it re-enables itself,
        // so a quick double tap triggers one action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.modify_pwd, "method 'OnClick'");
        modifyPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.modify_phone, "method 'OnClick'");
        modifyPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.logout_account, "method 'OnClick'");
        logoutAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // target is nulled before the listeners are cleared, so a second call throws instead of
        // reaching the already nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;


        backView.setOnClickListener(null);
        backView = null;
        modifyPwdView.setOnClickListener(null);
        modifyPwdView = null;
        modifyPhoneView.setOnClickListener(null);
        modifyPhoneView = null;
        logoutAccountView.setOnClickListener(null);
        logoutAccountView = null;
    }
}
