/*
 * Binds AccountManagerFragmentNew's views from its inflated layout and sends clicks on five views
 * to its clickAction; unbind undoes both. The constructor looks up each required view by id,
 * assigns the four view fields, and keeps each clicked view so unbind can detach its listener.
 * unbind works once: a second call throws because target is already null.
 */
package com.drarorel.client.core.account.subs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drarorel.client.R;
import com.drarorel.client.widget.noscrollview.NoScrollListView;

import de.hdodenhof.circleimageview.CircleImageView;

public class AccountManagerFragmentNew_ViewBinding implements Unbinder {
    /**
     * Nulled first in unbind and used there as the guard against a second call.
     */
    private AccountManagerFragmentNew target;

    /**
     * Held only so unbind can remove their click listeners.
     */
    private View viewManageMode;
    private View viewReturnBack;
    private View viewExitAccount;
    private View viewModifyPassword;
    private View viewUserIcon;

    public AccountManagerFragmentNew_ViewBinding(final AccountManagerFragmentNew target, View source) {
        this.target = target;

        View view;
        // The manage-mode view is both the mManageText field and a click source, so it is looked
        // up once and cast to TextView. The description string names the field and method in the
        // error raised if the view is missing from the layout.
        view = Utils.findRequiredView(source, R.id.account_manage_mode, "field 'mManageText' and method 'clickAction'");
        target.mManageText = Utils.castView(view, R.id.account_manage_mode, "field 'mManageText'", TextView.class);
        viewManageMode = view;
        // DebouncingOnClickListener drops a click that arrives too soon after one it has just
        // passed on, so a fast double tap reaches clickAction once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickAction(p0);
            }
        });
        // These three views get fields only and no click listener.
        target.mContainerView = Utils.findRequiredView(source, R.id.ll_container_account_manage, "field 'mContainerView'");
        target.mListView = Utils.findRequiredViewAsType(source, R.id.nslv_accountment, "field 'mListView'", NoScrollListView.class);
        target.mUserView = Utils.findRequiredViewAsType(source, R.id.civ_user_icon_account, "field 'mUserView'", CircleImageView.class);
        view = Utils.findRequiredView(source, R.id.account_manage_returnback, "method 'clickAction'");
        viewReturnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickAction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.exit_account_container, "method 'clickAction'");
        viewExitAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickAction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_modify_pwd_account_manage, "method 'clickAction'");
        viewModifyPassword = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickAction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_icon_account, "method 'clickAction'");
        viewUserIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickAction(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AccountManagerFragmentNew target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mManageText = null;
        target.mContainerView = null;
        target.mListView = null;
        target.mUserView = null;

        viewManageMode.setOnClickListener(null);
        viewManageMode = null;
        viewReturnBack.setOnClickListener(null);
        viewReturnBack = null;
        viewExitAccount.setOnClickListener(null);
        viewExitAccount = null;
        viewModifyPassword.setOnClickListener(null);
        viewModifyPassword = null;
        viewUserIcon.setOnClickListener(null);
        viewUserIcon = null;
    }
}
