/*
 * Binds AccountManagerFragment's views from the inflated layout by id and sends clicks on five of
 * them to its clickAction; unbind reverses this. The constructor assigns four view fields on the
 * fragment, which must therefore be visible from this package, and keeps each clicked view for
 * later listener removal. A second unbind call throws, because the first one nulls target.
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

public class AccountManagerFragment_ViewBinding implements Unbinder {
    /**
     * Cleared at the start of unbind, which also makes it the marker for bindings already
     * released.
     */
    private AccountManagerFragment target;

    /**
     * Kept only so unbind can detach their click listeners.
     */
    private View viewManageMode;
    private View viewReturnBack;
    private View viewExitAccount;
    private View viewModifyPassword;
    private View viewUserIcon;

    public AccountManagerFragment_ViewBinding(final AccountManagerFragment target, View source) {
        this.target = target;

        View view;
        // Looked up once because this view is both the mManageText field and a click source. The
        // description string labels the field and method in the error raised if the view is
        // absent.
        view = Utils.findRequiredView(source, R.id.account_manage_mode, "field 'mManageText' and method 'clickAction'");
        target.mManageText = Utils.castView(view, R.id.account_manage_mode, "field 'mManageText'", TextView.class);
        viewManageMode = view;
        // The debouncing listener ignores a click that follows too closely on one it has just
        // dispatched, so a quick double tap calls clickAction once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickAction(p0);
            }
        });
        // Field-only bindings with no listener attached.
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
        AccountManagerFragment target = this.target;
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
